// Stands in for the navigation SDK's worker center: runs WorkerTasks on a background HandlerThread or on
// the main thread.
package com.baidu.navisdk.util.worker;

import android.os.Handler;
import android.os.Looper;

public final class WorkerCenter {
    private static final WorkerCenter INSTANCE = new WorkerCenter();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static WorkerCenter getInstance() {
        return INSTANCE;
    }

    public void submitTask(WorkerTask<?, ?> task, TaskConfig config) {
        com.baidu.navisdk.util.worker.lite.WorkerCenter.execute(task);
    }

    public void submitMainThreadTask(WorkerTask<?, ?> task, TaskConfig config) {
        main.post(task);
    }

    public void cancelTask(WorkerTask<?, ?> task, boolean interrupt) {
        main.removeCallbacks(task);
        com.baidu.navisdk.util.worker.lite.WorkerCenter.cancelTask(task);
    }

    /** Runs the task on the background worker after the delay. */
    public void submitTaskDelayed(WorkerTask<?, ?> task, TaskConfig config, long delayMs) {
        com.baidu.navisdk.util.worker.lite.WorkerCenter.executeDelayed(task, delayMs);
    }
}
