// Stand-in for the Baidu panorama SDK's PanoramaRequest: answers from the place file with the
// panorama of the nearest place within 200 m of the point.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Place;

public class PanoramaRequest {
    private static final PanoramaRequest INSTANCE = new PanoramaRequest();

    public static PanoramaRequest getInstance(Context context) {
        return INSTANCE;
    }

    public BaiduPanoData getPanoramaInfoByLatLon(double longitude, double latitude) {
        Place place = Place.nearest(new LatLng(latitude, longitude), 200, true);
        return new BaiduPanoData(place == null ? "" : place.pid);
    }
}
