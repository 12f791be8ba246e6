/*
 * Base for module services that, on creation, hands the message ids chosen by a subclass to
 * HandlerRegistry inside one cached route listener built with this service. Subclasses override
 * getRegisterIds to pick the ids and shouldRegister to pick the listener class. They can also
 * override handleRouteGuideMsg, whose default only logs the message fields when the traffic-light
 * cruise log is enabled.
 */
package com.baidu.navisdk.base.service

import android.os.Message
import com.baidu.navisdk.comapi.base.ServiceCallback
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.vi.HandlerRegistry

/*
 * 模块的基类service，其他service继承
 */
open class BNModuleBaseService<C : PageLogic> :ModuleService<C>() {

    /*
    返回需要注册的消息id，为空时不注册
     */
    open fun getRegisterIds(): IntArray? {
        return null
    }

    open fun shouldRegister(): Boolean {
        return true
    }

    private var routeListener : ServiceCallback ?= null

    /**
     * Null or empty ids skip registration entirely. The listener is built once and reused, so a
     * later call registers the same object, which still holds the ids from the first call.
     */
    private fun registerMsgIds(registerIds: IntArray?) {
        if (registerIds == null || registerIds.isEmpty()) {
            return
        }

           if (routeListener == null) {
            // When shouldRegister is false, the tagged variant is built with TAG instead of the
            // plain listener.
            routeListener = if (shouldRegister()) {
                BnModuleRouteListener(registerIds, this)
            } else {
                BnModuleRouteListenerWithTag(registerIds, this, TAG)
            }
        }
        HandlerRegistry.registerMsgHandler(routeListener)
    }

    open fun handleRouteGuideMsg(msg: Message) {
        if (LogModule.TRAFFIC_LIGHT_CRUISE.isEnabled) {
            LogModule.TRAFFIC_LIGHT_CRUISE.log(TAG, "handleRouteGuideMsg:" + msg.what + "," + msg.arg1 + "," + msg.arg2 + "," + msg.obj)
        }
    }

    override fun getFuncName() = "BNModuleBaseService"

    override fun onCreate() {
        if (LogModule.TRAFFIC_LIGHT_CRUISE.isEnabled) {
            LogModule.TRAFFIC_LIGHT_CRUISE.log(TAG, "onCreate")
        }
        registerMsgIds(getRegisterIds())
    }
}
