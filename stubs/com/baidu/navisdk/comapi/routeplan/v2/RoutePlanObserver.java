// Stands in for the navigation SDK's listener of route calculations: event type, sub type, result and
// extra data of each calculation event.
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

public interface RoutePlanObserver {
    void onRoutePlan(int eventType, int subType, RoutePlanResult result, Bundle extra);

    default String getName() {
        return getClass().getSimpleName();
    }

    /** Whether the observer must get the events on the main thread. */
    default boolean mustOnMainThread() {
        return true;
    }
}
