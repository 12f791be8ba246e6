// Stands in for the navigation SDK's second route-guide model: the first-guide tip (showing, shown)
// and the route the user last selected among the alternatives.
package com.baidu.navisdk.ui.routeguide.model;

import android.content.Context;
import android.os.Bundle;

public class RouteGuideModel2 {
    private static final RouteGuideModel2 INSTANCE = new RouteGuideModel2();

    private boolean firstGuideShowing;
    private boolean firstGuideShown;
    private boolean enabled = true;
    private int selectedRoute = -1;

    public static RouteGuideModel2 getInstance() {
        return INSTANCE;
    }

    public void setFirstGuideShowing(boolean on) {
        firstGuideShowing = on;
    }

    public void showFirstGuideTip() {
        firstGuideShown = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        enabled = on;
    }

    public void notifyRouteSelected(Context context, int routeIndex, Bundle extra) {
        selectedRoute = routeIndex;
    }

    public int getSelectedRoute() {
        return selectedRoute;
    }

    public void selectRoute(int routeIndex) {
        selectedRoute = routeIndex;
    }
}
