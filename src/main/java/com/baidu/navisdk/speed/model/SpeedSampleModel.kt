/*
 * Keeps one SpeedData holding current speed, limit speed and the engine display flag. It pushes
 * that same object into speedLiveData whenever a setter actually changes a value, and an equal
 * value sends no notification.
 */
package com.baidu.navisdk.speed.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.speed.data.SpeedData
import com.baidu.navisdk.util.common.DemoModeUtil

class SpeedSampleModel : BaseStoreData() {

    companion object SpeedSampleModelFactory

    private val speedData = SpeedData()
    private val speedLiveData = NaviLiveData<SpeedData>()

    private fun notifySpeedChanged() {
        speedLiveData.value = speedData
    }

    fun updateSpeed(speed: Double) {
        if (speed < 0) {
            return
        }
        // Negative input is dropped. toInt truncates, so a converted 59.9 becomes 59 and does not
        // notify if 59 is already stored.
        val speedValue = DemoModeUtil.convertSpeed(speed).toInt()
        if (speedData.getCurSpeed() != speedValue) {
            speedData.setCurSpeed(speedValue)
            notifySpeedChanged()
        }
    }

    fun resetSpeed() {
        // Reset notifies even when the values were already cleared.
        speedData.reset()
        notifySpeedChanged()
    }

    fun getSpeed(): Int {
        return speedData.getCurSpeed()
    }

    fun setSpeedValue(value: Int) {
        if (speedData.getCurLimitSpeed() != value) {
            speedData.setCurLimitSpeed(value)
            notifySpeedChanged()
        }
    }

    fun setSpeedEnabled(enabled: Boolean) {
        if (speedData.isShowSpeedByEngine() != enabled) {
            speedData.setShowSpeedByEngine(enabled)
            notifySpeedChanged()
        }
    }
}
