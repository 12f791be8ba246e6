// Stands in for the navigation SDK's route node (start, via point or destination): where it is, its
// name and place id, what kind of node and icon it is, and where it came from.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RoutePlanNode {
    private GeoPoint geoPoint;
    private String name = "";
    private String uid = "";
    private int nodeType;
    private int iconType;
    private int from;

    public RoutePlanNode() {
    }

    public RoutePlanNode(GeoPoint point) {
        geoPoint = point;
    }

    public GeoPoint getGeoPoint() { return geoPoint; }
    public void setGeoPoint(GeoPoint p) { geoPoint = p; }
    public String getName() { return name; }
    public void setName(String n) { name = n; }
    public String getUID() { return uid; }
    public void setUID(String u) { uid = u; }
    public int getNodeType() { return nodeType; }
    public void setNodeType(int t) { nodeType = t; }
    public int getIconType() { return iconType; }
    public void setIconType(int t) { iconType = t; }
    public int getFrom() { return from; }
    public void setFrom(int f) { from = f; }
    private int nodeId;
    public int getNodeId() { return nodeId; }
    /** The kind of parking at this node (the guidance polls stall data for ICarPark kinds). */
    public int mParkType;

    public RoutePlanNode(GeoPoint point, int from, String name, String description) {
        this(point);
        this.from = from;
        this.name = name;
    }

    private int districtID;
    private String floorId = "";
    private String cityName = "";
    private boolean userPokingPoint;
    public int getDistrictID() { return districtID; }
    public void setDistrictID(int id) { districtID = id; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String f) { floorId = f; }
    public String getCityName() { return cityName; }
    public void setCityName(String c) { cityName = c; }
    /** Whether the user picked this point by tapping the map. */
    public boolean isUserPokingPoint() { return userPokingPoint; }
    public void setUserPokingPoint(boolean on) { userPokingPoint = on; }
    public int getLatitudeE6() { return geoPoint == null ? 0 : geoPoint.getLatitudeE6(); }
    public int getLongitudeE6() { return geoPoint == null ? 0 : geoPoint.getLongitudeE6(); }
}
