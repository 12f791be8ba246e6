// Stands in for the navigation SDK's named MediatorLiveData; the name tells it apart in logs. Named
// sources map a source's values, or compute one from the caller's state, into this data's value; named
// conditions make it true only while every one of them holds.
package com.baidu.navisdk.framework.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

open class NaviMediatorLiveData<T>(private val name: String) : MediatorLiveData<T>() {
    private val computed = ArrayList<() -> T>()
    private val conditions = LinkedHashMap<String, Boolean>()

    /** Maps each value of the source into this data; without takePrevious the value it holds now is skipped. */
    fun <S> addSource(sourceName: String, source: LiveData<S>, takePrevious: Boolean, map: (S) -> T) {
        val held = source.value
        var skip = !takePrevious && held != null
        addSource(source) { value ->
            if (skip) {
                skip = false
                if (value === held) {
                    return@addSource
                }
            }
            setValue(map(value))
        }
    }

    /** A value computed from the caller's state: taken now and again on each refresh. */
    fun addSource(sourceName: String, compute: () -> T) {
        computed.add(compute)
        setValue(compute())
    }

    fun refresh() {
        for (compute in computed) {
            setValue(compute())
        }
    }

    /**
     * A named condition on the source's values. With isReset it is judged at once on the value the
     * source holds now (none counts as null); otherwise it fails until the source's next value.
     */
    fun <S> addNamedSource(sourceName: String, source: LiveData<S>, isReset: Boolean, filter: (S?) -> Boolean) {
        conditions[sourceName] = isReset && filter(source.value)
        addSource(source) { value ->
            conditions[sourceName] = filter(value)
            publishConditions()
        }
        publishConditions()
    }

    @Suppress("UNCHECKED_CAST")
    private fun publishConditions() {
        val all = conditions.values.all { it }
        if (value != all) {
            setValue(all as T)
        }
    }

    override fun toString(): String {
        return "$name=$value"
    }
}
