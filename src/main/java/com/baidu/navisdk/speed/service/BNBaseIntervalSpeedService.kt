/*
 * Turns route-guidance messages into show, update, hide and clear calls on an IntervalSpeedModel
 * that drives the interval-speed display. Show combines the two message arguments with the speed
 * held by the page controller's SpeedSampleModel, the model type BNBaseSpeedService feeds. Route
 * changes and successful route switches clear the model, and onStart calls startInterval after the
 * base start.
 */
package com.baidu.navisdk.speed.service

import android.os.Message

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedModel
import com.baidu.navisdk.speed.model.SpeedSampleModel
import com.baidu.navisdk.util.common.LogModule

open class BNBaseIntervalSpeedService<C : PageLogic> : BNModuleBaseService<C>() {

    private val model by model<IntervalSpeedModel>()

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4383 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW")
                }
                // Unlike the update message, show also passes the speed read from SpeedSampleModel
                // at the moment the message is handled.
                model.showIntervalSpeed(
                    msg.arg1,
                    msg.arg2,
                    mPageController.get<SpeedSampleModel>().speed
                )
            }
            4432 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange")
                }
                model.clearIntervalSpeed()
            }
            4384 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE")
                }
                model.updateIntervalSpeed(
                    msg.arg1,
                    msg.arg2,
                )
            }
            4385 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE")
                }
                model.hideIntervalSpeed()
            }
            // For 4172, arg1 0 clears only when arg2 is 1, and arg1 6 or 11 clears whatever arg2
            // holds. Any other arg1 leaves the model untouched; for example, arg1 0 with arg2 2
            // does nothing.
            4172 -> {
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            if (LogModule.PRO_NAV.isEnabled) {
                                LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: CHECK_OTHER_ROUTE_SWITCH_SUCCESS")
                            }
                            model.clearIntervalSpeed()
                        }
                    }

                    6,
                    11,
                    -> {
                        if (LogModule.PRO_NAV.isEnabled) {
                            LogModule.PRO_NAV.log(
                                TAG, "handleRouteGuideMsg: " +
                                        "CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS or " +
                                        "CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc"
                            )
                        }
                        model.clearIntervalSpeed()
                    }
                }
            }
        }
    }

    /**
     * Adds nothing to the base create step; no model work happens here.
     */
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart(), so the base start step completes before startInterval
        // runs.
        model.startInterval()
    }

    override fun getFuncName(): String {
        return "BNIntervalSpeedService"
    }

    /**
     * Lists the same five what-codes that handleRouteGuideMsg branches on; keep the two in step
     * when adding a message.
     */
    override fun getRegisterIds(): IntArray {
        return intArrayOf(
            4172,
            4432,
            4383,
            4384,
            4385
        )
    }
}
