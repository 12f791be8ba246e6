// Stands in for the navigation SDK's route-request interceptor: sees each request of RGRoutePlanFunc
// before it goes to the planner; true stops it.
package com.baidu.navisdk.pronavi.logic.func.routeplan;

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest;

public interface RoutePlanInterceptor {
    boolean intercept(RoutePlanRequest request);
}
