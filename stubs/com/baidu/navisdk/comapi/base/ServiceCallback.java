// Stands in for the navigation SDK's engine-message receiver: a Handler that says which message ids it
// cares about (careAbout, through observe) and takes them in onMessage.
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceCallback extends Handler {
    private final List<Integer> ids = new ArrayList<>();

    protected ServiceCallback(Looper looper) {
        super(looper);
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

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }
}
