// Stands in for the map engine's controller: no map is drawn here, so it keeps the status and screen
// state it is given.
package com.baidu.platform.comapi.map;

public class MapController {
    private MapStatus mapStatus = new MapStatus();
    private int screenState;

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatus status) {
        mapStatus = status;
    }

    public void setMapStatusWithAnimation(MapStatus status, int animationType, int duration) {
        mapStatus = status;
    }

    public void setScreenState(int state) {
        screenState = state;
    }

    public int getScreenState() {
        return screenState;
    }

    private MapViewSurfaceListener surfaceListener;

    /** The listener told when the map view's surface changes size (null: none). */
    public void setMapViewSurfaceListener(MapViewSurfaceListener listener) {
        surfaceListener = listener;
    }
}
