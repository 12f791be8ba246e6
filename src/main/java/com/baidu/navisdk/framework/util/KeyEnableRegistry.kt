/*
 * Keeps an enabled flag per int key in a SparseArray; a key never passed to enable or disable, or
 * wiped by clearAll, reads as false.
 */
package com.baidu.navisdk.framework.util

import android.util.SparseArray

/**
 * 按key记录启用状态，未记录的key视为未启用
 */
class KeyEnableRegistry(defaultEnable: Boolean) {
    private val enabledKeys = SparseArray<Boolean>()
    private val lock = Any()

    fun isEnabled(key: Int): Boolean {
        return enabledKeys.get(key, false)
    }

    fun disable(key: Int) {
        enabledKeys.put(key, false)
    }

    fun enable(key: Int) {
        enabledKeys.put(key, true)
    }

    fun clearAll() {
        synchronized(lock) { enabledKeys.clear() }
    }
}
