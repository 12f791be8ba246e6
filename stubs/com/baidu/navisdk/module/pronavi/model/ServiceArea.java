// Stands in for the navigation SDK's highway facility ahead on the route (service area, exit, toll, charging
// station): its kind, names, where it lies on the route (metres from the start) and how far it is, its
// parking lot, how the panel shows it, and extra data by key.
package com.baidu.navisdk.module.pronavi.model;

import java.util.HashMap;
import java.util.Map;

public class ServiceArea {
    public String id = "";
    public int type;
    public String roadName;
    public String directionName;
    public int addDist;
    public int distToNext;
    public int displayMode;
    public String parkLotUid;
    private final Map<String, Object> extras = new HashMap<>();

    public String getId() { return id; }
    public int getAddDist() { return addDist; }

    public Object getExtra(String key) { return extras.get(key); }

    public void putExtra(String key, Object value) { extras.put(key, value); }
}
