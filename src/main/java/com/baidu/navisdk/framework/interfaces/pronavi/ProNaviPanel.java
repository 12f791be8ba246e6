/*
 * Panel contract: show, hide and refresh the display, set an integer panel state, report whether
 * the panel is shown, and apply a GuideItem with a boolean result.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import com.baidu.navisdk.module.pronavi.model.GuideItem;

/**
 * ClassName:ProNaviPanel
 */

public interface ProNaviPanel {

    void setPanelState(int panelState);

    boolean isPanelShown();

    boolean applyModel(GuideItem guideItem);

    void show();

    void hide();

    void refresh();
}
