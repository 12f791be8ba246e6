// Stands in for the navigation SDK's own guidance UI callback: shows the lane guide panel of the map
// mode while the engine reports lanes, and hides it when they go.
package com.baidu.navisdk.pronavi.impl;

import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

public class ProNavImpl implements NaviUiCallback {
    @Override
    public void hideLaneLine() {
        MapModeController.getInstance().hideLaneGuide();
    }

    @Override
    public void showLaneLine(List<RGLineItem> items) {
        if (items.isEmpty()) {
            hideLaneLine();
        } else {
            MapModeController.getInstance().showLaneGuide();
        }
    }
}
