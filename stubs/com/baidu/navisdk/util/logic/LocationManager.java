// Stands in for the navigation SDK's location manager: keeps the last location a provider reported
// (none until drive guidance reports a fix).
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
        lastLocationTime = System.currentTimeMillis();
    }

    private long lastLocationTime;

    /** The last location if it was reported within maxAgeMs (type: which providers; 3: any), else null. */
    public LocationData getLocation(int type, long maxAgeMs) {
        LocationData location = lastLocation;
        return location != null && System.currentTimeMillis() - lastLocationTime <= maxAgeMs ? location : null;
    }

    /** Whether the system's location mode is other than high accuracy. */
    public boolean isHighAccuracyOff(android.content.Context context) {
        int mode = android.provider.Settings.Secure.getInt(context.getContentResolver(),
                android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_OFF);
        return mode != android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
    }

    public boolean hasLocation() {
        return lastLocation != null && lastLocation.isValid();
    }
}
