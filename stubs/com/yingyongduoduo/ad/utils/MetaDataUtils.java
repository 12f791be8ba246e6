package com.yingyongduoduo.ad.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ad SDK's manifest helpers (com.yingyongduoduo.ad.utils.MetaDataUtils): reads
 * the app's label, icon and meta-data through the PackageManager.
 */
public class MetaDataUtils {

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
