// Stands in for the navigation SDK's HD map view (a second map engine instance in its own view): no map
// engine runs here, so it shows a plain view and keeps its mode, orientation, visible area, elements and
// settings. Subclasses set the config, the visible area, the centre offset and the map status.
package com.baidu.navisdk.pronavi.hd;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.SparseBooleanArray;
import android.view.View;

import com.baidu.nplatform.comapi.basestruct.MapStatus;

public abstract class HdMapBase {
    public static class MapController {
        private final SparseBooleanArray elements = new SparseBooleanArray();
        private final Rect viewRect = new Rect();
        private int mapType;

        public void setElementVisible(int elementId, boolean visible) { elements.put(elementId, visible); }
        public void setViewRect(Rect rect) { viewRect.set(rect); }
        public void updateMapType(int type) { mapType = type; }
    }

    public static class GestureManager {
        private boolean enabled = true;

        public void setGestureEnabled(boolean on) { enabled = on; }
    }

    private View view;
    private MapController controller;
    private final GestureManager gestureManager = new GestureManager();
    private final MapStatus mapStatus = new MapStatus();
    private HdMapConfig config;
    private HdMapRadiusShadow radiusShadow;
    private boolean portrait = true;
    private boolean resumed;
    private boolean overlayVisible = true;
    private int mapType;
    private int mapFps = -1;
    private int nativeFps = -1;

    /** Creates the map's view once; later calls hand back the same view. */
    public View createMapView(Context context, int screenType, String name, boolean isICar) {
        if (view == null) {
            config = buildMapConfig();
            controller = new MapController();
            view = new View(context);
            portrait = screenType != Configuration.ORIENTATION_LANDSCAPE;
        }
        return view;
    }

    protected HdMapConfig buildMapConfig() {
        return new HdMapConfig(false);
    }

    public View getView() { return view; }
    public MapController getMapController() { return controller; }
    public GestureManager getGestureManager() { return gestureManager; }
    public int getMapType() { return mapType; }
    public boolean isPortrait() { return portrait; }
    public void setPortrait(boolean portrait) { this.portrait = portrait; }
    public void setOrientation(int orientation) { portrait = orientation != Configuration.ORIENTATION_LANDSCAPE; }

    /** A landscape view less than half as high as it is wide. */
    public boolean isCompactMode() {
        return view != null && !portrait && view.getHeight() * 2 < view.getWidth();
    }

    public void updateMapMode(int mapType, int autoMapMode, boolean portrait) {
        setMapMode(autoMapMode, mapType, portrait);
    }

    /** Switches the map type; a type with its own status also gets its centre offset. */
    public void setMapMode(int autoMapMode, int mapType, boolean portrait) {
        this.mapType = mapType;
        this.portrait = portrait;
        setShowRect(mapType, portrait);
        if (setMapStatus(mapType)) {
            setXYOffset(mapStatus, 0, portrait);
        }
    }

    public void setShowRect(int mapType, boolean portrait) {
    }

    public void setXYOffset(MapStatus status, int posType, boolean portrait) {
    }

    /** Whether the type has a status of its own (a plain map has none). */
    public boolean setMapStatus(int mapType) {
        return false;
    }

    public void updateLayout(int mapType, int duration, boolean portrait) {
        this.portrait = portrait;
        setShowRect(mapType, portrait);
    }

    public void onResume() { resumed = true; }
    public void onPause() { resumed = false; }

    public void setEnabled(boolean enabled) {
        if (view != null) view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOverlayVisible(boolean visible) { overlayVisible = visible; }
    public void setRadiusShadow(HdMapRadiusShadow shadow) { radiusShadow = shadow; }
    public void clearRadiusShadow() { radiusShadow = null; }
    public void setMapFps(int fps) { mapFps = fps; }
    public void setNativeFps(int fps) { nativeFps = fps; }

    public void release() {
        resumed = false;
        view = null;
        controller = null;
    }
}
