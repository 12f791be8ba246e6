package com.yingyongduoduo.ad.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK's screen and density helper (com.yingyongduoduo.ad.utils.ScreenUtil2).
 */
public class ScreenUtil2 {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
