// Stands in for the navigation SDK's map controller: no map engine draws here, so it keeps what it is
// told (view bounds, element visibility, HD data, car-logo offset and region, simple-mode guide, the
// screen part the map shows, its centre offset and portrait layout) and hands out the one map controller, map status and
// dynamic overlay.
package com.baidu.navisdk.comapi.mapcontrol;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BNMapController {
    private static final BNMapController INSTANCE = new BNMapController();
    private static final BNDynamicOverlay DYNAMIC_OVERLAY = new BNDynamicOverlay();
    private final MapController mapController = new MapController();
    private final Map<Integer, Boolean> elementShown = new HashMap<>();
    private ArrayList<Bundle> viewBounds = new ArrayList<>();
    private Bundle hdData;
    private final PointF carLogoOffset = new PointF();
    private Rect carLogoOffsetRegion;
    private boolean simpleModeGuide;
    private int routeDetailIndex = -1;

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public static BNDynamicOverlay getDynamicOverlay() {
        return DYNAMIC_OVERLAY;
    }

    public MapController getMapController() {
        return mapController;
    }

    public MapStatus getMapStatus() {
        return mapController.getMapStatus();
    }

    public synchronized boolean setUIViewBound(ArrayList<Bundle> bounds, int effectTime) {
        viewBounds = new ArrayList<>(bounds);
        return true;
    }

    public synchronized void setMapElementShow(int element, boolean show) {
        elementShown.put(element, show);
    }

    public synchronized boolean setHDDataToMap(Bundle data) {
        hdData = data;
        return true;
    }

    public synchronized void setCarLogoOffsetXY(int x, int y, boolean animate) {
        carLogoOffset.set(x, y);
    }

    public synchronized PointF getCarLogoOffsetXY() {
        return new PointF(carLogoOffset.x, carLogoOffset.y);
    }

    public synchronized Rect getCarLogoOffsetRegion() {
        return carLogoOffsetRegion;
    }

    public synchronized void setCarLogoOffsetRegion(Rect region) {
        carLogoOffsetRegion = region == null ? null : new Rect(region);
    }

    public void setSimpleModeGuide(boolean simple) {
        simpleModeGuide = simple;
    }

    public void resetRouteDetailIndex() {
        routeDetailIndex = -1;
    }

    private boolean compassEnabled = true;
    private float dpiScale = 1f;
    private boolean map2DLook;

    public synchronized void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public synchronized void setDpiScale(float scale) {
        dpiScale = scale;
    }

    public synchronized float getDpiScale() {
        return dpiScale;
    }

    public synchronized void setMap2DLook(boolean look2D) {
        map2DLook = look2D;
    }

    private final Rect mapShowScreenRect = new Rect();
    private final android.graphics.Point mapOffset = new android.graphics.Point();

    private boolean portraitMode = true;

    /** Whether the map is laid out for a portrait screen. */
    public synchronized void setPortraitMode(boolean portrait) {
        portraitMode = portrait;
    }

    public synchronized boolean isSimpleModeGuide() {
        return simpleModeGuide;
    }

    /** The part of the screen the map is shown in. */
    public synchronized void setMapShowScreenRect(int left, int top, int right, int bottom) {
        mapShowScreenRect.set(left, top, right, bottom);
    }

    /** How far the map's centre sits from the screen's centre, in pixels. */
    public synchronized void setOffset(int x, int y, boolean animate) {
        mapOffset.set(x, y);
    }

    /** Moves the map to the status; no engine draws the animation here. */
    public void setMapStatus(MapStatus status, com.baidu.nplatform.comapi.map.NMapController.AnimationType type,
                             int duration, boolean sync) {
        mapController.setMapStatus(status);
    }
}
