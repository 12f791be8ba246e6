// Stands in for the navigation SDK's result of a route calculation: the route's length (m) and the
// charge stations on the way.
package com.baidu.navisdk.comapi.routeplan.v2;

public class RoutePlanResult {
    public int distance;
    public int chargeStationCountOnWay;
}
