/*
 * Filters route-guidance messages for the ACE feature and forwards status, traffic-light and
 * speed-range updates to an AceModel. handleRouteGuideMsg first lets the base class see each
 * message and logs it, then consults isAceEnabled, then dispatches on message.what to one of three
 * private handlers. Each handler logs, builds a typed value from the integer arguments and
 * notifies aceModel. getRegisterIds returns the same three what-codes that the dispatch handles.
 */
package com.baidu.navisdk.speed.service

import android.os.Message

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.constant.LightStatus
import com.baidu.navisdk.speed.constant.SpeedStatus
import com.baidu.navisdk.speed.data.LightData
import com.baidu.navisdk.speed.data.SpeedRange
import com.baidu.navisdk.speed.model.AceModel
import com.baidu.navisdk.util.common.LogModule

class BNBaseAceService<C : PageLogic> : BNModuleBaseService<C>() {

    private val aceModel by model<AceModel>()

    /**
     * Vehicle types 2 and 3 always count as enabled. For any other type the result is whether the
     * route guider's ACE AB tag equals 1, and that tag is read again on every message.
     */
    private fun isAceEnabled(): Boolean {
        return if (VehicleManager.getInstance().vehicleType in
            arrayListOf(2, 3)
        ) {
            true
        } else {
            //其他车型按 AB 标记判断
            BNRouteGuider.getInstance().getACEABTag() == 1
        }
    }

    override fun handleRouteGuideMsg(message: Message) {
        super.handleRouteGuideMsg(message)
        if (LogModule.ACE.isEnabled) {
            LogModule.ACE.log(TAG, "receiveMsg(), message = ${message.what} arg1 = ${message.arg1} arg2 = ${message.arg2}")
        }
        // When isAceEnabled() is false the message is logged and then dropped; the handlers below
        // run only when it returns true.
        if (!isAceEnabled()) {
            return
        }
        when (message.what) {
            4500 -> {
                // For 4500, only sub-codes 2251 and 0 in arg2 reach the status handler; any other
                // arg2 is ignored.
                when (message.arg2) {
                    2251,
                    0,
                    -> {
                        handleStatusChange(message.arg1)
                    }

                }
            }

            4501 -> {
                handleLightStatusChange(message.arg1, message.arg2)
            }

            4502 -> {
                handleSpeedChange(message.arg1, message.arg2)
            }
        }
    }

    private fun handleStatusChange(status: Int) {
        if (LogModule.ACE.isEnabled) {
            LogModule.ACE.log(getFuncName(), "onStatusChange(), status = $status")
        }
        // arg1 is used as an ordinal of SpeedStatus. A value below 0, or one at least as large as
        // the number of constants, throws ArrayIndexOutOfBoundsException before the model is
        // notified; the light handler indexes LightStatus the same way.
        val speedStatus = SpeedStatus.values()[status]
        aceModel.onStatusChanged()
    }

    private fun handleLightStatusChange(lightStatus: Int, lightNum: Int) {
        if (LogModule.ACE.isEnabled) {
            LogModule.ACE.log(LIGHT_TAG, "onLightStatusChange(), lightStatus = $lightStatus lightNum =$lightNum")
        }
        val lightStatusEnum = LightStatus.values()[lightStatus]
        val lightData = LightData(lightStatusEnum, lightNum)
        aceModel.onLightStatusChanged()
    }

    private fun handleSpeedChange(minSpeed: Int, maxSpeed: Int) {
        if (LogModule.ACE.isEnabled) {
            LogModule.ACE.log(getFuncName(), "onSpeedChange(), minSpeed = $minSpeed maxSpeed = $maxSpeed")
        }
        val speedRange = SpeedRange(minSpeed, maxSpeed)
        aceModel.onSpeedRangeChanged()
    }

    override fun getFuncName(): String {
        return "BNAceService"
    }

    override fun getRegisterIds(): IntArray {
        return intArrayOf(
            4500,
            4501,
            4502
        )
    }
}
