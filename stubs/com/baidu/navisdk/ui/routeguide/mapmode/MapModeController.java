// Stands in for the navigation SDK's map-mode controller of the guidance page: keeps which guide panels
// (simple, lane, highway, service area) and which mode views are shown, the map-mode view the page
// gives it, the split-map flag and the bottom safe offset.
package com.baidu.navisdk.ui.routeguide.mapmode;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class MapModeController {
    private static final MapModeController INSTANCE = new MapModeController();

    private final Set<String> panels = new HashSet<>();
    private final Set<Integer> modeViews = new HashSet<>();
    private View mapModeView;
    private boolean visible = true;
    private boolean splitMap;
    private int safeOffset;

    public static MapModeController getInstance() {
        return INSTANCE;
    }

    public void setMapModeView(View view) {
        mapModeView = view;
    }

    public View getMapModeView() {
        return mapModeView;
    }

    /** Shows or hides the map-mode view as the controller's flag says. */
    public void syncMapMode() {
        if (mapModeView != null) {
            mapModeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void adaptMapMode() {
        syncMapMode();
    }

    public void setVisible(boolean on) {
        visible = on;
        syncMapMode();
    }

    public boolean isMapModeShowing() {
        return visible && mapModeView != null && mapModeView.getVisibility() == View.VISIBLE;
    }

    public void setMode(int viewId, boolean show, int source) {
        setViewVisible(viewId, show, source);
    }

    public void setViewVisible(int viewId, boolean show, int source) {
        if (show) {
            modeViews.add(viewId);
        } else {
            modeViews.remove(viewId);
        }
    }

    public boolean isViewVisible(int viewId) {
        return modeViews.contains(viewId);
    }

    public void exitSplitMap() {
        splitMap = false;
    }

    public void setSafeOffset(int px) {
        safeOffset = px;
    }

    public int getSafeOffset() {
        return safeOffset;
    }

    public void showSimpleGuide() {
        panels.add("simple");
    }

    public void hideSimpleGuide() {
        panels.remove("simple");
    }

    public void showLaneGuide() {
        panels.add("lane");
    }

    public void hideLaneGuide() {
        panels.remove("lane");
    }

    public void showHighwayGuide() {
        panels.add("highway");
    }

    public void hideHighwayGuide() {
        panels.remove("highway");
    }

    public void showServiceAreaPanel() {
        panels.add("serviceArea");
    }

    public void hideServiceAreaPanel() {
        panels.remove("serviceArea");
    }
}
