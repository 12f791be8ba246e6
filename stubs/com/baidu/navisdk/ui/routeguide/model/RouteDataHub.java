// Stands in for the navigation SDK's route data hub: publishes each route action (new route, switch,
// recalculation) the guidance reports.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class RouteDataHub {
    private static final RouteDataHub INSTANCE = new RouteDataHub();

    private final MutableLiveData<Object> routeAction = new MutableLiveData<>();

    public static RouteDataHub getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Object> getRouteActionLiveData() {
        return routeAction;
    }

}
