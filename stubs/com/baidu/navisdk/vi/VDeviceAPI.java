// Stands in for the navigation engine's device facts: the phone model and the Android version.
package com.baidu.navisdk.vi;

import android.os.Build;

public final class VDeviceAPI {
    private VDeviceAPI() {
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
