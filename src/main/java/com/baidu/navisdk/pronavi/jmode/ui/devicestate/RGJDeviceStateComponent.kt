/*
 * A UI component that places a DeviceStateView in the device-state container and feeds it from
 * three LiveData streams of DeviceStateViewModel. observeViewModel subscribes with this component
 * as the lifecycle owner, and each stream goes to its own handler. Each handler logs the value and
 * passes it to the matching bind method. A value that arrives before createContentView has built
 * the view is dropped by the safe call, and if the view model lookup returns null no observer is
 * registered.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGVDRViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule

/**
 * 设备状态ui管理
 */
class RGJDeviceStateComponent protected constructor() : RGUiComponent<UiContext>(null) {

    /**
     * Created lazily on the first createContentView and reused afterwards; each later call only
     * inflates a fresh layout into the same object.
     */
    private var deviceStateView: DeviceStateView? = null

    override fun createContentView(index: Int, group: View?): View? {
        if (deviceStateView == null) {
            deviceStateView = DeviceStateView(context)
        }
        // group must be a ViewGroup; a null or other View makes the cast throw.
        return deviceStateView?.inflate(group as ViewGroup, index)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // apply is entered only when the lookup returns a view model, so the three subscriptions
        // are registered together or not at all.
        val rgJDeviceStateViewModel = context.getViewModel(DeviceStateViewModel::class.java)
        rgJDeviceStateViewModel?.apply {
            satelliteSignalLiveData.observe(this@RGJDeviceStateComponent) { onSatelliteSignalChange(it) }
            vdrStateLiveData.observe(this@RGJDeviceStateComponent) { onVdrDataChange(it) }
            volumeIconLiveData.observe(this@RGJDeviceStateComponent) { onVolumeChange(it) }
        }
    }

    override fun getContainerId(): Int {
        return R.id.bnav_j_guide_device_state_container
    }

    override fun getName(): String {
        return "RGJDeviceStateComponent"
    }

    override fun isRetainable(): Boolean {
        return false
    }

    private fun onSatelliteSignalChange(satelliteSignal: RGSatelliteSignalData?) {
        // The check keeps the message string from being built when logging is off; the message is
        // written at error level.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "onSatelliteSignalChange: $satelliteSignal")
        }
        deviceStateView?.bindSatelliteSignal(satelliteSignal)
    }

    private fun onVdrDataChange(vdrData: RGVDRViewData?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "onVdrDataChange:$vdrData ")
        }
        deviceStateView?.bindVdrData(vdrData)
    }

    private fun onVolumeChange(volumeIcon: VolumeIconData?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "onVolumeChange:$volumeIcon ")
        }
        deviceStateView?.bindVolume(volumeIcon)
    }
}
