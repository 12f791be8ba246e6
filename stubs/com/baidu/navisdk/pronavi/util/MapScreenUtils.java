// Stands in for the navigation SDK's MapScreenUtils: whether the map shares the screen with another
// screen (split screen). No split-screen host exists here, so the map has the whole screen.
package com.baidu.navisdk.pronavi.util;

public final class MapScreenUtils {
    private MapScreenUtils() {
    }

    public static boolean isSplitScreen() {
        return false;
    }
}
