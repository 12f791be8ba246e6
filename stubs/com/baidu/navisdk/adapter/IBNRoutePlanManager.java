// Stand-in for the Baidu navigation SDK adapter's route-plan manager: plans up to three driving
// routes and keeps the selected one. Results go to the caller's handler as MSG_NAVI_ROUTE_PLAN_*.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;

import java.util.ArrayList;
import java.util.List;

public interface IBNRoutePlanManager {
    int MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002;
    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;

    boolean routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);

    BNRoutePlanInfos getRoutePlanInfo();

    int getSelectRouteId();

    void setRouteLinkDataListener(RouteLinkDataListener listener);

    interface RouteLinkDataListener {
        void onDataChange(ArrayList<Bundle> data);
    }
}
