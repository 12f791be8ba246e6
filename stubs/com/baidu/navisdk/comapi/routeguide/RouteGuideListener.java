// Stands in for the navigation SDK's listener of the guidance engine's route events (re-route, yaw,
// arrival, view changes); each event carries the engine's message.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Message;

public class RouteGuideListener {
    public void onRoutePlanBegin(Message msg) {
    }

    public void onRoutePlanYawing(Message msg) {
    }

    public void onRoutePlanFakeYawing(Message msg) {
    }

    public void onYawLoading(Message msg) {
    }

    public void onReRouteComplete(Message msg) {
    }

    public void onReRouteCarFree(Message msg) {
    }

    public void onArriveDestNear(Message msg) {
    }

    public void onArriveDest(Message msg) {
    }

    public void onNaviSightChanged(Message msg) {
    }
}
