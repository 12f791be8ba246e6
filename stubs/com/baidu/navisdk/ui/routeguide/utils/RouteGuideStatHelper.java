// Stands in for the navigation SDK's route-guide size/statistics helper: text sizes and dimensions in
// px from the SDK's dimension ids, and the statistics parameter of a voice-mode tag.
package com.baidu.navisdk.ui.routeguide.utils;

import com.baidu.navisdk.util.jar.JarUtils;

public final class RouteGuideStatHelper {
    private RouteGuideStatHelper() {
    }

    public static float getTextSizePx(int dimenId) {
        return JarUtils.getResources().getDimension(dimenId);
    }

    public static int getDimension(int dimenId) {
        return JarUtils.getResources().getDimensionPixelSize(dimenId);
    }

    public static String getVoiceModeStatParam(int tag) {
        return String.valueOf(tag);
    }
}
