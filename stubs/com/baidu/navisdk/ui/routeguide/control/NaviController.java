// Stands in for the navigation SDK's guidance controller: here only the switch between the small-screen
// and the full guidance UI that the debug panel flips.
package com.baidu.navisdk.ui.routeguide.control;

public class NaviController {
    private boolean smallScreenUi;

    public void toggleSmallScreenUi() {
        smallScreenUi = !smallScreenUi;
    }

    public boolean isSmallScreenUi() {
        return smallScreenUi;
    }
}
