// Stands in for the navigation SDK's highway station ahead (oil, service area, charging, toll, exit
// board): id, name, kind, parking uid, where it lies on the route (metres from the start) and how far it
// is, subscription and charge state, and extra data by key.
package com.baidu.navisdk.module.pronavi.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ServiceAreaBean {
    private String id = "";
    private String name = "";
    private int type;
    private String uid = "";
    private int addDist;
    private int remainDist;
    private String directionCode = "";
    private boolean subscribed;
    private boolean parkingSupported;
    private int chargeStatus;
    private final Map<String, Object> extras = new HashMap<>();

    /** The station the engine describes in JSON (id, name, type, uid, add_dist, parking). */
    public static ServiceAreaBean fromJson(JSONObject json) {
        ServiceAreaBean bean = new ServiceAreaBean();
        bean.id = json.optString("id");
        bean.name = json.optString("name");
        bean.type = json.optInt("type");
        bean.uid = json.optString("uid");
        bean.addDist = json.optInt("add_dist");
        bean.parkingSupported = json.optBoolean("parking");
        return bean;
    }

    /** The distance left from the car's route position (metres from the start). */
    public void calcRemainDist(int curAddDist) {
        remainDist = addDist - curAddDist;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUid() { return uid; }
    public int getAddDist() { return addDist; }
    public void setAddDist(int addDist) { this.addDist = addDist; }
    public int getRemainDist() { return remainDist; }
    public void setRemainDist(int remainDist) { this.remainDist = remainDist; }
    public void setDirectionCode(String code) { directionCode = code; }
    public boolean isSubscribed() { return subscribed; }
    public void setSubscribed(boolean subscribed) { this.subscribed = subscribed; }
    public boolean isParkingSupported() { return parkingSupported; }
    public void setChargeStatus(int status) { chargeStatus = status; }
    public void putExtra(String key, Object value) { extras.put(key, value); }

    @Override
    public String toString() {
        return "ServiceAreaBean{id=" + id + ", name=" + name + ", type=" + type + ", addDist=" + addDist
                + ", remainDist=" + remainDist + ", subscribed=" + subscribed + ", chargeStatus=" + chargeStatus + "}";
    }
}
