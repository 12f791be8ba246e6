// Stands in for the navigation SDK's device facts: Android's build values, an id for this install kept
// in the app's preferences, the SDK version the app embeds, and whether the screen is wide (landscape
// wider than twice its height).
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import com.baidu.navcore.NaviContextHolder;

import java.util.UUID;

public final class DeviceUtils {
    public static final String DEVICE = Build.DEVICE;
    public static final ScreenHelper screenHelper = new ScreenHelper();

    public static final class ScreenHelper {
        public boolean isWideScreen() {
            DisplayMetrics dm = NaviContextHolder.getInstance().getContext().getResources().getDisplayMetrics();
            int w = Math.max(dm.widthPixels, dm.heightPixels);
            int h = Math.min(dm.widthPixels, dm.heightPixels);
            return h > 0 && w > 2 * h;
        }
    }

    private DeviceUtils() {
    }

    public static synchronized String getCuid() {
        SharedPreferences sp = NaviContextHolder.getInstance().getContext()
                .getSharedPreferences("navisdk_device", Context.MODE_PRIVATE);
        String id = sp.getString("cuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            sp.edit().putString("cuid", id).apply();
        }
        return id;
    }

    public static String getCUID() { return getCuid(); }
    public static String getSystemVersion() { return Build.VERSION.RELEASE; }
    public static int getOsVersion() { return Build.VERSION.SDK_INT; }
    public static String getPhoneBrand() { return Build.BRAND; }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getBaiduMapVerInfo() { return "7.6.4"; }
}
