/*
 * Builds the logic layer of a navigation page by registering funcs and services on a BNLogicFrame
 * that is bound to one RGLogicContext. onCreateFuncs adds two funcs. onCreateServices first calls
 * initServices for the shared set, then exactly one of initOnlyICarService or
 * initOnlyPhoneService, chosen by ScreenUtil2.isICar(). Every func and service created here
 * receives the same context instance. Subclasses extend the set by overriding initServices and
 * calling super, and the two branch hooks in this class only log.
 */
package com.baidu.navisdk.pronavi.base.logic

import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pageframe.logic.BNLogicFrame
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.logic.service.asr.RGAsrService
import com.baidu.navisdk.pronavi.logic.service.common.RGCommonService
import com.baidu.navisdk.pronavi.logic.service.currentroad.RGCurRoadService
import com.baidu.navisdk.pronavi.logic.service.devicestate.RGDeviceStateService
import com.baidu.navisdk.pronavi.logic.service.dialogs.RGDialogsService
import com.baidu.navisdk.pronavi.logic.service.eta.RGEtaService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService
import com.baidu.navisdk.pronavi.logic.service.hd.RGHDService
import com.baidu.navisdk.pronavi.logic.service.highway.servicearea.RGHighServicePanelService
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService
import com.baidu.navisdk.pronavi.logic.service.intervalspeed.BNIntervalSpeedService
import com.baidu.navisdk.pronavi.logic.service.lane.BNLaneLineService
import com.baidu.navisdk.pronavi.logic.service.multiroute.RGMultiRouteService
import com.baidu.navisdk.pronavi.logic.service.roadcondition.BNRoadConditionService
import com.baidu.navisdk.pronavi.logic.service.settings.RGSettingsService
import com.baidu.navisdk.pronavi.logic.service.speed.BNSpeedService
import com.baidu.navisdk.pronavi.logic.service.switchroute.RGSwitchRouteService
import com.baidu.navisdk.pronavi.logic.service.vdr.RGVdrService
import com.baidu.navisdk.pronavi.logic.service.voice.BNVoiceService
import com.baidu.navisdk.pronavi.logic.service.yaw.RGYawService
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.util.common.LogModule

/**
 * Open so that page variants can add their own services; the constructor context goes to the
 * superclass and is reused for every object built below.
 */
open class RGBaseLogicFrame(
    context: RGLogicContext
) : BNLogicFrame<RGLogicContext>(context) {

    override fun onCreateFuncs() {
        addFunc(RGRoutePlanFunc(context))
        addFunc(RGMultiMapStateFunc(context))
    }

    /**
     * The shared services are added before the device branch runs, so the branch hooks run after
     * all of them have been added.
     */
    override fun onCreateServices() {
        initServices()
        // The branch is chosen once per call: on a car unit only initOnlyICarService runs, and
        // otherwise only initOnlyPhoneService runs.
        if (ScreenUtil2.isICar()) {
            initOnlyICarService()
        } else {
            initOnlyPhoneService()
        }
    }

    /**
     * Services are added in the order of these calls; an override should call super, or none of
     * these services will be added.
     */
    open fun initServices() {
        addService(RGRouteGuideService(context))
        addService(BNRoadConditionService(context))
        addService(BNVoiceService(context))
        addService(RGDeviceStateService(context))
        addService(BNSpeedService(context))
        addService(BNIntervalSpeedService(context))
        addService(RGEtaService(context))
        // When NavSdkUtils reports no ASR support, the ASR service is skipped entirely, so the
        // frame may not contain one.
        if (NavSdkUtils.isAsrSupported()) {
            addService(RGAsrService(context))
        }

        addService(RGHighServicePanelService(context))
        addService(RGCurRoadService(context))
        addService(BNLaneLineService(context))
        addService(RGSettingsService(context))
        addService(RGHDService(context))
        // The phone–car bind service is added on both phone and car unit, not only in the car
        // branch.
        addService(RGPhoneCarBindService(context))
        addService(RGMultiRouteService(context))
        addService(RGCommonService(context))
        addService(RGYawService(context))
        addService(RGSwitchRouteService(context))
        addService(RGVdrService(context))
        addService(RGDialogsService(context))
        addService(RGHudService(context))
    }

    /**
     * 初始化仅在车机连接时的业务
     */
    open fun initOnlyICarService() {
        // In this class the hook registers nothing; it only writes an error-level log line, and
        // only when PRO_NAV logging is enabled.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "initOnlyICarService: ")
        }
    }

    /**
     * 初始化仅在手机端的业务
     */
    open fun initOnlyPhoneService() {
        // Like the car-unit hook, this registers nothing here and only logs when PRO_NAV logging
        // is enabled.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "initOnlyPhoneService: ")
        }
    }
}
