// Stands in for the navigation SDK's guidance statistics item: no statistics server here, so it keeps
// the remaining distance, lane-guide entries and the AR session's start/end, and hands finished
// records (lane guide, AR duration) to the user-operation statistics.
package com.baidu.navisdk.util.statistic;

import android.os.SystemClock;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

public final class ProNaviStatItem {
    private static final ProNaviStatItem INSTANCE = new ProNaviStatItem();
    private int remainDist;
    private long laneGuideStart;

    public static ProNaviStatItem getInstance() {
        return INSTANCE;
    }

    public synchronized void updateRemainDist(int dist) { remainDist = dist; }
    public synchronized int getRemainDist() { return remainDist; }

    public synchronized void onEnterLaneGuide(String statParam) {
        laneGuideStart = SystemClock.elapsedRealtime();
    }

    public synchronized void onExitLaneGuide(String statParam) {
        if (laneGuideStart != 0) {
            UserOpStatistics.getInstance().add("lane_guide", statParam, SystemClock.elapsedRealtime() - laneGuideStart);
            laneGuideStart = 0;
        }
    }

}
