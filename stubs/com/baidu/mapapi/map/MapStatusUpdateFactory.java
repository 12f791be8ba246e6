// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: status changes, including fitting a box
// into the view (Web Mercator, 256 dp tiles).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h, d) -> status.over(current));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return newMapStatus(new MapStatus.Builder().zoom(zoom).build());
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate((current, w, h, d) -> new MapStatus.Builder().zoom(current.zoom + 1).build().over(current));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate((current, w, h, d) -> new MapStatus.Builder().zoom(current.zoom - 1).build().over(current));
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return newLatLngBounds(bounds, 0, 0, 0, 0);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new MapStatusUpdate((current, w, h, d) -> {
            double spanX = BaiduMap.worldX(bounds.northeast.longitude) - BaiduMap.worldX(bounds.southwest.longitude);
            double spanY = BaiduMap.worldY(bounds.southwest.latitude) - BaiduMap.worldY(bounds.northeast.latitude);
            double tile = 256 * d;
            double zoom = Math.min(Math.log(Math.max(1, w - left - right) / (tile * Math.max(spanX, 1e-9))),
                    Math.log(Math.max(1, h - top - bottom) / (tile * Math.max(spanY, 1e-9)))) / Math.log(2);
            return new MapStatus.Builder().target(bounds.getCenter()).zoom((float) zoom).build().over(current);
        });
    }
}
