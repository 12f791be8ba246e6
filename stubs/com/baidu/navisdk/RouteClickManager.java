// Stands in for the navigation SDK's route-click dispatch: a tapped map item whose id is a route's
// index in the route list goes to the route-click listener.
package com.baidu.navisdk;

import com.baidu.navisdk.adapter.IBNMiniMapViewManager;

public final class RouteClickManager {
    private static final RouteClickManager INSTANCE = new RouteClickManager();

    public static RouteClickManager getInstance() {
        return INSTANCE;
    }

    public boolean handleItemClick(String id, int x, int y, IBNMiniMapViewManager.IRouteClickedListener listener) {
        if (listener == null || id == null || !id.matches("\\d{1,3}")) {
            return false;
        }
        listener.routeClicked(Integer.parseInt(id));
        return true;
    }
}
