// Stands in for the SDK's coordinate converter: the engine's plane (Mercator) point to a
// geographic point in millionths of a degree and back, on the spherical Mercator projection.
package com.baidu.navisdk.util.common;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.GeoPoint2;

public class CoordinateUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    public static GeoPoint toGeoPoint(GeoPoint2 point) {
        if (point == null) return null;
        double lon = Math.toDegrees(point.getX() / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(point.getY() / EARTH_RADIUS)) - Math.PI / 2);
        return new GeoPoint((int) Math.round(lon * 1e6), (int) Math.round(lat * 1e6));
    }

    /** A geographic point (degrees) to the engine's plane (Mercator) point, as MCx_D and MCy_D. */
    public static android.os.Bundle toMercator(double longitude, double latitude) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putDouble("MCx_D", EARTH_RADIUS * Math.toRadians(longitude));
        bundle.putDouble("MCy_D", EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
        return bundle;
    }
}
