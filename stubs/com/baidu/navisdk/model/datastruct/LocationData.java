// Stands in for the SDK's location record (LocationData): where a fix was taken; report points pass it on.
package com.baidu.navisdk.model.datastruct;

public class LocationData {

    /** Where the fix was taken, when known. */
    public com.baidu.nplatform.comapi.basestruct.GeoPoint point;

    /** A fix is valid once it has a point. */
    public boolean isValid() {
        return point != null;
    }

    /** 1 while the fix is located (satellites in view), other values while it is lost. */
    public int state;

    /** The speed at the fix, in metres per second. */
    public float speed;

    public com.baidu.nplatform.comapi.basestruct.GeoPoint toGeoPoint() {
        return point;
    }

    public double getLongitude() {
        return point.getLongitudeE6() / 1e6;
    }

    public double getLatitude() {
        return point.getLatitudeE6() / 1e6;
    }
}
