// Stands in for the navigation SDK's engine-message receiver: says which message ids it cares about
// (careAbout, through observe) and takes them in onMessage on its looper's thread.
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceCallback {
    private final List<Integer> ids = new ArrayList<>();
    private final Handler handler;

    protected ServiceCallback(Looper looper) {
        handler = new Handler(looper, msg -> {
            onMessage(msg);
            return true;
        });
    }

    /** Calls observe with the ids wanted. */
    public abstract void careAbout();

    public abstract void onMessage(Message msg);

    protected void observe(int[] what) {
        for (int id : what) {
            ids.add(id);
        }
    }

    protected void observe(List<Integer> what) {
        ids.addAll(what);
    }

    /** The ids this receiver cares about, asked once. */
    public List<Integer> getCareIds() {
        if (ids.isEmpty()) {
            careAbout();
        }
        return ids;
    }

    /** Queues a message for onMessage. */
    public void send(int what, int arg1, int arg2, Object obj) {
        Message.obtain(handler, what, arg1, arg2, obj).sendToTarget();
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
