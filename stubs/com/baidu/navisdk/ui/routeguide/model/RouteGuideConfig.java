// Stands in for the navigation SDK's route-guide config: the switches the guidance page sets (enabled,
// full view, navigation state name) and whether the nearby-search panel was shown.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideConfig {
    private static final RouteGuideConfig INSTANCE = new RouteGuideConfig();

    public static boolean nearbySearchShown;

    private boolean enabled = true;
    private boolean fullView;
    private String navState = "NAV_STATE_NAVING";

    public static RouteGuideConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnable(boolean on) {
        enabled = on;
    }

    public boolean isFullView() {
        return fullView;
    }

    public void setFullView(boolean on) {
        fullView = on;
    }

    public String getNavState() {
        return navState;
    }

}
