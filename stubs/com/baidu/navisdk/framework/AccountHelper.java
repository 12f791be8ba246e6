// Stands in for the navigation SDK's bridge to the host app's account and services: no one is signed
// in here, the host offers no cloud bundle, city or deep links.
package com.baidu.navisdk.framework;

import android.os.Bundle;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean isLogin() {
        return false;
    }

    public static String getBduss() {
        return "";
    }

    /** The host's cloud settings for the SDK; none here. */
    public static Bundle getCloudConfigBundle() {
        return null;
    }

    /** The city the host located; 0 when unknown. */
    public static int getCityId() {
        return 0;
    }

    public static boolean isDuplexMode() {
        return false;
    }

    /** Tells the host of the HD map service's state; no host listens here. */
    public static void notifyHdService(int state, Bundle data) {
    }

    /** Asks the host to open a deep link; false: the host has none. */
    public static boolean openDeepLink(String target) {
        return false;
    }
}
