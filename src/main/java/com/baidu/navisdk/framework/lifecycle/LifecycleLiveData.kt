package com.baidu.navisdk.framework.lifecycle

import android.os.Looper
import androidx.lifecycle.MediatorLiveData

/**
 * setValue在非主线程时改为postValue，并在主线程设值时通知已注册的监听
 */
class LifecycleLiveData<T> : MediatorLiveData<T>() {
    private val listeners = ArrayList<MediatorOnChangedListener<T>>()

    fun addListener(listener: MediatorOnChangedListener<T>) {
        listeners.add(listener)
    }

    /**
     * Off the main thread postValue defers the update, so observers and the listeners below see it
     * once the posted value is set on the main thread.
     */
    override fun setValue(value: T?) {
        val thread = Looper.getMainLooper().thread
        if (thread === Thread.currentThread()) {
            super.setValue(value)
        } else {
            postValue(value)
            return
        }
        if (listeners.isNotEmpty()) {
            for (listener in listeners) {
                @Suppress("UNCHECKED_CAST")
                listener.onChanged(value as T)
            }
        }
    }

    interface MediatorOnChangedListener<T> {
        fun onChanged(t: T)
    }

}
