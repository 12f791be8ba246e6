// Stands in for the navigation SDK's click guard: a click within 500 ms of the last counted one is
// "fast" and the callers drop it.
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

public final class ClickUtil {
    private static final long GAP_MS = 500;
    private static long lastClick;

    private ClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < GAP_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
