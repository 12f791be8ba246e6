// Stand-in for the Baidu search SDK's RoutePlanSearch: walking, biking and mass-transit routes from
// the start node to the end node through Routing, answered on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = new WalkingRouteResult();
        result.routeLines = route(result, new WalkingRouteLine(), option.from, option.to, "步行", Routing.WALK);
        answer(() -> listener.onGetWalkingRouteResult(result));
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        result.routeLines = route(result, new BikingRouteLine(), option.from, option.to, "骑行", Routing.BIKE);
        answer(() -> listener.onGetBikingRouteResult(result));
        return true;
    }

    public boolean masstransitSearch(MassTransitRoutePlanOption option) {
        MassTransitRouteResult result = new MassTransitRouteResult();
        result.routeLines = route(result, new MassTransitRouteLine(), option.from, option.to, "乘车", Routing.TRANSIT);
        answer(() -> listener.onGetMassTransitRouteResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static <L extends RouteLine> List<L> route(SearchResult result, L line, PlanNode from, PlanNode to, String verb, double speed) {
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return null;
        }
        // This always answers with one route of straight legs, unlike the SDK, whose server
        // follows the road network and can return several routes.
        return Collections.singletonList(Routing.plan(line, from.getLocation(), to.getLocation(), 0, verb, speed));
    }

    private void answer(Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
