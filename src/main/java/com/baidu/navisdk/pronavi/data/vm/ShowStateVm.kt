/*
 * Keeps a plain shown flag and a separate live data that starts as false.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

class ShowStateVm : BaseViewModel() {

    private var shown = false
    @get:JvmName("shownLiveDataLazy") private val shownLiveData: NaviLiveData<Boolean> by lazy {
        NaviLiveData(false)
    }

    /**
     * Changes only the plain flag; the live data is not updated here.
     */
    fun setShown(show: Boolean) {
        shown = show
    }

    fun isShown(): Boolean {
        return shown
    }

    fun getShownLiveData(): NaviLiveData<Boolean> {
        return shownLiveData
    }

}
