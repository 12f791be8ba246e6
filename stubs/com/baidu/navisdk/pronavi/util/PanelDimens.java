// Stands in for the navigation SDK's guidance-panel dimensions: which dimension gives the side panel's
// width in landscape.
package com.baidu.navisdk.pronavi.util;

import com.baidu.navisdk.embed.R;

public final class PanelDimens {

    public static int getPanelWidthResId() {
        return R.dimen.nsdk_rg_land_left_panel_width_new;
    }
}
