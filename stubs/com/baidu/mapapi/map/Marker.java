// Stand-in for the Baidu map SDK's Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Unlike the SDK's Marker, offers no setters such as setPosition.
 */
public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
