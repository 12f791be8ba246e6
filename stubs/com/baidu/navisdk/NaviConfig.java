// Stands in for the navigation SDK's build-time switches: recycling of replaced bitmaps is on.
package com.baidu.navisdk;

public final class NaviConfig {
    public static boolean bitmapRecycleEnabled = true;

    private NaviConfig() {
    }
}
