/*
 * Holds an enter-or-exit state in a lazily created live data, plus a route data reference that
 * callers set directly.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.RouteData

class EnterExitStateModel : BaseStoreData() {

    enum class EnterExitState {
        ENTER, EXIT
    }

    var guideData: RouteData? = null
    val stateLiveData: NaviLiveData<EnterExitState> by lazy {
        NaviLiveData<EnterExitState>()
    }

    /**
     * Every call assigns the value, even when it equals the current state.
     */
    fun setState(state: EnterExitState) {
        stateLiveData.value = state
    }

}
