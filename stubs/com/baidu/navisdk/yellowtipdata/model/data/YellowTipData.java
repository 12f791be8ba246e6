// Stands in for the navigation SDK's yellow tip (a notice along the route): its id, its order among the
// route's tips and its place in its group.
package com.baidu.navisdk.yellowtipdata.model.data;

public class YellowTipData {
    private final int tipId;
    public int index;
    public int indexOfGroup;

    public YellowTipData(int tipId, int index) {
        this.tipId = tipId;
        this.index = index;
    }

    public int getTipId() {
        return tipId;
    }
    public YellowTipInfo tipInfo;
    public YellowTipInfo getTipInfo() { return tipInfo; }
}
