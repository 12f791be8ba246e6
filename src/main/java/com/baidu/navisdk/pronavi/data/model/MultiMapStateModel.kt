/*
 * Tracks the active multi-map type and its display state in one mutable MultiMapTypeState
 * published through a live data, plus a Boolean show flag and a plain integer mode.
 * updateTypeState creates the state object on its first call and can switch type. updateState only
 * changes an existing object, so it does nothing until updateTypeState has run. The query methods
 * read the live value and treat a missing one as INVALID.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapType
import com.baidu.navisdk.util.common.LogModule

class MultiMapStateModel : BaseStoreData() {

    companion object {
        private const val TAG = "RGMultiMapStateM"
    }

    class MultiMapTypeState {
        var mapType: MultiMapType = MultiMapType.INVALID
        var state: MultiMapState = MultiMapState.INVALID
        /**
         * Previous state for the same type; it is reset to INVALID whenever the type changes.
         */
        var lastState: MultiMapState = MultiMapState.INVALID
        var active: Boolean = true

        override fun toString(): String {
            return "MultiMapTypeState(type=$mapType, state=$state, lastState=$lastState)"
        }
    }

    /**
     * Only 2 and 3 count as multi-map mode in isMultiMapMode.
     */
    var mapType = 0

    val typeStateLiveData: NaviLiveData<MultiMapTypeState> by lazy {
        NaviLiveData<MultiMapTypeState>()
    }

    val flagLiveData: NaviLiveData<Boolean> by lazy {
        NaviLiveData<Boolean>()
    }

    fun setFlag(isShow: Boolean) {
        // Assigns only on change, and a missing value counts as false, so a first setFlag(false)
        // leaves the value unset.
        if (isShow != (flagLiveData.value ?: false)) {
            flagLiveData.value = isShow
        }
    }

    fun updateTypeState(type: MultiMapType, state: MultiMapState) {
        var currentState = typeStateLiveData.value
        if (currentState == null) {
            currentState = MultiMapTypeState()
        }
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "updateCurrentTypeState: $currentState, $type && $state")
        if (type != currentState.mapType || state != currentState.state) {
            // Example: type A in D2, then (A, D3) gives lastState D2; then (B, D3) gives lastState
            // INVALID.
            if (type != currentState.mapType) {
                currentState.lastState = MultiMapState.INVALID
            } else {
                currentState.lastState = currentState.state
            }
            currentState.mapType = type
            currentState.state = state
            typeStateLiveData.value = currentState
        }
    }

    fun updateState(state: MultiMapState, active: Boolean = true) {
        val currentState = typeStateLiveData.value
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "updateCurrentState: $currentState, $state")
        // active is written only together with a state change, so a call with the same state
        // ignores a new active value.
        if (currentState != null && currentState.state != state) {
            currentState.lastState = currentState.state
            currentState.state = state
            currentState.active = active
            typeStateLiveData.value = currentState
        }
    }

    fun getCurrentState(): MultiMapState {
        // Returns the previous state, lastState, rather than state, or INVALID when nothing has
        // been published.
        return typeStateLiveData.value?.lastState ?: MultiMapState.INVALID
    }

    fun isSingleMap(): Boolean {
        val state = typeStateLiveData.value?.state ?: MultiMapState.INVALID
        // INVALID counts as single map, so this is true before any update.
        return state == MultiMapState.D2 || state == MultiMapState.INVALID
    }

    fun isD3(): Boolean {
        return (typeStateLiveData.value?.state ?: MultiMapState.INVALID) == MultiMapState.D3
    }

    fun isD3OrSplit(): Boolean {
        val state = typeStateLiveData.value?.state ?: MultiMapState.INVALID
        return state == MultiMapState.D3 || state == MultiMapState.SPLIT
    }

    fun isSplit(): Boolean {
        return (typeStateLiveData.value?.state ?: MultiMapState.INVALID) == MultiMapState.SPLIT
    }

    fun isTypeMatch(destType: MultiMapType): Boolean {
        // With no value yet the type is null, which never equals the non-null destType.
        val currentType = typeStateLiveData.value?.mapType
        return currentType == destType
    }

    fun isMultiMapMode(): Boolean {
        return this.mapType == 2 || this.mapType == 3
    }

}
