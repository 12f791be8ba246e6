// Stand-in for the Baidu navigation SDK adapter's route tab: label, time (s), length (m) and the
// junctions (turns) on the way, counted as traffic lights.
package com.baidu.navisdk.adapter.struct;

public class BNRoutePlanItem {
    private final String pusLabelName;
    private final double passTime;
    private final double length;
    private final int lights;

    public BNRoutePlanItem(String pusLabelName, double passTime, double length, int lights) {
        this.pusLabelName = pusLabelName;
        this.passTime = passTime;
        this.length = length;
        this.lights = lights;
    }

    public String getPusLabelName() {
        return pusLabelName;
    }

    public double getPassTime() {
        return passTime;
    }

    public double getLength() {
        return length;
    }

    public int getLights() {
        return lights;
    }
}
