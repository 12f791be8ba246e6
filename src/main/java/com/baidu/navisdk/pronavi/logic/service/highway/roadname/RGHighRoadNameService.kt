/*
 * Tracks whether navigation is in a smart-highway section, driven by message 4537. When arg1 is 1,
 * it reads highway info from the route planner into a Bundle and builds RouteData from it. It then
 * stores that data in the shared EnterExitStateModel and sets ENTER. Any other arg1 clears the
 * data and sets EXIT.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.roadname

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.pronavi.data.RouteData
import com.baidu.navisdk.pronavi.data.model.EnterExitStateModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.utils.DebugGate
import com.baidu.navisdk.util.common.LogModule

/**
 * 高速路名服务
 */
class RGHighRoadNameService<C : RGLogicContext> constructor(context: C) :
    RGBaseLogicService<C>(context) {

    /**
     * The model is resolved on first use and kept. A null result stays null, so every later model
     * update is skipped.
     */
    private val model by lazy {
        context.getModel(EnterExitStateModel::class.java)
    }

    override fun getServiceName() = "RGHighRoadNameService"

    override fun getMessageIds() = intArrayOf(
        4537,
    )

    override fun onCreate() {
        super.onCreate()
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            4537 -> {
                if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "MSG_NAVI_TYPE_SMART_HIGHWAY->arg1: ${msg.arg1}, arg2:${msg.arg2}" +
                            "DebugGate.debugHighway = ${DebugGate.debugHighway}")
                // Only 1 means enter, so 0 or any other value takes the exit branch.
                if (msg.arg1 == 1) {
                    val bundle = Bundle()
                    // The return value is only logged, and the bundle is parsed whatever it is.
                    val ret = BNRoutePlaner.getInstance().getSmartHighwayInfo(bundle)
                    if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "MSG_NAVI_TYPE_SMART_HIGHWAY->ret:$ret,bundle:$bundle")
                    var guideData = RouteData.fromBundle(bundle)
                    // With the debug gate on, the parsed data is replaced by a default RouteData.
                    if (DebugGate.debugHighway) {
                        guideData = RouteData.createDefault()
                    }
                    // The data is assigned before setState, so it is already in place when the
                    // state becomes ENTER.
                    model?.guideData = guideData
                    model?.setState(EnterExitStateModel.EnterExitState.ENTER)
                } else {
                    // On exit the data is cleared before the state becomes EXIT.
                    model?.guideData = null
                    model?.setState(EnterExitStateModel.EnterExitState.EXIT)
                }
            }
        }
    }

}
