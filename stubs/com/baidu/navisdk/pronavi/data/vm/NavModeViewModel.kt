// Stands in for the navigation SDK's view model of the guidance's navigation mode (normal, convoy, ...).
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

class NavModeViewModel : BaseViewModel() {
    val modeData = NaviLiveData<Int>(0)

    fun switchMode(mode: Int) {
        modeData.value = mode
    }
}
