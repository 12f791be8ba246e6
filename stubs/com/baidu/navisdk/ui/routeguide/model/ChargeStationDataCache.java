// Stands in for the navigation SDK's charge-station cache: the charge-station info last fetched for a
// service area, by its id.
package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;

import java.util.HashMap;
import java.util.Map;

public final class ChargeStationDataCache {
    private static final Map<String, ChargeStationInfo> cache = new HashMap<>();

    private ChargeStationDataCache() {
    }

    public static synchronized void put(String id, ChargeStationInfo info) {
        cache.put(id, info);
    }

    public static synchronized ChargeStationInfo getChargeStationInfo(String id) {
        return cache.get(id);
    }

    public static synchronized void clear() {
        cache.clear();
    }
}
