// Stands in for the navigation SDK's demo-mode helper: whether a demo run is on (a setting) and the
// engine's speed in metres per second turned into the km/h shown.
package com.baidu.navisdk.util.common;

public final class DemoModeUtil {
    private static boolean demoMode;

    private DemoModeUtil() {
    }

    public static boolean isDemoMode() {
        return demoMode;
    }

    public static double convertSpeed(double metresPerSecond) {
        return metresPerSecond * 3.6;
    }
}
