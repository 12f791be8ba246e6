// Stands in for the map layer's tap listener of an itemized overlay: a tap on an item, on an index, or
// on a point.
package com.baidu.baidunavis.maplayer;

import com.baidu.nplatform.comapi.basestruct.GeoPoint2;

public interface ItemizedTapListener {
    boolean onTap(int index, int id, GeoPoint2 geoPoint);

    boolean onTap(int index);

    boolean onTap(GeoPoint2 geoPoint);
}
