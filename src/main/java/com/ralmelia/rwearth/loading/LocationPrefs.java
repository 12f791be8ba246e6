/*
 * Stores the last known latitude and longitude as strings in shared preferences and reads them
 * back as doubles. If nothing is stored, the getters return fixed default coordinates. The city
 * code getter falls back to a fixed default code and has no matching setter in this class.
 */
package com.ralmelia.rwearth.loading;

import com.ralmelia.net.net.util.SharePreferenceUtils;

public class LocationPrefs {

    public static void setLatitude(double latitude) {
        SharePreferenceUtils.put("latitude", latitude + "");
    }

    public static void setLongitude(double longitude) {
        SharePreferenceUtils.put("longitude", longitude + "");
    }

    public static double getLatitude() {
        String latitude = (String) SharePreferenceUtils.get("latitude", "");
        if (latitude == null || latitude.isEmpty()) {
            return 39.915119;
        }
        // Values are written by concatenating a double to a string, so parseDouble reads them
        // back; a stored string that is not numeric throws NumberFormatException.
        return Double.parseDouble(latitude);
    }

    public static double getLongitude() {
        String longitude = (String) SharePreferenceUtils.get("longitude", "");
        if (longitude == null || longitude.isEmpty()) {
            return 116.403963;
        }
        return Double.parseDouble(longitude);
    }

    public static String getCityCode() {
        return (String) SharePreferenceUtils.get("cityCode", "4403");
    }
}
