/*
 * Assembles the logic services for this frame: the base frame's services first, then the
 * high-speed, ACE and guide panel services, the park and smart parking services, the charge
 * station service, the car logo offset region, multi-map state and highway road name services. The
 * virtual human service is added only in phone debug mode. The two initOnly overrides only
 * delegate to the base class and add nothing of their own.
 */
package com.baidu.navisdk.pronavi.newenergy.logic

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
import com.baidu.navisdk.pronavi.newenergy.logic.services.RGNEChargeStationService

class RGNewEnergyLogicFrame(logicContext: RGLogicContext) :
    RGBaseLogicFrame(logicContext) {

    override fun initServices() {
        // Runs before the additions below, so the base services are registered ahead of this
        // frame's own.
        super.initServices()

        //高速
        addService(RGIHighSpeedService(context))
        addService(RGACEService(context))
        //Guide Panel
        addService(RGGuidePanelModelService(context))

        addService(RGParkRecService(context))
        // 智慧停车场
        addService(RGSmartSpaceParkService(context))
        // 充电站
        addService(RGNEChargeStationService(context))

        // 车标偏移区域
        addService(BNCarLogoOffsetRegionService(context))

        // 虚拟人服务
        if (NavSdkUtils.isPhoneDebugMode()) {
            // Gated on phone debug mode in the same way as in RGMotorLogicFrame.
            addService(RGVirtualHumanService(context))
        }

        // 多地图状态
        addService(RGMultiMapStateService(context))

        // 高速名称
        addService(RGHighRoadNameService(context))
    }

    /**
     * Only delegates to the base class; this frame adds no iCar-only services.
     */
    override fun initOnlyICarService() {
        super.initOnlyICarService()
    }

    /**
     * Likewise adds no phone-only services beyond the base class.
     */
    override fun initOnlyPhoneService() {
        super.initOnlyPhoneService()
    }

}
