// Stands in for the navigation SDK's navigation-centre manager: counts the events the guidance
// fragments hand it.
package com.baidu.navisdk.ui.routeguide.navicenter;

public class NaviCenterManager {
    private static final NaviCenterManager INSTANCE = new NaviCenterManager();

    private int events;

    public static NaviCenterManager getInstance() {
        return INSTANCE;
    }

    public synchronized void handleEvent() {
        events++;
    }

}
