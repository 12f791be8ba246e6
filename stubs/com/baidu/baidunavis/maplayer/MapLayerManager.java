// Stands in for the map layer manager of the navigation host: hands out the one map controller (the
// same one BNMapController keeps).
package com.baidu.baidunavis.maplayer;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.platform.comapi.map.MapController;

public final class MapLayerManager {
    private static final MapLayerManager INSTANCE = new MapLayerManager();

    public static MapLayerManager getInstance() {
        return INSTANCE;
    }

    public MapController getMapController() {
        return BNMapController.getInstance().getMapController();
    }

    /** No map draws overlays here, so there is nothing to take off it. */
    public void removeOverlay(BMItemizedOverlay overlay) {
    }
}
