/*
 * Value object describing the tunnel state on the road-name view, made of an open flag and a
 * distance. Both values are fixed by the constructor since there are no setters, and equality and
 * the hash are built from them.
 */
package com.baidu.navisdk.pronavi.data.vm.roadname;

public final class  RoadNameTunnelData {

    // 距离隧道口的距离
    private int distance;

    // 是否进入隧道
    private boolean open;

    public RoadNameTunnelData(boolean open, int distance) {
        this.open = open;
        this.distance = distance;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final boolean isOpen() {
        return open;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {  // 如果两个对象引用相同，则相等
            return true;
        }
        if (!(o instanceof RoadNameTunnelData)) {  // 如果对象类型不同，则不相等
            return false;
        }
        RoadNameTunnelData other = (RoadNameTunnelData) o;
        // The open flag is compared first, and distance is checked only when the flags match.
        if (this.open != other.open) {  // 如果在隧道状态不同，则不相等
            return false;
        }
        if (this.distance != other.distance) {  // 如果参数不同，则不相等
            return false;
        }
        return true;  // 如果所有字段都相同，则相等
    }

    @Override
    public int hashCode() {
        // For example, open true with distance 200 gives 31 × 1 + 200 = 231, and open false with
        // distance 200 gives 200.
        int result = (open ? 1 : 0);
        result = 31 * result + distance;  // 通常选择 31 作为乘数
        return result;
    }

    @Override
    public String toString() {
        return "RGRoadNameTunnelData(open=" + open + ", distance=" + distance + ")";
    }

}
