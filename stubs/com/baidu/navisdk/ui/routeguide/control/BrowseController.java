// Stands in for the navigation SDK's browse controller: leaving the map-browse state (kept by
// RGControlHub).
package com.baidu.navisdk.ui.routeguide.control;

public class BrowseController {
    private static final BrowseController INSTANCE = new BrowseController();

    public static BrowseController getInstance() {
        return INSTANCE;
    }

    public void reset() {
        quitBrowseState();
    }

    public void quitBrowseState() {
        RGControlHub.getInstance().quitBrowseMap();
    }
}
