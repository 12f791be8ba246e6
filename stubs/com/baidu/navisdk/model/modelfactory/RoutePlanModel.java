// Stands in for the navigation SDK's route plan model: keeps the start, end and location nodes of
// the current plan, the last end node and the permit ids it is given.
package com.baidu.navisdk.model.modelfactory;

import android.content.Context;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class RoutePlanModel {
    private static final RoutePlanModel INSTANCE = new RoutePlanModel();
    private RoutePlanNode startNode;
    private RoutePlanNode endNode;
    private RoutePlanNode locationNode;
    private RoutePlanNode lastEndNode;
    private String permitInfoIds;

    public static RoutePlanModel getInstance() {
        return INSTANCE;
    }

    public RoutePlanNode getStartNode() { return startNode; }
    public void setStartNode(RoutePlanNode node) { startNode = node; }
    public RoutePlanNode getEndNode() { return endNode; }
    public void setEndNode(RoutePlanNode node) { endNode = node; }
    public RoutePlanNode getLocationNode() { return locationNode; }
    public RoutePlanNode getLastEndNode() { return lastEndNode; }
    public void resetLastEndNode(RoutePlanNode node) { lastEndNode = node; }
    public String getPermitInfoIds() { return permitInfoIds; }

    public String getStartName(Context context, boolean withDefault) {
        String name = startNode == null ? null : startNode.getName();
        return name == null && withDefault ? "我的位置" : name;
    }

    public String getEndName(boolean withDefault) {
        String name = endNode == null ? null : endNode.getName();
        return name == null && withDefault ? "终点" : name;
    }

    private com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest requestParams =
            new com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest();

    /** The request the current route was planned from (its entry tells where planning started). */
    public com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest getRequestParams() { return requestParams; }

    public void setRequestParams(com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest request) { requestParams = request; }
}
