// Stands in for the navigation SDK's route result bottom panel service: its style type (1 green theme,
// else blue).
package com.baidu.navisdk.module.routeresultbase.view.panel.bottom;

public class BottomPanelService {
    private int styleType;

    public int getStyleType() {
        return styleType;
    }
}
