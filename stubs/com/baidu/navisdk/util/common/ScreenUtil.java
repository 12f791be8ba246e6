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

    private android.content.Context context;

    /** The page's screen: bar heights are read from its activity's resources from now on. */
    public void init(android.content.Context context, android.app.Activity activity) {
        this.context = activity != null ? activity : context;
    }

    private int barHeight(android.content.Context c, String name) {
        Resources res = c != null ? c.getResources() : context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getNaviBarHeight() {
        return barHeight(null, "navigation_bar_height");
    }

    public int getStatusBarHeight(android.content.Context context) {
        return barHeight(context, "status_bar_height");
    }
}
