// Stands in for the map engine's geographic point in millionths of a degree (longitude, latitude);
// (0, 0) counts as not set.
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
    private int longitudeE6;
    private int latitudeE6;

    public GeoPoint() {
    }

    public GeoPoint(int longitudeE6, int latitudeE6) {
        this.longitudeE6 = longitudeE6;
        this.latitudeE6 = latitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.longitudeE6, other.latitudeE6);
    }

    public int getLongitudeE6() { return longitudeE6; }
    public void setLongitudeE6(int v) { longitudeE6 = v; }
    public int getLatitudeE6() { return latitudeE6; }
    public void setLatitudeE6(int v) { latitudeE6 = v; }

    public boolean isValid() {
        return longitudeE6 != 0 || latitudeE6 != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).longitudeE6 == longitudeE6 && ((GeoPoint) o).latitudeE6 == latitudeE6;
    }

    @Override
    public int hashCode() {
        return longitudeE6 * 31 + latitudeE6;
    }

    /** Whether the two points lie within 10 units of each other on both axes. */
    public boolean approximate(GeoPoint other) {
        return other != null && Math.abs(longitudeE6 - other.longitudeE6) <= 10 && Math.abs(latitudeE6 - other.latitudeE6) <= 10;
    }

    /** A coordinate that is not set: it makes the (0, 0) point. */
    public static final double INVALID_VALUE_D = 0.0;
}
