// Stands in for the navigation SDK's route-guide model manager: whether guidance is in a special state
// (one in which the common prompts stay quiet), as set.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideModelManager {
    private static final RouteGuideModelManager INSTANCE = new RouteGuideModelManager();

    private boolean specialState;

    public static RouteGuideModelManager getInstance() {
        return INSTANCE;
    }

    public boolean isSpecialState() {
        return specialState;
    }

}
