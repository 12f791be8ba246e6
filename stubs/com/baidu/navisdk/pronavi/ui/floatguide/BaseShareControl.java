// Stands in for the navigation SDK's screen-share control as the guidance float window asks it: whether
// the screen is being shared (cast) now, and whether guidance is in a given state of its state machine.
package com.baidu.navisdk.pronavi.ui.floatguide;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

public final class BaseShareControl {
    private static boolean sharing;

    private BaseShareControl() {
    }

    public static boolean isSharing() {
        return sharing;
    }

    public static boolean isInState(String state) {
        return RouteGuideFSM.getInstance().isTopState(state);
    }
}
