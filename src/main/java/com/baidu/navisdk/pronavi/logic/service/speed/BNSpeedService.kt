/*
 * Keeps the RgSpeedData model in step with guidance. API calls write the current and VDR speeds,
 * and guidance messages set the limit, hide and tunnel fields. The speed data is cleared on
 * navigation state changes, on a type-2 route-plan result and on stop. getMessageIds,
 * getModelStore and getRoutePlanRequest give the base class the message ids, the state handler and
 * a route-plan observer that this class relies on.
 */
package com.baidu.navisdk.pronavi.logic.service.speed

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.RgSpeedData
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule

class BNSpeedService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Resolved lazily, so the model is fetched only when a callback, API call or message first
     * touches it.
     */
    private val speedModel by lazy {
        context.getModel(RgSpeedData::class.java)
    }

    // Every state message it receives resets the speed data
    private val handler by lazy {
        object : NaviLogicBase() {

            override fun onRoutePlanBegin(msg: Message?) {
                super.onRoutePlanBegin(msg)
                speedModel.resetSpeed()
            }

            override fun onNaviSightChanged(msg: Message?) {
                super.onNaviSightChanged(msg)
                speedModel.resetSpeed()
            }

            override fun onRoutePlanYawing(msg: Message?) {
                super.onRoutePlanYawing(msg)
                speedModel.resetSpeed()
            }

            override fun onArriveDest(msg: Message?) {
                super.onArriveDest(msg)
                speedModel.resetSpeed()
            }
        }
    }

    override fun getServiceName(): String {
        return "BNSpeedService"
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {

            override fun getName(): String {
                return "BNSpeedService"
            }

            override fun onRoutePlan(
                    type: Int,
                    id: Int,
                    sub: RoutePlanResult?,
                    bundle: Bundle?
            ) {
                // Only type 2 resets the data; any other type is ignored without logging.
                if (type == 2) {
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.e(tag, "onRoutePlan ${type}, $id, $bundle")
                    }
                    speedModel.resetSpeed()
                }
            }
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {

        // Both ids accept any Number for paramA, so an Int or a Double both convert; a missing or
        // non-number value makes the cast throw.
        when (api.getApiId()) {
            500001 -> {
                speedModel.updateCurSpeed((api.get("paramA") as Number).toDouble())
            }

            500002 -> {
                speedModel.updateCurVdrSpeed((api.get("paramA") as Number).toFloat())
            }

            else -> {
                return super.handleApi(api)
            }
        }
        // Only the two handled ids reach this line, and neither returns a result.
        return null
    }

    /**
     * handleMessage acts only on these three ids; every message still goes to the base handler
     * first.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
                4405,
                4429,
                4473
        )
    }

    override fun getModelStore(): NaviLogicBase {
        return handler
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // MSG_NAVI_TYPE_SpeedLimit_Update
            4405 -> {
                // 限速更新
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update, ${msg.arg1}, ${msg.arg2}")
                    // Shown only when logging is enabled, since it sits inside the loggable check.
                    context.showDebugInfo("当前限速：${msg.arg1}, 强超速限速：${msg.arg2}")
                }
                speedModel.setVdrType(msg.arg1)
                speedModel.setTunnelSpeed(msg.arg2)
            }

            // MSG_NAVI_Type_SpeedValue_Hide
            4429 -> {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide")
                }
                // An arg1 of 0 sets the flag to true; any other value sets it to false.
                speedModel.setVdrFlag(msg.arg1 == 0)
            }

            4473 -> {
                // Tunnel VDR mode turns on only when arg1 is exactly 1.
                speedModel.setTunnelVdrMode(msg.arg1 == 1)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared after the base stop, so a later start begins with no leftover speed values.
        speedModel.resetSpeed()
    }
}
