/*
 * On creation, registers four route-message ids through registerRpMsg, each with an anonymous
 * object that declares only getTag, returning the shared TAG.
 */
package com.baidu.navisdk.b4nav.func.yellowtip

import com.baidu.navisdk.b4nav.framework.func.CoreFunc
import com.baidu.navisdk.b4nav.framework.repository.NavRepository
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgHandler
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgListener

class YellowTipFunc : CoreFunc<NavRepository>() {

    override fun getFuncName() = "YellowTipFunc"

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), so the base creation work is done before any id is
        // registered.
        registerMessageHandlers()
    }

    // 注册黄条消息监听
    private fun registerMessageHandlers() {
        // Id 1000 gets an RpMsgHandler, while ids 4001, 4007 and 1054 get RpMsgListener objects.
        registerRpMsg(1000, object : RpMsgHandler {
            override fun getTag(): String = TAG
        })
        registerRpMsg(4001, object : RpMsgListener {
            override fun getTag(): String = TAG
        })
        registerRpMsg(4007, object : RpMsgListener {
            override fun getTag(): String = TAG
        })
        registerRpMsg(1054, object : RpMsgListener {
            override fun getTag(): String = TAG
        })
    }

}
