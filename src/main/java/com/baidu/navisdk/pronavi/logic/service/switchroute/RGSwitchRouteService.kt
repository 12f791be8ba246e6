/*
 * Watches route-plan events and, when a route build succeeds, republishes the guider's route info
 * to observers of the shared BundleStateData model. onInit must run first to fetch that model.
 * Until then, the publish step does nothing because it goes through a null-safe call. On event 18
 * the observer needs both hasCalcRoute and hasCallCheckOtherRoute on RouteGuideManager to pass. It
 * then fills a fresh Bundle via getRouteInfoInUniform and adds the event's subType before setting
 * it.
 */
package com.baidu.navisdk.pronavi.logic.service.switchroute

import android.os.Bundle
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.BundleStateData
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule

/**
 * 切换路线逻辑
 */
class RGSwitchRouteService<C : RGLogicContext>(
    context: C,
) : RGBaseLogicService<C>(context) {
    /**
     * Assigned only in onInit, so it stays null before that and any publish is skipped.
     */
    private var routeModel: BundleStateData? = null

    override fun onInit() {
        super.onInit()
        routeModel = context.getModel(BundleStateData::class.java)
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {
            override fun getName(): String {
                return TAG
            }

            override fun onRoutePlan(eventType: Int, subType: Int, result: RoutePlanResult?, bundle: Bundle?) {
                // 18: RP_BUILD_SUCCESS
                if (eventType == 18) {
                    // Either failed check drops the event without publishing, and the reason is
                    // logged only when debug logging is on.
                    if (!RouteGuideManager.getInstance().hasCalcRoute()) {
                        if (LogModule.PRO_NAV.isDebugEnabled()) {
                            LogModule.PRO_NAV.e(TAG, "RP_BUILD_SUCCESS return by hasCalcRoute fail")
                        }
                        return
                    }
                    if (!RouteGuideManager.getInstance().hasCallCheckOtherRoute()) {
                        if (LogModule.PRO_NAV.isDebugEnabled()) {
                            LogModule.PRO_NAV.e(TAG, "RP_BUILD_SUCCESS return by hasCallCheckOtherRoute fail")
                        }
                        return
                    }
                    // A new Bundle is built for each event, so every published value is a separate
                    // object, with subType stored under the key "subType".
                    val outBundle = Bundle()
                    BNRouteGuider.getInstance().getRouteInfoInUniform(3, outBundle)
                    outBundle.putInt("subType", subType)
                    routeModel?.observerBundle()?.setValue(outBundle)
                }
            }
        }
    }

    override fun getServiceName(): String {
        return "RGSwitchRouteService"
    }
}
