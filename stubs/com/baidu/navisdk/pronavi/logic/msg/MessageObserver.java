// Stands in for the navigation SDK's engine-message receiver that runs on the main thread.
package com.baidu.navisdk.pronavi.logic.msg;

import android.os.Looper;

import com.baidu.navisdk.comapi.base.ServiceCallback;

public abstract class MessageObserver extends ServiceCallback {
    public MessageObserver() {
        super(Looper.getMainLooper());
    }
}
