// Stands in for the navigation SDK's engine-message receiver that runs on its own named thread.
package com.baidu.navisdk.util.worker.loop;

import android.os.HandlerThread;

import com.baidu.navisdk.comapi.base.ServiceCallback;

public abstract class LoopWorker extends ServiceCallback {
    public LoopWorker(String name) {
        super(started(name));
    }

    private static android.os.Looper started(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }
}
