// Stands in for the navigation SDK's per-button click guard: a click on the same tag within 500 ms of
// the last counted one is "fast".
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class ClickUtils {
    private static final long GAP_MS = 500;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick(String tag) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(tag);
        if (last != null && now - last < GAP_MS) {
            return true;
        }
        lastClicks.put(tag, now);
        return false;
    }
}
