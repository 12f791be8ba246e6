/*
 * Keeps one mutable IntervalSpeedData for the average-speed camera segment and publishes it
 * through one live data, with a separate Boolean live data for whether the segment is shown.
 * showIntervalSpeed fills every field and recomputes the flag, and updateIntervalSpeed changes
 * only average speed and remaining distance. hideIntervalSpeed and clearIntervalSpeed both reset
 * the data, but clear acts only while the data is valid. The same instance is republished each
 * time, so observers that keep it see later changes to it.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.util.common.LogModule

class IntervalSpeedModel : BaseStoreData() {

    companion object {
        private const val TAG = "RGIntervalSpeedVM"
    }

    private val speedData = IntervalSpeedData()

    private val speedDataLiveData = NaviLiveData<IntervalSpeedData>()
    val speedLiveData: LiveData<IntervalSpeedData>
        get() = speedDataLiveData

    private val flagLiveData: NaviLiveData<Boolean> by lazy {
        NaviLiveData<Boolean>()
    }
    val intervalFlagLiveData: LiveData<Boolean>
        get() = flagLiveData

    /**
     * 更新区间测速显隐状态
     */
    private fun notifyIntervalChanged() {
        // Visibility follows isCameraValid after the data has changed, not which method called;
        // oldValue is only used in the log line.
        val newValue = speedData.isCameraValid
        val oldValue = flagLiveData.value ?: false
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "onChangeIntervalData: $oldValue -> $newValue")
        flagLiveData.setValue(newValue)
    }

    /**
     * 展示区间测速信息，会显示模块并更新界面
     */
    fun showIntervalSpeed(limitSpeed: Int, distance: Int, speed: Int) {
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "onShowIntervalSpeed: $limitSpeed,$distance,$speed")
        speedData.run {
            // Remaining distance starts equal to the total distance, and average and current speed
            // both start from the given speed.
            cameraLimitSpeed = limitSpeed
            setCameraTotalDist(distance)
            cameraRemainDist = distance
            cameraAverageSpeed = speed
            setCurSpeed(speed)
        }
        notifyIntervalChanged()
        notifyDataChange(speedDataLiveData, speedData)
    }

    /**
     * 清空区间测速信息，会隐藏模块并更新界面
     */
    fun clearIntervalSpeed() {
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "clearIntervalSpeed: ")
        // Clear returns without notifying when the data is already invalid, while hide always
        // resets and notifies.
        if (speedData.isCameraValid) {
            speedData.reset()
            notifyIntervalChanged()
            notifyDataChange(speedDataLiveData, speedData)
        }
    }

    /**
     * 隐藏区间测速信息，会隐藏模块并更新界面
     */
    fun hideIntervalSpeed() {
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "onHideIntervalSpeed: ")
        speedData.reset()
        notifyIntervalChanged()
        notifyDataChange(speedDataLiveData, speedData)
    }

    /**
     * 更新区间测速平均速度和剩余距离，不改变模块显隐
     */
    fun updateIntervalSpeed(averageSpeed: Int, remainDist: Int) {
        if (LogModule.PRO_NAV.d()) LogModule.PRO_NAV.e(TAG, "onUpdateIntervalSpeed: $averageSpeed, $remainDist")
        speedData.run {
            cameraAverageSpeed = averageSpeed
            cameraRemainDist = remainDist
        }
        // The visibility flag is not recomputed here, so these updates never show or hide the
        // module.
        notifyDataChange(speedDataLiveData, speedData)
    }

}
