/*
 * Keeps flagLiveData as the inverse of the flag observed in NaviStateData, with the source
 * registered in onInit only when host and that store entry exist.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.NaviStateData

/**
 * 保存一个与导航状态数据中的标志相反的标志
 */
class RGToggleViewModel : BaseViewModel() {
    private val flagLiveData by lazy {
        LifecycleLiveData<Boolean>()
    }

    val flagData: LifecycleLiveData<Boolean>
        get() = flagLiveData

    override fun onInit() {
        super.onInit()
        host?.apply {
            getStoreData(NaviStateData::class.java)?.let { stateData ->
                flagLiveData.addSource(
                    stateData.observeFlag()
                ) { flag: Boolean? ->
                    setFlag(!flag!!)
                }
            }
        }
    }

    fun setFlag(flag: Boolean) {
        // A null current value counts as false, so setFlag(false) on a fresh instance leaves the
        // value null and emits nothing.
        val oldFlag = flagLiveData.value == true
        if (oldFlag != flag) {
            flagLiveData.setValue(flag)
        }
    }

    val isFlag: Boolean
        get() = flagLiveData.value == true
}
