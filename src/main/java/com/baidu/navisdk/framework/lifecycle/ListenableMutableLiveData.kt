/*
 * Lets callers register plain listeners alongside LiveData observers. Every value that reaches
 * super.setValue is also handed to each listener in registration order, and a listener added twice
 * is notified twice.
 */
package com.baidu.navisdk.framework.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ListenableMutableLiveData<T> : MutableLiveData<T> {

    private val listeners: ArrayList<OnChangedListener<T>> = arrayListOf()

    constructor(value: T) : super(value) {
    }

    constructor() : super() {
    }

    interface OnChangedListener<T> {
        fun onChanged(t: T)
    }

    fun addListener(onChangedListener: OnChangedListener<T>) {
        listeners.add(onChangedListener)
    }

    override fun setValue(value: T) {
        val thread: Thread = Looper.getMainLooper().thread
        if (thread == Thread.currentThread()) {
            super.setValue(value)
        } else {
            postValue(value)
            // The posted value comes back through this setter on the main thread, which notifies.
            return
        }
        // Listeners run synchronously, after super.setValue has already dispatched the value to
        // active observers.
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onChanged(value)
            }
        }
    }
}
