/*
 * Holds five observable panel values: status, an integer value, enabled, visible and locked. Each
 * lives in a private, lazily created NaviLiveData that only its setter changes, and is exposed
 * read-only. Defaults are BOTTOM, 0 and false.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.PanelStatus
import com.baidu.navisdk.pronavi.base.BaseViewModel

internal class MultiMapStatusViewModel : BaseViewModel() {

    private val statusSource by lazy { NaviLiveData<PanelStatus>(PanelStatus.BOTTOM) }
    private val valueSource by lazy { NaviLiveData<Int>(0) }
    private val enabledSource by lazy { NaviLiveData<Boolean>(false) }
    private val visibleSource by lazy { NaviLiveData<Boolean>(false) }
    private val lockedSource by lazy { NaviLiveData<Boolean>(false) }
    /**
     * Each getter returns the same lazily created source, so observers registered through it
     * receive every setter update.
     */
    val lockedData: NaviLiveData<Boolean> get() = lockedSource
    val statusData: NaviLiveData<PanelStatus> get() = statusSource
    val visibleData: NaviLiveData<Boolean> get() = visibleSource
    val enabledData: NaviLiveData<Boolean> get() = enabledSource
    val valueData: NaviLiveData<Int> get() = valueSource

    fun setStatus(status: PanelStatus) {
        statusSource.value = status
    }

    fun setEnabled(enabled: Boolean) {
        enabledSource.value = enabled
    }

    fun setVisible(visible: Boolean) {
        visibleSource.value = visible
    }

    fun setLocked(locked: Boolean) {
        lockedSource.value = locked
    }

    fun setValue2(value2: Int) {
        valueSource.value = value2
    }
}
