/*
 * Turns the BlueToothTipModel streams into LiveData for a Bluetooth tip and a yellow tip. onStart
 * must run first. It feeds tipState into blueToothTipLive through handleBlueToothTip and copies
 * yellowTipLiveData into yellowTipLive. It also hooks mainShow, so that a true value from
 * setMainShow re-posts the current yellow tip to its observers. After resetYellowTip clears the
 * yellow tip, a later true mainShow re-posts nothing until the model sends a new one.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.BlueToothTipModel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

class BlueToothTipVm : BaseViewModel() {

    companion object {
        private const val TAG = "RGCommonVM"

        // Re-emits the current yellow tip once the main panel reports it is hidden
        private fun onMainShowChanged(vm: BlueToothTipVm, show: Boolean) {
            // Only a true value re-posts, and a null current value is skipped; postValue later
            // pushes the same object on the main thread so observers redraw it.
            if (show) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(Companion.TAG, "手车互联操作型面板隐藏，检查是否需要显示poi状态黄条面板")
                }
                if (vm.yellowTipLive.value != null) {
                    vm.yellowTipLive.postValue(vm.yellowTipLive.value)
                }
            }
        }

        private fun onBlueToothTipChanged(vm: BlueToothTipVm, state: BlueToothTipModel.RGBlueToothTipM?) {
            vm.handleBlueToothTip(state)
        }

        private fun onYellowTipChanged(vm: BlueToothTipVm, value: YellowTipData?) {
            vm.yellowTipLive.value = value
        }
    }

    /**
     * handleBlueToothTip reuses one instance across updates; before any state arrives, the
     * defaults are type 0 and a null tip.
     */
    data class BlueToothTipShowM(var isShow: Boolean, var type: Int, var showTip: String?)

    private val blueToothTipLive by lazy { MediatorLiveData<BlueToothTipShowM>() }
    fun getBlueToothTip(): LiveData<BlueToothTipShowM> = blueToothTipLive

    /**
     * Resolved once on first read; if uiContext is null at that moment, lazy caches the null and
     * it stays null.
     */
    val modelType by lazy {
        uiContext?.getModel(BlueToothTipModel::class.java)?.tipCountLiveData
    }

    private val yellowTipLive by lazy { MediatorLiveData<YellowTipData>() }
    fun getYellowTip(): LiveData<YellowTipData> = yellowTipLive

    private val mainShow by lazy { MediatorLiveData<Boolean>() }

    val modelSwitch by lazy {
        uiContext?.getModel(BlueToothTipModel::class.java)?.tipShowLiveData
    }

    val modelFlag by lazy {
        uiContext?.getModel(BlueToothTipModel::class.java)?.tipFlagLiveData
    }

    override fun onStart() {
        super.onStart()
        // Each source is attached only if uiContext and the model exist when onStart runs;
        // otherwise that LiveData never updates.
        uiContext?.getModel(BlueToothTipModel::class.java)?.tipState?.apply {
            blueToothTipLive.addSource(this) { onBlueToothTipChanged(this@BlueToothTipVm, it) }
        }
        uiContext?.getModel(BlueToothTipModel::class.java)?.yellowTipLiveData?.apply {
            yellowTipLive.addSource(this) { onYellowTipChanged(this@BlueToothTipVm, it) }
        }
        // mainShow is read only through this source, so setMainShow reaches the yellow tip only
        // after onStart and while yellowTipLive has active observers.
        yellowTipLive.addSource(mainShow) { onMainShowChanged(this@BlueToothTipVm, it) }
    }

    fun resetYellowTip() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(Companion.TAG, "resetYellowTipData")
        }
        yellowTipLive.value = null
    }

    fun setMainShow(show: Boolean){
        mainShow.value = show
    }

    private fun handleBlueToothTip(state: BlueToothTipModel.RGBlueToothTipM?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(Companion.TAG, "handleBlueToothTip: $state")
        }
        // Reusing the last emitted object makes its fields carry over: a null state only clears
        // isShow and keeps type and showTip.
        val showState = blueToothTipLive.value ?: BlueToothTipShowM(false, 0, null)
        if (state == null) {
            showState.isShow = false
        } else {
            showState.isShow = state.isShowTip
            showState.type = state.type
            // Only type 1 sets a text: state (isShowTip=true, type=1) yields isShow true, type 1
            // and the fixed text, while any other type leaves showTip as it was.
            if (showState.isShow) {
                if (showState.type == 1) {
                    showState.showTip = "途径隧道，建议开启蓝牙体验增强定位"
                }

            }
        }
        // Setting the same instance still notifies observers, because LiveData counts every set as
        // a new version.
        blueToothTipLive.value = showState
    }

}
