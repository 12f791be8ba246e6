// Stand-in for the Baidu location SDK's BDLocation: a fix from Android's LocationManager with its
// address. Without a fix, latitude and longitude are Double.MIN_VALUE. Speed is in m/s.
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    double altitude;
    float radius;
    float speed;
    float direction;
    long time;
    Address address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /**
     * Metres per second, as Android gives it; the Baidu SDK reports km/h.
     */
    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public long getTime() {
        return time;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getCity() {
        return address == null ? null : address.city;
    }

    public String getAdCode() {
        return address == null ? null : address.adcode;
    }
}
