/*
 * Turns interval speed camera data held in an IntervalSpeedModel store entry into display state
 * for a view. speedState maps the model's speedLiveData through handleIntervalSpeedData, which
 * fills the single shared state object through updateState or resets it, and emits that same
 * instance each time, so observers see one object changed in place. flagLiveData1 passes on the
 * model's interval flag, or an empty NaviLiveData when host or model is absent. Both lazy
 * properties read host on first access and keep that result, so they should first be touched once
 * the host is bound.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedModel
import com.baidu.navisdk.util.common.DistanceFormatter2
import com.baidu.navisdk.util.common.LogModule

/**
 * 智能监控（区间测速）
 */
open class IntervalSpeedViewModel : BaseViewModel() {

    /**
     * One instance is reused for every emission; handleIntervalSpeedData mutates and returns it
     * rather than building a new state.
     */
    private val state = IntervalSpeedState()

    /**
     * NONE mode does no locking, so the first access is expected on one thread; if host or the
     * store entry is null at that moment, the property stays null for the life of this object.
     */
    private val mutableSpeedState: MutableLiveData<IntervalSpeedState>? by lazy(LazyThreadSafetyMode.NONE) {
        host?.getStoreData(IntervalSpeedModel::class.java)?.let { intervalSpeedModel ->
            Transformations.map(intervalSpeedModel.speedLiveData) {
                handleIntervalSpeedData(it)
            } as MutableLiveData<IntervalSpeedState>
        }
    }

    val speedState: LiveData<IntervalSpeedState>?
        get() = mutableSpeedState


    private val flagLiveData: LiveData<Boolean> by lazy {
        host?.getStoreData(IntervalSpeedModel::class.java)?.intervalFlagLiveData ?: NaviLiveData<Boolean>()
    }

    val flagLiveData1
        get() = flagLiveData


    override fun onInit() {
        super.onInit()
    }

    /**
     * Open, so an override changes what handleIntervalSpeedData publishes. The unit label switches
     * on the raw remaining distance: 1200 gives the kilometre label, while 999 or less gives the
     * metre label.
     */
    open fun updateState(input: IntervalSpeedData) {
        state.apply {
            limitSpeed = input.cameraLimitSpeed
            averageSpeed = input.cameraAverageSpeed
            remainDist = DistanceFormatter2.formatDistance(
                input.cameraRemainDist
            )
            remainDistUnit = if (input.cameraRemainDist > 999) {
                "剩余公里"
            } else {
                "剩余米"
            }
            limitSpeedColor = R.color.nsdk_interval_avge_speed_color
            remainDistColor = R.color.nsdk_interval_avge_speed_second_color
            // Strictly greater: a limit of 80 with an average of 85 is over speed, and both
            // average colours switch to the over-speed colour; an average of exactly 80 keeps the
            // normal colours.
            overSpeed = input.cameraAverageSpeed > input.cameraLimitSpeed
            if (overSpeed) {
                averageSpeedColor = R.color.nsdk_interval_avge_over_speed_color
                averageSpeedSecondColor = R.color.nsdk_interval_avge_over_speed_color
            } else {
                averageSpeedColor = R.color.nsdk_interval_avge_speed_color
                averageSpeedSecondColor = R.color.nsdk_interval_avge_speed_second_color
            }
            averageSpeedUnit = "平均车速"
        }
    }


    /**
     * Null data and a camera marked invalid both reset the state, so the view gets cleared values
     * instead of stale numbers.
     */
    private fun handleIntervalSpeedData(data: IntervalSpeedData?): IntervalSpeedState {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                "RGIntervalSpeedViewVM", "handleIntervalSpeedData: $data"
            )
        }
        data?.apply {
            if (isCameraValid) {
                updateState(data)
            } else {
                state.reset()
            }
        } ?: state.reset()

        return state
    }

    /**
     * Plain mutable holder; reset clears only limitSpeed, remainDist and averageSpeed, so units
     * and colours keep whatever the last update set. toString leaves out the colours and
     * overSpeed.
     */
    class IntervalSpeedState {
        var limitSpeed = 0
            get() = field
            set(value) {
                field = value
            }

        val limitSpeedUnit = "限速"

        var remainDist = ""
            get() = field
            set(value) {
                field = value
            }

        var remainDistUnit = "剩余公里"
            get() = field
            set(value) {
                field = value
            }

        var averageSpeed = 0
            get() = field
            set(value) {
                field = value
            }

        var averageSpeedUnit = "平均时速"
            get() = field
            set(value) {
                field = value
            }

        @ColorRes
        var limitSpeedColor = R.color.nsdk_cl_text_b_mm
            get() = field
            set(value) {
                field = value
            }

        @ColorRes
        var remainDistColor = R.color.nsdk_cl_text_b_mm
            get() = field
            set(value) {
                field = value
            }

        @ColorRes
        var averageSpeedColor = R.color.nsdk_cl_link_a
            get() = field
            set(value) {
                field = value
            }

        @ColorRes
        var averageSpeedSecondColor = R.color.nsdk_cl_link_a
            get() = field
            set(value) {
                field = value
            }

        var overSpeed = false
            get() = field
            set(value) {
                field = value
            }

        fun reset() {
            limitSpeed = 0

            remainDist = ""

            averageSpeed = 0
        }

        override fun toString(): String {
            return "RGIntervalSpeedViewModel(limitSpeed=$limitSpeed, limitSpeedUnit='$limitSpeedUnit', remainDist=$remainDist, remainDistUnit='$remainDistUnit', averageSpeed=$averageSpeed, averageSpeedUnit='$averageSpeedUnit')"
        }
    }
}
