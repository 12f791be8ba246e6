// Stands in for the navigation SDK's pro-navi constants: the turn-icon art, one per RouteGuideParams.gTurnIconName entry.
package com.baidu.navisdk.module.pronavi.constant;

import com.baidu.navisdk.embed.R;

public class ProNaviConstant {
    public static final int[] gTurnIconID = {
            R.drawable.nsdk_drawable_rg_ic_turn_back, R.drawable.nsdk_drawable_rg_ic_turn_along,
            R.drawable.nsdk_drawable_rg_ic_turn_left, R.drawable.nsdk_drawable_rg_ic_turn_right,
            R.drawable.nsdk_drawable_rg_ic_turn_via_1
    };
}
