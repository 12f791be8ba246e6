// Stand-in for the Baidu navigation SDK adapter's planned routes: per route its points (per step),
// its tab and its steps.
package com.baidu.navisdk.adapter.struct;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class BNRoutePlanInfos {
    private final ArrayList<ArrayList<ArrayList<LatLng>>> routeInfoLatLngLists = new ArrayList<>();
    private final ArrayList<BNRoutePlanItem> routeTabInfos = new ArrayList<>();
    private final ArrayList<ArrayList<BNRouteDetail>> routeDetailLists = new ArrayList<>();

    public void addRoute(ArrayList<ArrayList<LatLng>> points, BNRoutePlanItem tab, ArrayList<BNRouteDetail> details) {
        routeInfoLatLngLists.add(points);
        routeTabInfos.add(tab);
        routeDetailLists.add(details);
    }

    public ArrayList<ArrayList<ArrayList<LatLng>>> getRouteInfoLatLngLists() {
        return routeInfoLatLngLists;
    }

    public ArrayList<BNRoutePlanItem> getRouteTabInfos() {
        return routeTabInfos;
    }

    public ArrayList<ArrayList<BNRouteDetail>> getRouteDetailLists() {
        return routeDetailLists;
    }
}
