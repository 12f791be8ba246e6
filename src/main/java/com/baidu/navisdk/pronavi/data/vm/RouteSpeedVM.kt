/*
 * Turns raw speed state into a display model for the UI, and publishes whether the speed view
 * should show based on guidance progress. onStart wires both sources. The speed stream from
 * RgSpeedData feeds handleSpeed, and the progress view model feeds the event bus under one key.
 * handleSpeed mutates one shared RGSpeedViewShowModel and pushes it through notifyDataChange.
 * Subclasses may override handleSpeed.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.NaviEventBus
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.NaviSpeedState
import com.baidu.navisdk.pronavi.data.model.RgSpeedData
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * - 速度计算
 * - 更新到UI
 */
open class RouteSpeedVM : BaseViewModel() {

    /**
     * 速度数据, 用来更新UI
     */
    protected val speedLiveData = MediatorLiveData<RGSpeedViewShowModel>()
    val speed: LiveData<RGSpeedViewShowModel>
        get() = speedLiveData

    private val speedModel = RGSpeedViewShowModel()

    /**
     * 车速显示状态，是否显示，用来监听进度条变化
     */
    protected val eventBus by lazy { NaviEventBus(TAG) }
    val eventLiveData: LiveData<Boolean>
        get() = eventBus


    override fun onStart() {
        observeSources()
    }

    private fun observeSources() {
        // If uiBase is null, nothing is observed and both streams stay without sources.
        uiBase?.let { lifecycleOwner ->
            lifecycleOwner.getData(RgSpeedData::class.java)?.let { speedData ->
                speedLiveData.addSource(speedData.observeSpeed()) {
                    handleSpeed(it)
                }
            }
            lifecycleOwner.getViewModel(RouteGuideProgressViewModel::class.java)
                ?.let { progressVM ->
                    eventBus.addSource(
                        key = "3DGuidePanel",
                        liveData = progressVM.getProgressLiveData(),
                        transform = {
                            it == null || it != 2
                        })
                }
        }
    }

    open fun handleSpeed(speed: NaviSpeedState?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "handleSpeed: ${speed}")
        }
        // A null speed leaves the previous model untouched and sends no update.
        if (speed == null) return
        speedModel.apply {
            // Without a GPS speed the text shows "--", while speedValue still carries curSpeed.
            val speedContent =
                if (speed.isGpsSpeed) speed.curSpeed.toString() else "--"
            speedModel.speedContent = speedContent
            speedModel.speedValue = speed.curSpeed
            speedModel.speedLimit = speed.speedLimit
            // Overspeed needs a positive limit. In VDR mode vdrSpeed is compared; otherwise
            // curSpeed counts only with a GPS speed. For example, limit 60 with GPS speed 65 gives
            // true, while a limit of 0 or -1 gives false.
            speedModel.isOverSpeed = speed.speedLimit > 0 &&
                    (if (speed.isVdrMode) speed.vdrSpeed > speed.speedLimit
                    else speed.isGpsSpeed && speed.curSpeed > speed.speedLimit)
            // Super overspeed is checked only once overspeed holds, using the same speed source
            // against superSpeedLimit. For example, limit 60, super limit 80 and GPS speed 85 set
            // both flags.
            speedModel.isSuperOverSpeed = speedModel.isOverSpeed &&
                    (if (speed.isVdrMode) speed.vdrSpeed > speed.superSpeedLimit
                    else speed.isGpsSpeed && speed.curSpeed > speed.superSpeedLimit)

            if (ScreenUtil2.isIcarMode()) {
                speedModel.speedTextSize =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_text_size)
            } else {
                speedModel.speedTextSize =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
            }
        }

        // The same speedModel instance is passed on every call rather than a new one.
        notifyDataChange(speedLiveData, speedModel)
    }

    /**
     * The display model is changed only inside the module through internal setters, and speedUnit
     * is fixed at construction.
     */
    class RGSpeedViewShowModel(val speedUnit: String = "km/h") {
        var speedContent: String = "0"                  // 速度
            internal set
        var isOverSpeed: Boolean = false                // 是否超速
            internal set
        var isSuperOverSpeed: Boolean = false                // 是否超远程超速
            internal set
        var speedValue: Int = 0                         // 速度值
            internal set
        var speedTextSize: Int =                        // 速度内容的文字大小，单位是px
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
            internal set
        var speedLimit: Int = -1
            internal set

        init {
            reset()
        }

        /**
         * Clears content, value, overspeed and limit, but leaves isSuperOverSpeed and
         * speedTextSize as they are.
         */
        fun reset() {
            speedContent = "0"
            isOverSpeed = false
            speedValue = 0
            speedLimit = -1
        }

        override fun toString(): String {
            return "RGSpeedViewShowModel{" + "speedUnit:" + speedUnit +
                    ",speedContent:" + speedContent +
                    ",isOverSpeed:" + isOverSpeed +
                    ",isSuperOverSpeed:" + isSuperOverSpeed + '}'
        }
    }

    companion object {
        private const val TAG = "RGSpeedViewVM"
    }
}
