/*
 * Builds the service list for this logic frame: the base frame's services are registered first,
 * then four services in a fixed order, plus the virtual human service only in phone debug mode.
 */
package com.baidu.navisdk.pronavi.motor.logic

import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService

class RGMotorLogicFrame(logicContext: RGLogicContext) : RGBaseLogicFrame(logicContext) {

    /**
     * Calling super first registers the base frame's services before any of the ones added below.
     */
    override fun initServices() {
        super.initServices()
        addService(RGIHighSpeedService(context))
        addService(RGACEService(context))
        addService(RGGuidePanelModelService(context))
        addService(BNCarLogoOffsetRegionService(context))
        // Without phone debug mode this frame gets no virtual human service.
        if (NavSdkUtils.isPhoneDebugMode()) {
            addService(RGVirtualHumanService(context))
        }
    }
}
