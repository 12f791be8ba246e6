// Stands in for the navigation SDK's HUD config: when the HUD data was last refreshed, whether fresh
// guidance data waits (the flag), and the HUD bundle built from the guidance state.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

public class RouteGuideConfig2 {
    private static final RouteGuideConfig2 INSTANCE = new RouteGuideConfig2();

    public static long lastTime;
    private static boolean flag;

    public static RouteGuideConfig2 getInstance() {
        return INSTANCE;
    }

    public static void setFlag(boolean on) {
        flag = on;
    }

    /** Ready once guidance data has been refreshed at least once. */
    public boolean isReady() {
        return lastTime > 0;
    }

    /** A copy of the guidance state for the HUD, with the time it was taken. */
    public Bundle build(Bundle state) {
        Bundle hud = state == null ? new Bundle() : new Bundle(state);
        hud.putLong("time", lastTime);
        return hud;
    }
}
