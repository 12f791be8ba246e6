// Stands in for the navigation SDK's map view controller of the guidance page: no map is drawn here,
// so it keeps the full-view and enlarged-road-map states that the page's actions set.
package com.baidu.navisdk.module.pronavi;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig;

public class RGMapViewController {
    /** The map action that leaves the full view. */
    public static final int ACTION_EXIT_FULL_VIEW = 3;

    /** A map action; of them only leaving the full view changes a state kept here. */
    public void handleAction(int action, int arg1, int arg2, Object extra) {
        if (action == ACTION_EXIT_FULL_VIEW) {
            setFullViewState(false);
        }
    }

    /** Shows the whole route; always possible without a map to fit. */
    public boolean enterFullView(boolean byUser) {
        setFullViewState(true);
        return true;
    }

    public void setFullViewState(boolean fullView) {
        RouteGuideConfig.getInstance().setFullView(fullView);
    }

    public void closeEnlargeRoadMap() {
        RouteGuideManager.getInstance().hideEnlargeMap();
    }
}
