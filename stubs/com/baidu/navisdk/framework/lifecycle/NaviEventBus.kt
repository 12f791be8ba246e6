// Stands in for the navigation SDK's condition bus: a LiveData<Boolean> that is true while every
// named condition (a source LiveData and its test) holds; it emits only when the result changes.
package com.baidu.navisdk.framework.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

open class NaviEventBus(val name: String) : MediatorLiveData<Boolean>() {
    private val conditions = LinkedHashMap<String, Boolean>()

    fun <T> addSource(key: String, liveData: LiveData<T>, transform: (T) -> Boolean) {
        addSource(liveData) {
            conditions[key] = transform(it)
            val all = conditions.values.all { c -> c }
            if (value != all) {
                value = all
            }
        }
    }

    override fun toString(): String = "$name$conditions"
}
