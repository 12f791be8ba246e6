/*
 * Holds an enter-or-exit mode state in a lazily created live data that callers assign directly.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class ModeStateModel : BaseStoreData() {

    enum class ModeState {
        ENTER, EXIT
    }

    val stateLiveData: NaviLiveData<ModeState> by lazy {
        NaviLiveData<ModeState>()
    }

}
