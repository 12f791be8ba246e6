// Stands in for the navigation SDK's visibility event: visible while every named condition holds.
package com.baidu.navisdk.framework.lifecycle

import androidx.lifecycle.LiveData

class VisibleLiveEvent(name: String) : NaviEventBus(name) {
    fun <T> addCondition(key: String, liveData: LiveData<T>, condition: (T) -> Boolean) {
        addSource(key, liveData, condition)
    }
}
