// Stands in for the navigation SDK's coordinate conversion: longitude/latitude in degrees to Mercator
// metres (spherical Web Mercator), given as "MCx"/"MCy" in a bundle.
package com.baidu.navisdk.util.common;

import android.os.Bundle;

public final class CoordinateUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    private CoordinateUtil() {
    }

    public static Bundle llToMc(double longitude, double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        Bundle b = new Bundle();
        b.putInt("MCx", (int) Math.round(Math.toRadians(longitude) * EARTH_RADIUS));
        b.putInt("MCy", (int) Math.round(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS));
        return b;
    }

}
