// Stands in for the navigation SDK's route model: whether a route is ready for guidance and whether the
// voice assistant's route announcements are on, as set.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteModel {
    private static final RouteModel INSTANCE = new RouteModel();

    private boolean routeReady;
    private boolean xdTtsEnabled = true;

    public static RouteModel getInstance() {
        return INSTANCE;
    }

    public boolean isRouteReady() {
        return routeReady;
    }

    public boolean isXdTtsEnabled() {
        return xdTtsEnabled;
    }

}
