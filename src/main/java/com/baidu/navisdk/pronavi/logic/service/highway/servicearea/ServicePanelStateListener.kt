/*
 * Resets the highway service panel's service-area data on navigation events, with the cloud-config
 * flag resetServiceAreaOnUpdate choosing which events count. When the flag is set, only a
 * completed reroute resets the data; when it is clear, the start of route planning and arrival at
 * the destination reset it.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.os.Message
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase

class ServicePanelStateListener(
    private val service: RGHighServicePanelService<*>
) : NaviLogicBase() {
    /**
     * super runs first, so the base-class handling happens whatever the flag says.
     */
    override fun onRoutePlanBegin(message: Message) {
        super.onRoutePlanBegin(message)
        val settings = CloudConfigManager.getInstance().config
        if (settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }

    override fun onReRouteComplete(message: Message) {
        super.onReRouteComplete(message)
        val settings = CloudConfigManager.getInstance().config
        if (!settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }

    override fun onArriveDest(message: Message) {
        super.onArriveDest(message)
        val settings = CloudConfigManager.getInstance().config
        if (settings.resetServiceAreaOnUpdate) {
            return
        }
        service.resetServiceAreaData()
    }
}
