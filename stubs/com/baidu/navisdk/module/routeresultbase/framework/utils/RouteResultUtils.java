// Stands in for the navigation SDK's RouteResultUtils: the state of the route result page, 0 when none is
// open. This build has no route result page, so none is ever open.
package com.baidu.navisdk.module.routeresultbase.framework.utils;

public final class RouteResultUtils {
    private RouteResultUtils() {
    }

    public static int getPageState() {
        return 0;
    }
}
