// Stands in for the navigation SDK's UI count-down timer: after its time on the main thread it calls onFinish.
package com.baidu.navisdk.ui.util;

import android.os.Handler;
import android.os.Looper;

public abstract class UiCountDownTimer {
    private final long millis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::onFinish;

    public UiCountDownTimer(long millis) {
        this.millis = millis;
    }

    public void start() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, millis);
    }

    public void cancel() {
        handler.removeCallbacks(finish);
    }

    public abstract void onFinish();

    /** Starts the timer for the given time instead of its own. */
    public void start(long delayMillis) {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, delayMillis);
    }
}
