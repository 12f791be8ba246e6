// Stands in for the navigation SDK's guide control: entering the map-browse state (kept by RGControlHub).
package com.baidu.navisdk.ui.routeguide.control;

public class RGGuideControl {
    private static final RGGuideControl INSTANCE = new RGGuideControl();

    public static RGGuideControl getInstance() {
        return INSTANCE;
    }

    public void onEnterBrowse() {
        RGControlHub.getInstance().setBrowsing(true);
    }
}
