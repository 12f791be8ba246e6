/*
 * Holds an integer LiveData for parking tip state, created on first access and never set here;
 * onBind only calls the base binding.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

class ParkingTipViewModel : BaseViewModel() {

    private val tipLiveData: LifecycleLiveData<Int> by lazy {
        LifecycleLiveData()
    }

    fun getTipData(): LifecycleLiveData<Int> {
        return tipLiveData
    }

    override fun onBind(context: UiContext) {
        super.onBind(context)
    }
}
