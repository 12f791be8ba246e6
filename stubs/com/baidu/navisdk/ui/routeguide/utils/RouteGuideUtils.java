// Stands in for the navigation SDK's route-guide utilities: here only its map that keeps entries in the
// order they were first put.
package com.baidu.navisdk.ui.routeguide.utils;

import java.util.LinkedHashMap;

public final class RouteGuideUtils {

    public static class ObjectMap<K, V> extends LinkedHashMap<K, V> {
    }

    /** Whether guidance shows the full guide rather than the simple one. */
    public static boolean isNormalGuideMode() {
        return !com.baidu.navisdk.comapi.mapcontrol.BNMapController.getInstance().isSimpleModeGuide();
    }
}
