// Stands in for the navigation SDK's lane item: one lane of the lane-line panel as the guidance
// engine reports it — whether it is the recommended lane, its arrow flags in the engine's order,
// whether it is an ORN lane, and the ACE / driving-habit codes of the lane set.
package com.baidu.navisdk.ui.routeguide.model;

import java.util.Arrays;

public class RGLineItem {
    public boolean bRecommend;
    public boolean isORNLane;
    public int mAceUpdate;
    public int mDriveHabit;
    /** The arrow flags after the recommended flag, in the engine's order (straight first). */
    public final boolean[] arrows;

    public RGLineItem(boolean recommend, boolean... arrows) {
        this.bRecommend = recommend;
        this.arrows = arrows;
    }

    @Override
    public String toString() {
        return "RGLineItem{recommend=" + bRecommend + ", orn=" + isORNLane + ", arrows=" + Arrays.toString(arrows) + "}";
    }
}
