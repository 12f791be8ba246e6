/*
 * Holds the full-view open state in a live data constructed with false; updateFullViewState logs
 * and assigns the new value on every call.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.util.common.LogModule

class NaviStateModel : BaseStoreData() {

    companion object {
        private const val TAG = "RGNaviStateM"
    }

    // 全览
    val fullViewLiveData: NaviLiveData<Boolean> by lazy { NaviLiveData<Boolean>(false) }

    fun updateFullViewState(open: Boolean) {
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "updateFullViewState: $open")
        fullViewLiveData.value = open
    }

}
