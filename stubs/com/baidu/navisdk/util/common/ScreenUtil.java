// Stands in for the SDK's screen helper: converts dp to this screen's pixels.
package com.baidu.navisdk.util.common;

import android.content.res.Resources;

public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public int getWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getHeightPixels() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The status bar's height in a full-screen window, from the platform's dimension. */
    public int getStatusBarHeightFullScreen(android.content.Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
