// Stands in for the navigation SDK's location helper: the point of the last fix the location manager
// holds (null until a provider reports one).
package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public final class LocationHelper {
    public static GeoPoint getLastPoint() {
        LocationData data = LocationManager.getInstance().getLastLocation();
        return data == null ? null : data.point;
    }
}
