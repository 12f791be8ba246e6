// Stands in for the navigation SDK's guidance controller: the switch between the small-screen and the full
// guidance UI that the debug panel flips, and whether guidance drives the map view.
package com.baidu.navisdk.ui.routeguide.control;

public class NaviController {
    private boolean smallScreenUi;

    public void toggleSmallScreenUi() {
        smallScreenUi = !smallScreenUi;
    }

    public boolean isSmallScreenUi() {
        return smallScreenUi;
    }

    private boolean enabled;

    /** Whether guidance drives the map view (the car-following view is on). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
