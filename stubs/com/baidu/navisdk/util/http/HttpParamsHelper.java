// Stands in for the navigation SDK's common request parameters: the platform, its version and the device
// model.
package com.baidu.navisdk.util.http;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class HttpParamsHelper {
    private HttpParamsHelper() {
    }

    public static HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = new HashMap<>();
        addCommonParams(params);
        return params;
    }

    public static void addCommonParams(Map<String, String> params) {
        params.put("os", "android");
        params.put("osv", Build.VERSION.RELEASE);
        params.put("mb", Build.MODEL);
    }
}
