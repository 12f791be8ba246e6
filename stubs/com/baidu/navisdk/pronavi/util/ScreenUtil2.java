// Stands in for the navigation SDK's screen helper: screen sizes from the display metrics, the status
// bar's height, and the kind of screen (a phone here, not an in-car one).
package com.baidu.navisdk.pronavi.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.baidu.navisdk.framework.ActivityHolder;

public final class ScreenUtil2 {
    private ScreenUtil2() {
    }

    private static DisplayMetrics metrics() {
        return ActivityHolder.getInstance().getContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getPortraitScreenWidth() {
        return Math.min(getScreenWidth(), getScreenHeight());
    }

    public static int getPortraitScreenHeight() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }

    public static int getStatusBarHeight(Context context) {
        Context c = context != null ? context : ActivityHolder.getInstance().getContext();
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The space above the guidance panels: the status bar. */
    public static int getTopMargin(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getTopOffset() {
        return getStatusBarHeight(null);
    }

    public static boolean isICar() {
        return false;
    }

    public static boolean isIcarMode() {
        return isICar();
    }

    public static boolean isSpecialScreen() {
        return false;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /** On a phone the report and voice buttons of the fixed row are shown. */
    public static boolean isReportHidden() {
        return false;
    }

    public static boolean isVoiceBtnHidden() {
        return false;
    }

    /** The guidance display-mode flags: traffic mode (the road-condition view) as set. */
    public static final class NavDisplayUtils {
        private static boolean trafficMode;

        public static boolean isTrafficMode() {
            return trafficMode;
        }

        public static int getLandscapeHeight() {
            return getPortraitScreenWidth();
        }
    }

    /** The configuration the guidance page lays itself out in: a phone's own. */
    public static android.content.res.Configuration adjustConfiguration(android.content.res.Configuration configuration, Context context) {
        return configuration;
    }

    /** Whether the screen has room for an enlarged view: its shorter side is at least 360dp. */
    public static boolean canShowEnlargeView() {
        return getPortraitScreenWidth() >= 360 * metrics().density;
    }
}
