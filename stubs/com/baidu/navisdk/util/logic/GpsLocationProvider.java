// Stands in for the navigation SDK's GPS provider: keeps the last GPS fix reported (none until one
// is set; there is no GPS engine here).
package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocationData;

public final class GpsLocationProvider {
    private static final GpsLocationProvider INSTANCE = new GpsLocationProvider();
    private LocationData location;

    public static GpsLocationProvider getInstance() {
        return INSTANCE;
    }

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }
}
