// Stands in for the navigation SDK's lane-line model helpers: whether a lane icon is a reverse lane's.
package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.embed.R;

public final class LaneLineModel {
    private LaneLineModel() {
    }

    public static boolean isReverseLane(int iconId) {
        return iconId == R.drawable.nsdk_drawable_rg_lane_reverse;
    }
}
