// Stands in for the navigation SDK's voice-assistant event tracking: events go to the user-operation
// statistics with their data.
package com.baidu.navisdk.module.asr;

import android.os.Bundle;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

public final class AsrEventTracker {
    private AsrEventTracker() {
    }

    public static void track(String event, Bundle data) {
        UserOpStatistics.getInstance().add(event, data == null ? null : data.toString());
    }

    // The other name some callers use.
    public static void onEvent(String event, Bundle data) {
        track(event, data);
    }
}
