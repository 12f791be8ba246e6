/*
 * Relays route-guide events to a NaviLogicBase, logging arg1 and arg2 first when PRO_NAV logging
 * is on. Most events pass straight to the listener method of the same name; the three yaw events
 * instead depend on the cloud-config flag enableYawLoading, which is read afresh on each call. A
 * null listener turns every call into logging only.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.LogModule

/**
 * tag serves only as the log tag; RGBaseLogicService passes its funcName here.
 */
class RouteGuideForwarder(private val listener: NaviLogicBase?, private val tag: String) : RouteGuideListener() {

    override fun onArriveDest(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onArriveDest: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onArriveDest(msg)
    }

    override fun onReRouteComplete(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onReRouteComplete: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onReRouteComplete(msg)
    }

    override fun onArriveDestNear(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onArriveDestNear: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onArriveDestNear(msg)
    }

    override fun onRoutePlanBegin(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onRoutePlanBegin: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onRoutePlanBegin(msg)
    }

    override fun onReRouteCarFree(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onReRouteCarFree: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onReRouteCarFree(msg)
    }

    override fun onRoutePlanFakeYawing(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onRoutePlanFakeYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        // Flag off: the fake-yaw callback runs; flag on: the same message goes to handleUiMessage
        // instead.
        if (!CloudConfigManager.getInstance().routeGuideConfig.enableYawLoading) {
            listener?.onRoutePlanFakeYawing(msg)
        } else {
            listener?.handleUiMessage(msg)
        }
    }

    override fun onYawLoading(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onYawLoading: ${msg?.arg1}, ${msg?.arg2}")
        }
        // With the flag off, a yaw-loading message is logged and then dropped.
        if (CloudConfigManager.getInstance().routeGuideConfig.enableYawLoading) {
            listener?.onYawLoading(msg)
        }
    }

    override fun onRoutePlanYawing(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onRoutePlanYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        // Flag on sends real yawing to handleNaviMessage, so while it is on neither
        // onRoutePlanYawing nor onRoutePlanFakeYawing is called from this class.
        if (!CloudConfigManager.getInstance().routeGuideConfig.enableYawLoading) {
            listener?.onRoutePlanYawing(msg)
        } else {
            listener?.handleNaviMessage(msg)
        }
    }

    override fun onNaviSightChanged(msg: Message?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onNaviSightChanged: ${msg?.arg1}, ${msg?.arg2}")
        }
        listener?.onNaviSightChanged(msg)
    }

}
