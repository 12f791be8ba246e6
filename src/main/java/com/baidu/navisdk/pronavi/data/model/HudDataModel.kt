/*
 * Holds HUD payloads as HudData values in a lazily created live data, alongside an atomic updating
 * flag that callers can test and set from different threads.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import java.util.concurrent.atomic.AtomicBoolean

class HudDataModel : BaseStoreData() {

    class HudData(var update: Boolean = false, var data: Bundle? = null) {
        /**
         * Equality compares the update flag and the Bundle by Bundle's equals, which Android does
         * not override, so two different Bundle objects with the same contents are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HudData) {
                return false
            }
            if (update != other.update) return false
            return if (data != other.data) false else true
        }

        override fun hashCode(): Int {
            var result = if (update) 1 else 0
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HudData(isUpdate=$update, data=$data)"
        }
    }

    val updating = AtomicBoolean(false)

    val hudLiveData: NaviLiveData<HudData> by lazy {
        NaviLiveData<HudData>()
    }

}
