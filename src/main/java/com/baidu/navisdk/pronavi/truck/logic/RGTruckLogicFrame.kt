/*
 * Registers the logic services needed for truck navigation. It first keeps the base frame's
 * services, then adds the high-speed, ACE, guide-panel model and car-logo offset region services.
 * A virtual-human service is added only when the SDK reports support for it.
 */
package com.baidu.navisdk.pronavi.truck.logic

import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService

/**
 * 设置卡车导航所需的logicFrame
 */
class RGTruckLogicFrame(context: RGLogicContext) : RGBaseLogicFrame(context) {

    override fun initServices() {
        // The base set is registered first, so the truck services are added after it.
        super.initServices()
        addService(RGIHighSpeedService(context))
        addService(RGACEService(context))
        addService(RGGuidePanelModelService(context))
        addService(BNCarLogoOffsetRegionService(context))
        // Without this support, no virtual-human service is registered for truck navigation.
        if (NavSdkUtils.isVirtualHumanSupported()) {
            addService(RGVirtualHumanService(context))
        }
    }
}
