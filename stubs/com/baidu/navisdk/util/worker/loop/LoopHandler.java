// Stands in for the SDK's main-thread message handler (LoopHandler): delivers messages to onMessage.
package com.baidu.navisdk.util.worker.loop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LoopHandler extends Handler {
    public LoopHandler() {
        super(Looper.getMainLooper());
    }

    public LoopHandler(String name) {
        this();
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }

    public void onMessage(Message msg) {
    }
}
