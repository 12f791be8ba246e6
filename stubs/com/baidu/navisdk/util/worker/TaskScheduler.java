// Stands in for the navigation SDK's task scheduler (the newer face of WorkerCenter): submitted tasks run
// on the background worker; scheduled (delayed) tasks, which its callers use for view work, run on the
// main thread.
package com.baidu.navisdk.util.worker;

public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void submitTask(WorkerTask<?, ?> task, TaskConfig options) {
        com.baidu.navisdk.util.worker.lite.WorkerCenter.execute(task);
    }

    public void scheduleTask(WorkerTask<?, ?> task, TaskConfig options, long delayMs) {
        com.baidu.navisdk.util.worker.lite.WorkerCenter.postDelayed(task, delayMs);
    }

    public void cancelTask(WorkerTask<?, ?> task, boolean interrupt) {
        com.baidu.navisdk.util.worker.lite.WorkerCenter.cancelTask(task);
    }
}
