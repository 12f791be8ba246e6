package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.os.Message
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase

/**
 * The flag resetServiceAreaOnUpdate picks the reset point: when set, data is reset on every update
 * only; when clear, it is reset on enter and on exit only.
 */
class ServicePanelStateListener(
    private val service: RGHighServicePanelService
) : NaviLogicBase() {
    override fun onEnter(message: Message) {
        super.onEnter(message)
        val settings = CloudConfigManager.getInstance().config
        if (settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }

    override fun onUpdate(message: Message) {
        super.onUpdate(message)
        val settings = CloudConfigManager.getInstance().config
        if (!settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }

    override fun onExit(message: Message) {
        super.onExit(message)
        val settings = CloudConfigManager.getInstance().config
        if (settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }
}
