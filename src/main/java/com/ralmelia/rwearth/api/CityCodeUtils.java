package com.ralmelia.rwearth.api;

import com.ralmelia.net.net.util.SharePreferenceUtils;

/**
 * Keeps the city code of the last fix, under the key LocationPrefs.getCityCode reads.
 */
public class CityCodeUtils {

    public static void setCityCode(String cityCode) {
        // The key must stay "cityCode" for the reader to find it; null is stored as "null".
        SharePreferenceUtils.put("cityCode", cityCode);
    }
}
