// Stands in for the navigation SDK's event statistics recorder: no statistics server here, so each
// record (type, key, values) goes to the user-operation statistics.
package com.baidu.navisdk.util.statistic;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.Map;

public final class StatisticRecorder {
    private StatisticRecorder() {
    }

    public static void record(int type, String key, Map<String, ?> values) {
        UserOpStatistics.getInstance().add(key, type, values);
    }
}
