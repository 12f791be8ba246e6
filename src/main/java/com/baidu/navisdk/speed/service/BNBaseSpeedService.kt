/*
 * Keeps a SpeedSampleModel current from two inputs. The first is UPDATE_SPEED API requests
 * carrying a Double under "paramA"; the second is route-guidance messages that set the speed value
 * or toggle whether speed is shown. onStart resets the model after the base start.
 */
package com.baidu.navisdk.speed.service

import android.os.Message

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.constant.SpeedConstant
import com.baidu.navisdk.speed.model.SpeedSampleModel
import com.baidu.navisdk.util.common.LogModule

class BNBaseSpeedService<C : PageLogic> : BNModuleBaseService<C>() {

    private val speedModel by model<SpeedSampleModel>()

    override fun dispatchApi(api: ApiRequest): ApiResult? {
        // UPDATE_SPEED is consumed here and answered with null; every other request type goes to
        // the base class.
        return if (api.type == SpeedConstant.Api.UPDATE_SPEED.type) {
            speedModel.updateSpeed(api.get<Double>("paramA"))
            null
        } else {
            super.dispatchApi(api)
        }
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4405 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update")
                }
                speedModel.setSpeedValue(msg.arg1)
            }
            4429 -> {
                if (LogModule.PRO_NAV.isEnabled) {
                    LogModule.PRO_NAV.log(TAG, "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide")
                }
                // An arg1 of 0 enables the speed value, and any non-zero arg1 disables it.
                speedModel.setSpeedEnabled(msg.arg1 == 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        speedModel.resetSpeed()
    }

    override fun getFuncName(): String {
        return "BNSpeedService"
    }

    override fun getRegisterIds(): IntArray {
        return intArrayOf(
            4405,
            4429
        )
    }
}
