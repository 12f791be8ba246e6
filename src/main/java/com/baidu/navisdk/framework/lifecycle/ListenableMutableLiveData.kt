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

    /**
     * Off the main thread the value is posted, so getValue may still return the old value here.
     */
    override fun setValue(value: T) {
        val thread: Thread = Looper.getMainLooper().thread
        if (thread == Thread.currentThread()) {
            super.setValue(value)
        } else {
            postValue(value)
        }
        // Listeners run at once on the caller's thread, even before a posted value is applied, and
        // the list is not synchronized.
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onChanged(value)
            }
        }
    }
}
