// Stands in for the map engine's listener of the map view's surface size.
package com.baidu.platform.comapi.map;

public interface MapViewSurfaceListener {
    void onSurfaceChanged(int width, int height);
}
