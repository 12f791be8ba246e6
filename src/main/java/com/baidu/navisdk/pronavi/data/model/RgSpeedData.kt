/*
 * Keeps one mutable NaviSpeedState and republishes that same instance through a live data whenever
 * a setter actually changes a field. Incoming speeds go through DemoModeUtil.convertSpeed and are
 * truncated to Int. While tunnel VDR mode is on, updateCurSpeed is ignored and updateCurVdrSpeed
 * drives the main speed instead. Observers receive the shared object rather than a snapshot, so
 * they also see later in-place changes.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.NaviSpeedState
import com.baidu.navisdk.util.common.DemoModeUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * 速度相关
 */
class RgSpeedData : BaseStoreData() {

    /**
     * 速度数据模型
     */
    private val speedState = NaviSpeedState()

    /**
     * 速度
     */
    private val speedLiveData: NaviLiveData<NaviSpeedState> = NaviLiveData()

    private fun notifyChange() {
        // The same instance is set every time; each caller decides beforehand whether anything
        // changed.
        speedLiveData.value = this.speedState
    }

    /**
     * 速度
     */
    fun getSpeed(): Int {
        return speedState.getSpeed()
    }

    /**
     * Returns the live mutable object, and changing it directly sends no notification.
     */
    fun getSpeedState(): NaviSpeedState {
        return speedState
    }

    fun observeSpeed(): LiveData<NaviSpeedState> {
        return speedLiveData
    }

    /**
     * 更新当前速度
     */
    fun updateCurSpeed(curSpeed: Double) {
        // Negative speeds are dropped without touching state or notifying.
        if (curSpeed < 0) {
            return
        }
        // toInt truncates toward zero, so a converted 12.9 becomes 12.
        var speed: Int = DemoModeUtil.convertSpeed(curSpeed).toInt()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGSpeedVM",
                "updateCurSpeed --> isTunnelVdrMode = ${speedState.isTunnelVdrMode()}, speed = $speed, lastSpeed= ${getSpeed()}"
            )
        }
        // In tunnel VDR mode the main speed comes from updateCurVdrSpeed, so this update is
        // discarded after logging.
        if (speedState.isTunnelVdrMode()) return
        // An unchanged speed sends no notification.
        if (getSpeed() != speed) {
            speedState.setSpeed(speed)
            notifyChange()
        }
    }

    /**
     * 隧道速度
     */
    fun setTunnelSpeed(tunnelSpeed: Int) {
        if (speedState.getTunnelSpeed() != tunnelSpeed) {
            speedState.setTunnelSpeed(tunnelSpeed)
            notifyChange()
        }
    }

    /**
     * 隧道VDR模式
     */
    fun setTunnelVdrMode(isTunnelVdrMode: Boolean) {
        if (speedState.isTunnelVdrMode() != isTunnelVdrMode) {
            speedState.setTunnelVdrMode(isTunnelVdrMode)
            notifyChange()
        }
    }

    /**
     * 重置速度
     */
    fun resetSpeed() {
        // Notifies on every call, even when the state was already reset.
        speedState.reset()
        notifyChange()
    }

    /**
     * 设置当前 Vdr 模式
     */
    fun setVdrType(vdrType: Int) {
        if (speedState.getVdrType() != vdrType) {
            speedState.setVdrType(vdrType)
            notifyChange()
        }
    }

    /**
     * 设置当前 Vdr 状态
     */
    fun setVdrFlag(isVdrState: Boolean) {
        if (speedState.isVdrState() != isVdrState) {
            speedState.setVdrState(isVdrState)
            notifyChange()
        }
    }

    /**
     * 更新当前Vdr速度
     */
    fun updateCurVdrSpeed(vdrSpeed: Float) {
        if (vdrSpeed < 0) {
            return
        }
        val speed: Int = DemoModeUtil.convertSpeed(vdrSpeed.toDouble()).toInt()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGSpeedVM",
                "updateCurVdrSpeed --> isTunnelVdrMode = ${speedState.isTunnelVdrMode()}, vdrSpeed = $speed, lastVdrSpeed = ${speedState.getVdrSpeed()}, lastSpeed= ${getSpeed()}"
            )
        }
        // Both possible changes are collected first, so each call sends at most one notification.
        var shouldNotify = false
        if (speedState.getVdrSpeed() != speed) {
            speedState.setVdrSpeed(speed)
            shouldNotify = true
        }
        // In tunnel VDR mode the VDR speed also becomes the main speed. For example, a converted
        // 30 with a stored speed of 25 sets both to 30 and notifies once.
        if (speedState.isTunnelVdrMode() && getSpeed() != speed) {
            speedState.setSpeed(speed)
            shouldNotify = true
        }
        if (shouldNotify) notifyChange()
    }
}
