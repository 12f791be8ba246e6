// Stands in for the navigation SDK's route calculation request handed to the engine's planner.
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.List;

public class RoutePlanRequest {
    public RoutePlanNode startNode;
    public RoutePlanNode endNode;
    public List<RoutePlanNode> viaNodes;
    public int routeType;
    public int routeStyle;
    public int entry;
    public int netMode;
    public int flag;
    public int rpIntent;
    public String parkUid;
    public Bundle extras;
}
