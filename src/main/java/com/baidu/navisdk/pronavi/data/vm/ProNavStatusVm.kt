/*
 * Holds the pro-navigation display state as MediatorLiveData: main, sub and Bluetooth visibility,
 * a tip level and a flag. Each setter writes with setValue, so it must run on the main thread, and
 * observers get the value at once. Getters hand out the MediatorLiveData itself, so callers can
 * observe it or add sources to it.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.module.pronavi.PronaviConfig
import com.baidu.navisdk.pronavi.base.BaseViewModel

class ProNavStatusVm : BaseViewModel() {

    companion object

    private val mainVisibleLive by lazy { MediatorLiveData<Boolean>() }
    private val tipLevelLive by lazy { MediatorLiveData<Int>() }
    private val flagLive by lazy { MediatorLiveData<Boolean>() }
    private val subVisibleLive by lazy { MediatorLiveData<Boolean>() }
    private val blueToothVisibleLive by lazy { MediatorLiveData<Boolean>() }

    private fun getTipLevelLiveData() = tipLevelLive

    private fun getMainVisibleLiveData() = mainVisibleLive
    private fun getBlueToothVisibleLiveData() = blueToothVisibleLive
    fun setTipLevel(level: Int) {
        // The level is dropped, keeping the last value, when uiContext is null, the context
        // reports the tip level locked, or PronaviConfig.naviMode is 2.
        val uiContext = uiContext ?: return
        if(uiContext.isTipLevelLocked() || PronaviConfig.naviMode == 2) return
        getTipLevelLiveData().value = level
    }
    private fun getSubVisibleLiveData() = subVisibleLive
    fun setBlueToothVisible(visible: Boolean) {
        getBlueToothVisibleLiveData().value = visible
    }
    fun setSubVisible(visible: Boolean) {
        getSubVisibleLiveData().value = visible
    }
    fun getMainVisible(): MediatorLiveData<Boolean> { return getMainVisibleLiveData()}
    fun getBlueToothVisible(): MediatorLiveData<Boolean> { return getBlueToothVisibleLiveData()}
    fun getTipLevel(): MediatorLiveData<Int> { return getTipLevelLiveData() }
    fun getSubVisible(): MediatorLiveData<Boolean> { return getSubVisibleLiveData() }
    fun setMainVisible(visible: Boolean) {
        getMainVisibleLiveData().value = visible
    }
}
