/*
 * Extends the route speed view model so that, while an interval speed camera is valid, the speed
 * panel shows the camera's average speed instead of the current speed. onBind adds the
 * IntervalSpeedModel stream to speedLiveData. Each interval update sets intervalMode, and while
 * the flag is set, handleSpeed drops normal speed updates.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.pronavi.data.NaviSpeedState
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedModel
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule

class JModeSpeedViewModel : RouteSpeedVM() {

    private var intervalMode: Boolean = false // 是测速模式吗？

    private val averageSpeed = RouteSpeedVM.RGSpeedViewShowModel("平均")

    override fun onBind(uiContext: UiContext) {
        super.onBind(uiContext)
        val pageHost = pageHost as UiContext?

        val intervalSource = pageHost?.getStoreData(IntervalSpeedModel::class.java)
            if (intervalSource != null) {
                speedLiveData.addSource(intervalSource.speedLiveData) {
                    handleIntervalSpeedData(it)
                }
            }

    }


    override fun handleSpeed(speed: NaviSpeedState?) {
        if (intervalMode) { // 测速模式下不处理普通速度
            return
        }
        super.handleSpeed(speed)
    }

    private fun handleIntervalSpeedData(data: IntervalSpeedData?) {
        if (LogModule.PRO_NAV.isEnabled())
            LogModule.PRO_NAV.log("RGJSpeedViewVM","handleIntervalSpeedData: $data")
        data ?: return
        // Recomputed on every update, so an invalid camera clears the flag and the next normal
        // speed update is shown again; the average model itself is not cleared.
        intervalMode = data.isCameraValid()
        if (data.isCameraValid()) {
            averageSpeed.speedContent = data.cameraAverageSpeed.toString()
            // Over speed only when strictly above the limit: an average of 81 with a limit of 80
            // is over, while 80 with 80 is not.
            averageSpeed.isOverSpeed = data.cameraAverageSpeed > data.cameraLimitSpeed
            averageSpeed.speedValue = data.cameraAverageSpeed
            averageSpeed.speedLimit = data.cameraLimitSpeed
            if (intervalMode) {
                notifyDataChange(speedLiveData, averageSpeed)
            }
        }
    }

    companion object

}
