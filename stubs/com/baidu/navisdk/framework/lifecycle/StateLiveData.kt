// Stands in for the navigation SDK's state LiveData: a MediatorLiveData that starts with a state.
package com.baidu.navisdk.framework.lifecycle

import androidx.lifecycle.MediatorLiveData

class StateLiveData<T>(initial: T) : MediatorLiveData<T>() {
    init {
        value = initial
    }

    /** Observes without an owner, for as long as the holder lives. */
    fun observe(observer: androidx.lifecycle.Observer<in T>) = observeForever(observer)
}
