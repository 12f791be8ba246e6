// Stands in for the navigation SDK's guidance time helper: the clock, the route's remaining totals
// (the distance the guidance statistics were last told; no engine gives a time) and the end node's park
// type (1 a smart parking space, 2 a connected-car park).
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.util.statistic.ProNaviStatItem;

public final class NavTimeUtil {
    private NavTimeUtil() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int getTotalRemainDist() {
        return ProNaviStatItem.getInstance().getRemainDist();
    }

    public static int getTotalRemainTime() {
        return 0;
    }

    public static boolean isSmartParkSpace(int parkType) {
        return parkType == 1;
    }

    public static boolean isICarPark(int parkType) {
        return parkType == 2;
    }
}
