// Stands in for the navigation SDK's route-guide controller: counts map-mode switches and view refresh
// requests, and hands out the browse controller.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideController {
    private static final RouteGuideController INSTANCE = new RouteGuideController();

    private int mapModeSwitches;
    private int refreshes;

    public static RouteGuideController getInstance() {
        return INSTANCE;
    }

    public void onMapModeSwitch() {
        mapModeSwitches++;
    }

    public void refreshViews() {
        refreshes++;
    }

    public BrowseController getMapController() {
        return BrowseController.getInstance();
    }
}
