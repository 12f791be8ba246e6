/*
 * Reports whether the device's GPS location provider is switched on, as LocationManager returns
 * it. It says nothing about whether location permission has been granted.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    /**
     * 检查GPS是否开启
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager =  (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean accessGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!accessGps) {
            return false;
        } else {
            return true;
        }
    }
}
