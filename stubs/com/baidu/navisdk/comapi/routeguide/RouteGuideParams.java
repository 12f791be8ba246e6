// Stands in for the navigation SDK's route-guide constants: the turn-icon names the engine sends in a guide bundle's "icon_name".
package com.baidu.navisdk.comapi.routeguide;

public class RouteGuideParams {
    /** Index 1 is the straight-on icon a reset guide shows; ProNaviConstant.gTurnIconID holds the art at the same index. */
    public static final String[] gTurnIconName = {
            "turn_back.png", "turn_front.png", "turn_left.png", "turn_right.png", "turn_via_1.png"
    };
}
