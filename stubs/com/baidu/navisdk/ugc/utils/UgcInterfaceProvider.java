// Stands in for the navigation SDK's bridge from the report pages to the host: the city the host
// located (none here: no name, id 0).
package com.baidu.navisdk.ugc.utils;

import com.baidu.navisdk.framework.AccountHelper;

public final class UgcInterfaceProvider {
    private UgcInterfaceProvider() {
    }

    public static String getCityName() {
        return "";
    }

    public static int getCityId() {
        return AccountHelper.getCityId();
    }
}
