// Stands in for the navigation SDK's lane icon table: the icon of one lane — reverse (ORN) lanes,
// the recommended lane and any other lane each get their own placeholder icon.
package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.embed.R;

public final class LaneIconResolver {
    private LaneIconResolver() {
    }

    public static int getIconResId(RGLineItem item, int aceUpdate, int driveHabit, boolean withB) {
        if (item == null) {
            return R.drawable.nsdk_drawable_rg_lane_normal;
        }
        if (item.isORNLane) {
            return R.drawable.nsdk_drawable_rg_lane_reverse;
        }
        return item.bRecommend ? R.drawable.nsdk_drawable_rg_lane_recommend : R.drawable.nsdk_drawable_rg_lane_normal;
    }
}
