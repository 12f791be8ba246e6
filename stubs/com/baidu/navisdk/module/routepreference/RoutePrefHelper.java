// Stands in for the navigation SDK's route-preference helper: the route preference kept for each vehicle
// type (SharedPreferences "navi_route_pref"; 1, the recommended route, until one is stored).
package com.baidu.navisdk.module.routepreference;

import android.content.Context;

import com.baidu.navisdk.framework.ActivityHolder;

public final class RoutePrefHelper {
    private RoutePrefHelper() {
    }

    public static int getPreference(int vehicle) {
        return ActivityHolder.getInstance().getContext().getSharedPreferences("navi_route_pref", Context.MODE_PRIVATE)
                .getInt("pref_" + vehicle, 1);
    }
}
