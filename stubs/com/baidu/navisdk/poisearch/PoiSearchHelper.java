// Stands in for the navigation SDK's POI search helper. There is no search engine here: a reverse
// geocoding search is never answered.
package com.baidu.navisdk.poisearch;

import android.os.Handler;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public final class PoiSearchHelper {
    private PoiSearchHelper() {
    }

    public static void reverseGeoSearch(GeoPoint point, int netMode, int timeoutMs, Handler handler) {
    }
}
