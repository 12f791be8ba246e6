// Stands in for the navigation engine's route planner: no routing engine here, so it keeps what it is
// told (the destination, the planning state and operation, the route id) and tells its observers of
// the events it is given.
package com.baidu.navisdk.comapi.routeplan;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;
import java.util.List;

public final class BNRoutePlaner {
    /** State value while a yaw (off-route) re-plan runs. */
    public static final int STATE_YAWING = 4;
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();
    private final List<RoutePlanObserver> observers = new ArrayList<>();
    private RoutePlanNode endNode;
    private int state;
    private int operation;
    private String routeId = "";

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    public synchronized void addRoutePlanObserver(RoutePlanObserver observer, boolean first) {
        if (!observers.contains(observer)) {
            observers.add(first ? 0 : observers.size(), observer);
        }
    }

    public synchronized void removeRoutePlanObserver(RoutePlanObserver observer) {
        observers.remove(observer);
    }

    public RoutePlanNode getEndNode() { return endNode; }
    public void setEndNode(RoutePlanNode node) { endNode = node; }
    public int getState() { return state; }
    public void setState(int s) { state = s; }
    public int getOperation() { return operation; }
    public void setOperation(int op) { operation = op; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String id) { routeId = id; }

    private int naviMode;

    /** The guidance mode the next route is planned for (0: normal guidance). */
    public void setNaviMode(int mode) { naviMode = mode; }

    public boolean isYawing() {
        return state == STATE_YAWING;
    }

    /** Whether a route was planned: a route id was set. */
    public boolean hasRouteResult() {
        return routeId != null && !routeId.isEmpty();
    }

    /** Routes here are planned on this device, never by the online planner. */
    public boolean isCurDriveRouteOnline() {
        return false;
    }

    /** Fills the bundle with the charging station of the route's SDE line; false: the engine has none. */
    public boolean getSdeLineChargeStationInfo(android.os.Bundle out) {
        return false;
    }

    /** Fills the bundle with the smart highway's data; the engine stand-in has none. */
    public boolean getSmartHighwayInfo(android.os.Bundle out) {
        return false;
    }

    private String sessionId;

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    /** Puts the route session's id under "session"; nothing while no session was set. */
    public void fillSessionInfo(Bundle out) {
        if (sessionId != null) out.putString("session", sessionId);
    }

    /** Whether the engine marked the yaw route's cloud data unavailable; the engine stand-in never does. */
    public boolean isYawDataUnavailable() { return false; }

    private com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest lastRequest;

    /** Takes a route request: with no engine, the request's nodes become the planned route's nodes. */
    public boolean calcRoute(com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest request, boolean inNavi) {
        lastRequest = request;
        com.baidu.navisdk.model.modelfactory.RoutePlanModel.getInstance().setRequestParams(request);
        endNode = request.endNode;
        return true;
    }

    /** Fills the list with the planned route's nodes (start, vias, end), each as the engine describes it. */
    public void fillEngineNodeList(java.util.ArrayList<Bundle> out) {
        com.baidu.navisdk.comapi.routeplan.v2.RoutePlanRequest r = lastRequest;
        if (r == null || r.endNode == null) return;
        List<RoutePlanNode> nodes = new ArrayList<>();
        nodes.add(r.startNode);
        if (r.viaNodes != null) nodes.addAll(r.viaNodes);
        nodes.add(r.endNode);
        for (RoutePlanNode n : nodes) {
            if (n == null) continue;
            Bundle b = new Bundle();
            b.putString("keyword", n.getName());
            b.putString("uid", n.getUID());
            if (n.getGeoPoint() != null) {
                b.putDouble("x", n.getGeoPoint().getLongitudeE6() / 100000.0);
                b.putDouble("y", n.getGeoPoint().getLatitudeE6() / 100000.0);
            }
            b.putInt("cityId", n.getDistrictID());
            b.putString("floor", n.getFloorId());
            b.putString("cityName", n.getCityName());
            b.putInt("nodeParkType", n.mParkType);
            b.putInt("iconType", n.getIconType());
            out.add(b);
        }
    }

    /** The current plan: its nodes and the request it was planned from. */
    public com.baidu.navisdk.model.modelfactory.RoutePlanModel getRoutePlanModel() {
        return com.baidu.navisdk.model.modelfactory.RoutePlanModel.getInstance();
    }

    /** calcRoute takes a request at once, so no planning is ever left running. */
    public boolean isRoutePlanning() { return false; }

    public void cancelRoutePlan() { }

    public void resumeRoutePlan() { }

    /** Leaves the planned route: its request, end and id are dropped. */
    public void quitRoutePlan() {
        lastRequest = null;
        endNode = null;
        routeId = "";
    }

    private int calcRouteEntry;

    /** Where the next route calculation is started from (0 destination change, 1 via point added). */
    public void setCalcRouteEntry(int entry) { calcRouteEntry = entry; }

    private String selectedMrsl;

    /** Selects the planned route of this mrsl: no engine holds the routes, so a named one is taken (0), none refused (-1). */
    public int selectRouteByMrsl(String mrsl) {
        if (mrsl == null || mrsl.isEmpty()) {
            return -1;
        }
        selectedMrsl = mrsl;
        return 0;
    }
}
