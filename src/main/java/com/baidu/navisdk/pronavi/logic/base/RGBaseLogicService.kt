/*
 * Base for route-guide logic services that turns engine messages into callbacks across the service
 * lifecycle. onCreate asks three subclass hooks for message ids, a route plan observer and a
 * NaviLogicBase, then registers whichever are supplied; onDestroy unregisters them and clears
 * their pending messages. Messages whose what is in the getMessageIds set reach handleMessage,
 * while the fixed sub-status ids 4098 and 4474 go through handleSubStatusMsg to a
 * RouteGuideForwarder that relays them to the NaviLogicBase. isMainLooper decides whether each
 * receiver is a MessageObserver or a LoopWorker named by tag.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.base.ServiceCallback
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.msg.MessageObserver
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.loop.LoopWorker
import com.baidu.navisdk.vi.HandlerRegistry

@Suppress("UNCHECKED_CAST", "WeakerAccess")
abstract class RGBaseLogicService<C : RGLogicContext>(context: C) : BNLogicService<C>(context) {

    /**
     * Receiver for the subclass's getMessageIds set; stays null when that set is null or empty.
     */
    private var routeGuideLoop: ServiceCallback? = null
    private var routePlanRequest: RoutePlanObserver? = null
    /**
     * Target of route-guide callbacks; when getModelStore returns null, neither the forwarder nor
     * the sub-status receiver is created.
     */
    private var modelStore: NaviLogicBase? = null
    private var routeGuideListener: RouteGuideListener? = null
    private var subStatusLoop: ServiceCallback? = null
    protected val TAG: String get() = tag
    protected val businessContext: C get() = context

    /**
     * Called only by the sub-status receiver; an id other than the two below would only be logged.
     */
    private fun handleSubStatusMsg(msg: Message) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "handleSubStatusMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
        // 4474 对应偏航加载，4098 按 arg1 分发路线引导事件
        when (msg.what) {
            4474 -> routeGuideListener?.onYawLoading(msg)
            4098 -> {
                dispatchRouteGuideMsg(msg)
            }
        }
    }

    private fun registerSubStatusObserver() {
        val subStatusList = listOf(
            4098,
            4474
        )
        // Built once and never cleared, even by onDestroy, so a later onCreate registers this same
        // receiver again.
        if (subStatusLoop == null) {
            if (isMainLooper()) {
                subStatusLoop = object : MessageObserver() {
                    override fun careAbout() {
                        observe(subStatusList)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleSubStatusMsg(it)
                        }
                    }
                }
            } else {
                subStatusLoop = object : LoopWorker(tag) {
                    override fun careAbout() {
                        observe(subStatusList)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleSubStatusMsg(it)
                        }
                    }
                }
            }
        }
        HandlerRegistry.register(subStatusLoop)
    }

    /**
     * Returns msg.obj as a Bundle, or null when msg is null or its obj is not a Bundle.
     */
    fun extractBundle(msg: Message?): Bundle? {
        val obj = msg?.obj as? Bundle
        return obj
    }

    override fun onCreate() {
        if (LogModule.F_BASE.isLoggable()) {
            LogModule.F_BASE.log(tag, "onCreate")
        }
        registerRouteGuideObserver(getMessageIds())
        routePlanRequest = getRoutePlanRequest()
        routePlanRequest?.let {
            BNRoutePlaner.getInstance().addRoutePlanObserver(it, true)
        }
        modelStore = getModelStore()
        modelStore?.let {
            // The forwarder is created before the receiver is registered, so the first delivered
            // sub-status message already has a listener.
            routeGuideListener = RouteGuideForwarder(it, funcName)
            registerSubStatusObserver()
        }
    }

    /**
     * Undoes onCreate: each receiver is unregistered and then has its pending callbacks and
     * messages removed, while routeGuideListener and the field references stay set.
     */
    override fun onDestroy() {
        if (LogModule.F_BASE.isLoggable()) {
            LogModule.F_BASE.log(tag, "onDestroy")
        }
        routeGuideLoop?.let {
            HandlerRegistry.unregister(it)
            it.removeCallbacksAndMessages(null)
        }
        routePlanRequest?.let {
            BNRoutePlaner.getInstance().removeRoutePlanObserver(it)
        }
        subStatusLoop?.let {
            HandlerRegistry.unregister(it)
            it.removeCallbacksAndMessages(null)
        }
    }

    fun isDataReady(): Boolean = this.context.isDataReady()

    /**
     * A null or empty id list leaves no route-guide receiver, so handleMessage is never called for
     * this service.
     */
    private fun registerRouteGuideObserver(msgList: IntArray?) {
        if (msgList == null || msgList.isEmpty()) {
            return
        }
        if (routeGuideLoop == null) {
            if (isMainLooper()) {
                routeGuideLoop = object : MessageObserver() {
                    override fun careAbout() {
                        observe(msgList)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleMessage(it)
                        }
                    }
                }
            } else {
                routeGuideLoop = object : LoopWorker(tag) {
                    override fun careAbout() {
                        observe(msgList)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleMessage(it)
                        }
                    }

                }
            }
        }
        HandlerRegistry.register(routeGuideLoop)
    }

    /**
     * RGLogicService 子类覆写这个
     */
    open fun getMessageIds(): IntArray? {
        return null
    }

    open fun getRoutePlanRequest(): RoutePlanObserver? {
        return null
    }

    /**
     * Returning null here disables the whole sub-status path: no forwarder and no receiver for
     * 4098 or 4474.
     */
    open fun getModelStore(): NaviLogicBase? {
        return null
    }

    /**
     * RGLogicService 子类可覆写这个, 是否工作在主线程
     */
    open fun isMainLooper(): Boolean {
        // Default true makes both receivers MessageObserver instances; false makes them LoopWorker
        // instances named by tag.
        return true
    }

    /**
     * RGLogicService 子类覆写这个
     */
    open fun handleMessage(msg: Message) {
        // Default only logs; an overriding subclass receives each message whose what is in
        // getMessageIds.
        if (LogModule.F_BASE.isLoggable()) {
            LogModule.F_BASE.log(tag, "handleRouteGuideMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
    }

    /**
     * Maps arg1 of a 4098 message to at most one callback; an unlisted arg1 reaches none of them.
     * For example arg1 = 3 calls onReRouteComplete, then onNaviSightChanged below.
     */
    private fun dispatchRouteGuideMsg(msg: Message) {
        when (msg.arg1) {
            1 -> routeGuideListener?.onRoutePlanBegin(msg)
            2 -> {
                routeGuideListener?.onRoutePlanYawing(msg)
            }
            3 -> routeGuideListener?.onReRouteComplete(
                msg
            )
            12 -> routeGuideListener?.onRoutePlanFakeYawing(
                msg
            )
            5 -> routeGuideListener?.onArriveDestNear(msg)
            4 -> {
                routeGuideListener?.onReRouteCarFree(msg)
            }
            6 -> {
                if (LogModule.ROUTE_GUIDE.isOpen()) {
                    LogModule.ROUTE_GUIDE.print("From enginee: receive end guide command:msg.what = " + msg.what + ", nMsgType=" + msg.arg1)
                }
                routeGuideListener?.onArriveDest(msg)
            }

        }

        // Runs for every 4098 message regardless of arg1, after any matched callback.
        routeGuideListener?.onNaviSightChanged(msg)

    }

}
