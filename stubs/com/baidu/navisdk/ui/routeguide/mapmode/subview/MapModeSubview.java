// Stands in for the navigation SDK's map-mode subview of the guidance page: here only the offset by which
// its left panel is shifted in from the screen edge (0 until the page sets one).
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class MapModeSubview {
    private static final MapModeSubview INSTANCE = new MapModeSubview();
    private int leftPanelOffset;

    public static MapModeSubview getInstance() {
        return INSTANCE;
    }

    public int getLeftPanelOffset() {
        return leftPanelOffset;
    }

    /** The width it takes at the right screen edge: none here, it has no right panel. */
    public int getRightOffset() {
        return 0;
    }
}
