// Stands in for the navigation SDK's on-screen position of the current road name (y and x as given).
package com.baidu.navisdk.pronavi.data.vm.roadname;

public class RoadPositionData {
    public final int posY;
    public final int posX;

    public RoadPositionData(int posY, int posX) {
        this.posY = posY;
        this.posX = posX;
    }

    /** The position as one state: the vertical one (on or under a bridge) when there is one, else the horizontal one; -1 or 0: none. */
    public int getState() {
        return posY != -1 && posY != 0 ? posY : posX;
    }
}
