/*
 * Extends the base logic frame with more services. It keeps every shared service from
 * RGBaseLogicFrame by calling super first, then appends its own services, one of which is gated on
 * ASR support. Its device-branch hooks only delegate to the base versions.
 */
package com.baidu.navisdk.pronavi.car.logic

import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.highway.roadname.RGHighRoadNameService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGParkRecService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGSmartSpaceParkService

class RGCarLogicFrame(context: RGLogicContext) : RGBaseLogicFrame(context) {

    override fun initServices() {
        // super runs first, so the base services are added before the ones below.
        super.initServices()
        addService(RGIHighSpeedService(context))
        addService(RGACEService(context))
        addService(RGGuidePanelModelService(context))
        addService(RGParkRecService(context))
        addService(RGSmartSpaceParkService(context))
        addService(BNCarLogoOffsetRegionService(context))
        // Uses the same ASR gate as the base frame: without ASR support, the virtual human service
        // is not added.
        if (NavSdkUtils.isAsrSupported()) {
            addService(RGVirtualHumanService(context))
        }
        addService(RGMultiMapStateService(context))
        addService(RGHighRoadNameService(context))
    }

    /**
     * Adds nothing beyond the base hook, so on a car unit this still only logs.
     */
    override fun initOnlyICarService() {
        super.initOnlyICarService()
    }

    /**
     * Also only delegates, so on a phone this branch registers no services of its own.
     */
    override fun initOnlyPhoneService() {
        super.initOnlyPhoneService()
    }
}
