// Stands in for the navigation SDK's highway service-area/exit record: its id, type, direction and exit,
// the remaining distance as text with its unit, its service types and facilities, alerts, the route node
// it belongs to, and extra data by key.
package com.baidu.navisdk.module.pronavi.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceAreaInfo {
    public String id = "";
    public int type;
    public String directionName;
    public String exitCode;
    public String exitName;
    public int exitType;
    public String remainDist;
    public String remainDistUnit;
    public final List<Integer> serviceTypes = new ArrayList<>();
    public final Set<Integer> facilities = new HashSet<>();
    public boolean alert;
    public RoutePlanNode routeNode;
    private final Map<String, Object> extras = new HashMap<>();

    public String getId() { return id; }
    public int getType() { return type; }
    public String getDirectionName() { return directionName; }
    public String getExitCode() { return exitCode; }
    public String getExitName() { return exitName; }
    public int getExitType() { return exitType; }
    public String getRemainDist() { return remainDist; }
    public String getRemainDistUnit() { return remainDistUnit; }
    public List<Integer> getServiceTypes() { return serviceTypes; }
    public boolean hasFacility(int facility) { return facilities.contains(facility); }
    public boolean hasAlert() { return alert; }
    public RoutePlanNode getRouteNode() { return routeNode; }

    public void putExtra(String key, Object value) { extras.put(key, value); }

    public Object getExtra(String key, Object def) {
        return extras.containsKey(key) ? extras.get(key) : def;
    }

    // The names some views use for the remaining distance.
    public String getRemainDistance() { return getRemainDist(); }
    public String getRemainDistanceUnit() { return getRemainDistUnit(); }
}
