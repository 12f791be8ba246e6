// Stands in for the navigation SDK's lane-line controller: its debug switch that makes the lane services
// show simulated lanes (off).
package com.baidu.navisdk.ui.routeguide.control;

public final class RGLaneLineController {
    public static boolean DEBUG_LANE = false;

    private RGLaneLineController() {
    }
}
