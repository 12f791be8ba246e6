// Stands in for the navigation SDK's location manager: keeps the last location a provider reported
// (none until one is set; this host has no location engine).
package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocationData;

public final class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();
    private LocationData lastLocation;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public LocationData getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(LocationData location) {
        lastLocation = location;
    }

    public boolean hasLocation() {
        return lastLocation != null && lastLocation.isValid();
    }
}
