// Stands in for the navigation SDK's light worker center: runs WorkerTasks on the main thread's Handler
// or on one background HandlerThread, now or after a delay, and cancels pending ones.
package com.baidu.navisdk.util.worker.lite;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class WorkerCenter {
    /** Task type that the callers pass for work on the main thread. */
    public static final int TYPE_MAIN = 10001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Handler worker;

    private WorkerCenter() {
    }

    private static synchronized Handler worker() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("BNWorkerCenter");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    private static Handler of(int type) {
        return type == TYPE_MAIN ? MAIN : worker();
    }

    /** Runs the task on the background worker. */
    public static void execute(Runnable task) {
        worker().post(task);
    }

    public static void executeDelayed(Runnable task, long delayMs) {
        worker().postDelayed(task, delayMs);
    }

    public static void submitTask(Runnable task) {
        execute(task);
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void submitMainThreadTask(Runnable task) {
        post(task);
    }

    public static void runOnUiThread(Runnable task) {
        post(task);
    }

    public static void runOnMainThread(Runnable task) {
        post(task);
    }

    public static void postToMainThread(Runnable task) {
        post(task);
    }

    public static void addTask(Runnable task) {
        post(task);
    }

    /** Runs the task on the main thread for TYPE_MAIN, else on the background worker. */
    public static void submit(Runnable task, int type) {
        of(type).post(task);
    }

    public static void submit(Runnable task) {
        post(task);
    }

    public static void submitDelayed(Runnable task, int type, long delayMs) {
        of(type).postDelayed(task, delayMs);
    }

    public static void submitTaskDelayed(Runnable task, int type, long delayMs) {
        submitDelayed(task, type, delayMs);
    }

    public static void submitDelayedTask(Runnable task, int type, long delayMs) {
        submitDelayed(task, type, delayMs);
    }

    public static void schedule(Runnable task, int type, long delayMs) {
        submitDelayed(task, type, delayMs);
    }

    /** Drops the task wherever it waits. */
    public static void cancelTask(Runnable task) {
        if (task == null) {
            return;
        }
        MAIN.removeCallbacks(task);
        worker().removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        cancelTask(task);
    }
}
