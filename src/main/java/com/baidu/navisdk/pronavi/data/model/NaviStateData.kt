/*
 * Keeps three lazily created observables: a counter, a state and a flag. The flag and the counter
 * have setters here, while the state is only exposed for callers to observe or write directly.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class NaviStateData : BaseStoreData() {

    private val counterLiveData by lazy {
        NaviLiveData<Int>()
    }

    private val stateLiveData by lazy {
        NaviLiveData<Int>()
    }

    private val flagLiveData by lazy {
        NaviLiveData<Boolean>()
    }

    fun setFlag(value: Boolean) {
        // An unchanged flag is not written again, so its observers get no repeat notification.
        if (value != flagLiveData.value) {
            flagLiveData.value = value
        }
    }

    fun observeFlag(): NaviLiveData<Boolean> {
        return flagLiveData
    }

    fun observeState(): NaviLiveData<Int> {
        return stateLiveData
    }

    fun setCounter(value: Int) {
        // Unlike setFlag, this writes on every call, even when the value is the same.
        counterLiveData.value = value
    }

    fun observeCounter(): NaviLiveData<Int> {
        return counterLiveData
    }
}
