/*
 * Relays navigation lifecycle callbacks to RGRouteGuideService, which hands this object out
 * through getModelStore. A completed reroute or a car-free reroute clears the yaw flags in
 * guideModel. The yawing callbacks delegate to onStartYawing, and sight changes go to
 * handleNaviSightChange.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.os.Message
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase

/**
 * Keeps only the service, to reach its guideModel; it has no state of its own.
 */
internal class GuideStateListener(
    private val service: RGRouteGuideService<*>
) : NaviLogicBase() {

    override fun onReRouteComplete(message: Message?) {
        super.onReRouteComplete(message)
        service.guideModel.setIsYawing(false, false)
        service.guideModel.setIsFakeYawing(false, false)
        service.guideModel.setIsPreYawing(false, false)
        // 快速路即将离开模型需要重置
        service.guideModel.resetFastWayExitModel(false)
        // 高速引导面板清理
        service.guideModel.clearHighwayGuide(true)
    }
    override fun onReRouteCarFree(message: Message?) {
        super.onReRouteCarFree(message)
        // Car-free rerouting marks the route as overlapped and drops the hide-guide style before
        // refreshing.
        service.guideModel.setIsOverlapped(true, false)
        service.guideModel.setIsYawing(false, false)
        service.guideModel.exitGuideStyle(
            GuideMode.HIDE_GUIDE
        )
        service.guideModel.refreshGuideState()
    }

    override fun onRoutePlanFakeYawing(message: Message?) {
        super.onRoutePlanFakeYawing(message)
        service.onStartYawing(message, true)
    }

    override fun onRoutePlanYawing(message: Message?) {
        super.onRoutePlanYawing(message)
        // Pre-yaw is cleared here only for a real yaw; the fake-yaw path leaves it set.
        service.guideModel.setIsPreYawing(false)
        service.onStartYawing(message, false)
    }

    override fun onYawLoading(message: Message?) {
        super.onYawLoading(message)
        service.onStartYawing(message, false)
    }

    override fun onNaviSightChanged(message: Message?) {
        super.onNaviSightChanged(message)
        // Fuzzy guide shows only when arg2 is 5 and arg1 is not 11, while arg1 6 skips the update
        // entirely. Example: arg1 3 with arg2 5 shows; arg1 11 with arg2 5 hides; a null message
        // has a null arg1, which is not 6, so it hides.
        val show = message != null && message.arg2 == 5 && message.arg1 != 11
        if (message?.arg1 != 6){
            service.handleNaviSightChange(show)
        }
    }

    override fun handleUiMessage(message: Message?) {
        super.handleUiMessage(message)
        // Whatever message reaches this handler sets pre-yaw.
        service.guideModel.setIsPreYawing(true)
    }

    override fun handleNaviMessage(message: Message?) {
        super.handleNaviMessage(message)
        service.guideModel.setIsPreYawing(true)
    }
}
