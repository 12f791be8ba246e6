/*
 * MutableLiveData whose setValue can be called from any thread, with the value always reaching
 * observers on the main thread.
 */
package com.baidu.navisdk.framework.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public final class NaviLiveData<T> extends MutableLiveData<T> {

    public NaviLiveData() {
        super();
    }

    public NaviLiveData(T value) {
        super(value);
    }


    @Override
    public void setValue(T value) {
        // On the main thread the value is stored at once and observers are called synchronously.
        // From any other thread, postValue queues the value for the main thread, because
        // LiveData.setValue throws off the main thread. If several posts happen before delivery,
        // only the last value is kept.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // 主线程调用
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

}
