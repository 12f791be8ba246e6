package com.yingyongduoduo.ad.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK's screen size helper (com.yingyongduoduo.ad.utils.ScreenUtil).
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
