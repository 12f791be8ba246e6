// Stands in for the navigation SDK's route-guide layout helper: the guidance page's panel sizes and
// margins (fixed dp sizes of this build's layout, in px for the screen), the guide mode and UI switch
// the page sets, the via-point cap, and the Bluetooth settings jump.
package com.baidu.navisdk.ui.routeguide.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams;
import com.baidu.navisdk.util.jar.JarUtils;

public final class RouteGuideUtil {
    /** Most via points a route takes. */
    public static final int MAX_VIA_NODES = 3;

    private static int guideMode;
    private static UiSwitchParams uiSwitchParams = new UiSwitchParams(0, "");

    private RouteGuideUtil() {
    }

    private static int dp(int dp) {
        DisplayMetrics metrics = JarUtils.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    public static int getScreenWidth() {
        return JarUtils.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPanelWidth() {
        return Math.min(dp(340), getScreenWidth());
    }

    public static int getPanelHeight(boolean portrait) {
        return dp(portrait ? 120 : 96);
    }

    public static int getTopPanelHeight() {
        return dp(120);
    }

    public static int getTopMargin() {
        return dp(8);
    }

    public static int getLeftMargin(boolean icar, Object screenInfo) {
        return dp(icar ? 16 : 8);
    }

    public static int getRightMargin(boolean icar, Object screenInfo) {
        return dp(icar ? 16 : 8);
    }

    public static int getPanelMargin(boolean icar, boolean land) {
        return dp(icar ? 16 : 8);
    }

    public static int getLeftOffset(boolean land, boolean intelligentCar) {
        return intelligentCar ? dp(16) : dp(8);
    }

    public static int getEtaBarHeight() {
        return dp(64);
    }

    public static int getBottomPanelHeight(boolean land) {
        return dp(64);
    }

    public static int getMultiTabHeight(boolean vertical, boolean icar) {
        return dp(vertical ? 72 : 56);
    }

    public static int getPanelOffset(Object uiContext) {
        return getPanelOffset(uiContext, true);
    }

    public static int getPanelOffset(Object uiContext, boolean withBar) {
        return withBar ? getEtaBarHeight() : 0;
    }

    public static UiSwitchParams getUiSwitchParams() {
        return uiSwitchParams;
    }

    /** AR navigation is switch type 2. */
    public static boolean isArNavi() {
        return uiSwitchParams.uiSwitchNaviType == 2;
    }

    /** The guide mode: 0 is the default (full) panel. */
    public static int getGuideMode() {
        return guideMode;
    }

    public static boolean isDefaultPanel() {
        return guideMode == 0;
    }

    public static int getViaCountLimit() {
        return MAX_VIA_NODES;
    }

    public static int getMaxViaNodeCount() {
        return MAX_VIA_NODES;
    }

    public static void openBluetoothSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String visibilityToString(int visibility) {
        return visibility == View.VISIBLE ? "VISIBLE" : visibility == View.INVISIBLE ? "INVISIBLE" : "GONE";
    }

    public static String describe(int state) {
        return "state=" + state;
    }
}
