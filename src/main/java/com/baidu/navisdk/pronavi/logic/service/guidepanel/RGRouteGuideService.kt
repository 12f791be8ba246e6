/*
 * Keeps GuideStateStore in step with route guidance. handleMessage applies native guide, highway
 * entry and fast-way exit bundles, and execute handles API commands. GuideStateListener, exposed
 * through getModelStore, feeds reroute and yaw callbacks back into onStartYawing and
 * handleNaviSightChange. onCreate reads configuration and then observes VDR, map type and AR
 * status. Map type, AR status and orientation together pick the panel mode in
 * updateGuidePanelMode. Many paths change flags and then call guideModel.refreshGuideState, and
 * onDestroy resets the guide.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.framework.interfaces.GuideListener
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.pronavi.constant.ProNaviConstant
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.data.model.VdrStateData
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.ar.model.ArStatusModel
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule

/**
 * ProNav导航信息流程管理
 */
class RGRouteGuideService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context), GuidePanelApi {

    /**
     * The last orientation seen by onChangeOrientation. It starts at 0, and only the value 2
     * matters, in updateGuidePanelMode on iCar screens.
     */
    private var orientation = 0

    /**
     * When true, this forces panel mode 1 unless AR is on. onCreate sets it from cloud config, or
     * forces it true for mock navigation with mock_navi_support_hd_navi.
     */
    private var isClose3dGuidePanel = false

    internal val guideModel = businessContext.get(GuideStateStore::class.java)

    /**
     * Captured once in onCreate; if it is null then, updateNormalGuideData never reports guide
     * info.
     */
    private var navListener: GuideListener? = null

    private fun isArNavi(): Boolean =
        businessContext.get(ArStatusModel::class.java).isVisible()

    private fun updateNextRoadFromFuzzyIfNeed() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "updateNextRoadFromFuzzyIfNeed: ")
        }
        val state = guideModel.guideState
        val nextRoadName: String = state.normalGuideData.nextRoad
        val nextRoadLength: Int = state.normalGuideData.remainDist
        // All three must hold: no next road name, a remaining distance of zero or less, and a
        // matched first guide. Otherwise the current data is kept.
        if (TextUtils.isEmpty(nextRoadName) && nextRoadLength <= 0 && state.isFirstGuideMatch) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(tag, "next guide info empty, and update top panel by gfgi")
            }
            val info = Bundle()
            // The native call fills this empty Bundle, and a resid above 0 marks the result as
            // usable.
            JNIGuidanceControl.getInstance().getFirstRouteGuideInfo(info)
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log("RGRouteGuideM", "bundle: $info")
            }
            if (info.getInt("resid", 0) > 0) {
                guideModel.updateFastWayGuideData(info)
                // The listener gets the current road name from normalGuideData after the update.
                ComponentHub.getInstance().getRouteGuideListener()?.onNextRoadChanged(state.normalGuideData.curRoadName)
            }
        }
    }

    private fun setGuideBundle(param: Bundle?) {
        guideModel.updateRoadName(param)
    }

    private fun updateFirstGuideData(info: Bundle?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "updateFirstGuideData: $info")
        }
        // A null bundle leaves the state untouched. Otherwise fuzzy mode shows only when the first
        // guide matched and resid is above 0; for example, resid 0 exits fuzzy.
        if (info != null) {
            val icon: Int = info.getInt("resid", 0)
            guideModel.updateFirstGuideData(info)
            handleNaviSightChange(guideModel.guideState.isFirstGuideMatch && icon > 0)
        }
    }

    private fun updateNormalGuideData(parm: Bundle?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "updateNormalGuideData: $parm")
        }
        // The store is updated even for a null bundle. The listener is notified only for a
        // non-null bundle, and only if a listener was captured in onCreate.
        guideModel.updateNormalGuideData(parm)
        if (parm != null) {
            val state = guideModel.guideState.takeIf { navListener != null }
            if (state != null) {
                val nextRoadName: String =
                    state.normalGuideData.nextRoad
                val nextRoadLength: Int =
                    state.normalGuideData.remainDist
                val resId: String = state.normalGuideData.iconName
                navListener?.onGuideInfoUpdate(nextRoadName, nextRoadLength, resId)
            }
        }
    }

    /**
     * Created on the first getModelStore call and reused, so every later call returns the same
     * listener.
     */
    private val stateListenerLazy = lazy {
        GuideStateListener(this)
    }

    private fun getStateListener() = stateListenerLazy.value

    private fun getMapState(): MultiMapState {
        // Falls back to D2 when the live data has no value. updateGuidePanelMode treats that as
        // neither D3 nor SPLIT and picks mode 1.
        return businessContext.get(MultiMapStateModel::class.java).typeStateLiveData.value?.state
            ?: MultiMapState.D2
    }

    override fun getServiceName(): String = "RGRouteGuideService"

    override fun onCreate() {
        // The config flag and navListener are set before super.onCreate() and before the observers
        // are registered, so updateGuidePanelMode and updateNormalGuideData already read them.
        isClose3dGuidePanel = CloudConfigManager.getInstance().getBoolean("is_close_3d_guide_panel", false)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onCreate: $isClose3dGuidePanel")
        }
        if ((businessContext.isMockNavi()
                    && BNSettingManager.getBoolean("mock_navi_support_hd_navi", false))
        ) {
            isClose3dGuidePanel = true
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(tag, "onCreate isMockNavi support hd navi")
            }
        }
        guideModel.initTurnIconMap(ProNaviConstant.gTurnIconID)
        navListener = ComponentHub.getInstance().getRouteGuideListener()
        super.onCreate()
        val vdrStateModel = businessContext.get(VdrStateData::class.java)
        vdrStateModel.observeVdr().observe(this) {
            updateGuideInfo(vdrStateModel, it)
        }
        businessContext.get(MultiMapStateModel::class.java).typeStateLiveData.observe(this) {
            onMapStateChanged(it)
        }
        businessContext.get(ArStatusModel::class.java).getLiveData().observe(this) { isArNavi ->
            onArNaviChanged(isArNavi)
        }
        guideModel.refreshGuideState()
    }

    private fun updateGuideInfo(model: VdrStateData, vdrData: VdrStateData.RGVdrData) {
        guideModel.getTurnIconResOf(vdrData.vdrState, model.getRoadInfo().roadName)
    }

    private fun onMapStateChanged(model: MultiMapStateModel.MultiMapTypeState) {
        updateGuidePanelMode(model.state, isArNavi(), ScreenUtil2.isICar())
    }

    private fun onArNaviChanged(isArNavi: Boolean) {
        val mapState = getMapState()
        updateGuidePanelMode(mapState, isArNavi, ScreenUtil2.isICar())
    }

    override fun onDestroy() {
        super.onDestroy()
        guideModel.resetGuide()

    }

    /**
     * Every id here has a branch in handleMessage.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4100,
            4146,
            4147,
            4148,
            4409,
            4406,
            4410,
            4407,
            4411,
            4408,
            4432,
            4108
        )
    }

    override fun getModelStore(): NaviLogicBase {
        return getStateListener()
    }

    /**
     * The stored orientation is updated on every device, but the mode is recomputed only on iCar
     * screens, where orientation 2 forces mode 1. Repeating the same value does nothing.
     */
    override fun onChangeOrientation(newOrientation: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "onChangeOrientation: $orientation -> $newOrientation")
        }
        if (orientation != newOrientation) {
            orientation = newOrientation
            if (ScreenUtil2.isICar()) {
                updateGuidePanelMode(getMapState(), isArNavi(), true)
            }
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "execute: $api")
        }
        when (api.methodId) {
            600001 -> {
                // 快速路即将离开模型需要重置
                guideModel.resetFastWayExitModel(false)
                // 高速引导面板清理
                guideModel.clearHighwayGuide(true)
            }
            600006,
            600010,
            600012 -> {
                // The hide-guide style is left; the state is refreshed only if it was active.
                if (guideModel.exitGuideStyle(GuideMode.HIDE_GUIDE)) {
                    guideModel.refreshGuideState()
                }
            }
            600008 -> {
                val isHide = api.getIntParam("paramA")
                guideModel.updateHideGuideState(isHide)
            }
            600009 -> {
                // Unlike 600006, this refreshes even when the hide-guide style was not active,
                // after marking the route calculation as failed.
                guideModel.exitGuideStyle(GuideMode.HIDE_GUIDE)
                guideModel.setIsCalcRouteFail(true, false)
                guideModel.refreshGuideState()
            }
            600015 -> {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log(tag, "updateFirstGuideData: isFirstDataOk")
                }
                // paramA is cast to Bundle?, so a null param reaches updateFirstGuideData, which
                // ignores it.
                updateFirstGuideData(api.getParam("paramA") as Bundle?)
            }
            600016 -> {
                guideModel.resetGuideState()
            }
            600017 -> {
                // Clears the first-data flag and the calc-fail flag; nothing is refreshed here.
                guideModel.guideState.normalGuideData.setFirstDataOk(false)
                guideModel.setIsCalcRouteFail(false)
            }
        }
        return null
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        // The ids 4148, 4408 and 4411 pass null instead of a bundle, each sharing its updater with
        // the two ids before it.
        when (message.what) {
            4100 ->
                updateNormalGuideData(extractBundle(message))
            4146,
            4147 ->
                guideModel.updateHighwayGuideData(message.what, extractBundle(message))
            4148 ->
                guideModel.updateHighwayGuideData(message.what, null)
            4108 ->
                setGuideBundle(extractBundle(message))
            // Clears exit-main-road guide, fast-way exit model and highway guide without a refresh
            // and without the naviSight check that onStartYawing makes.
            4432 -> {
                guideModel.updateIsShowExitMainRoadGuide(0)
                guideModel.resetFastWayExitModel(false)
                // 高速引导面板清理
                guideModel.clearHighwayGuide(true)
            }
            4406,
            4407 ->
                guideModel.updateHighwayEntryData(extractBundle(message))
            4408 ->
                guideModel.updateHighwayEntryData(null)
            4409,
            4410 ->
                guideModel.updateFastWayExitModel(extractBundle(message))
            4411 ->
                guideModel.updateFastWayExitModel(null)
        }
    }

    internal fun onStartYawing(message: Message?, isFake: Boolean) {
        val naviSight = message?.arg2
        if (LogModule.PRO_NAV.isInfoLoggable()) {
            LogModule.PRO_NAV.logInfo(tag, "onStartYawing naviSight=$naviSight，isFake$isFake")
        }
        guideModel.setIsFakeYawing(isFake)
        guideModel.setIsYawing(true)
        guideModel.updateIsShowExitMainRoadGuide(0)
        // naviSight is arg2. A value of 7, or being inside an indoor park, returns early: the yaw
        // flags are already set, but highway and fast-way state are not cleared and nothing is
        // refreshed.
        val isElevated = naviSight != null && naviSight == 7
        if (isElevated || IndoorParkController.getInstance().isInIndoorPark()) {
            return
        }
        guideModel.clearHighwayGuide(false)

        // 快速路即将离开模型需要重置
        guideModel.resetFastWayExitModel(false)
        // Only a real yaw refreshes here; a fake yaw just changes the flags.
        if (!isFake) {
            guideModel.refreshGuideState()
        }
    }

    internal fun handleNaviSightChange(show: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "handleNaviSightChange: $show")
        }
        val state = guideModel.guideState
        // When show is true, this copies RouteGuideState's fuzzy text and enters FUZZY; when
        // false, it clears the text and exits FUZZY. Both cases end in a refresh.
        if (show) {
            // 此时显示模糊走
            state.fuzzyGuideData.fuzzyNextRoadName = RouteGuideState.getInstance().fuzzyTV
            state.enterGuideModel(GuideMode.FUZZY)
        } else {
            // 此时退出模糊走
            state.fuzzyGuideData.fuzzyNextRoadName = ""
            state.exitGuideModel(GuideMode.FUZZY)
            if (state.containsGuideModel(GuideMode.FUZZY)) {
                updateNextRoadFromFuzzyIfNeed()
            }
        }
        guideModel.refreshGuideState()
    }

    private fun updateGuidePanelMode(
        mapState: MultiMapState,
        isArNavi: Boolean,
        isICar: Boolean,
    ) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(
                tag,
                "updateGuidePanelMode mapState: $mapState, isArNavi: $isArNavi, curOrientation:$orientation, isICar:$isICar"
            )
        }
        // AR wins outright with mode 3. Otherwise the mode is 1 when the 3D panel is switched off,
        // an iCar is in orientation 2, or the map is neither D3 nor SPLIT; in all other cases it
        // is 2. Example: D3 with no AR, a phone and config off gives 2, while the same in D2 gives
        // 1.
        val newGuidePanelMode = when {
            isArNavi -> {
                3
            }
            isClose3dGuidePanel || (isICar && orientation == 2) || (mapState != MultiMapState.D3 && mapState != MultiMapState.SPLIT) -> {
                1
            }
            else -> {
                2
            }
        }
        guideModel.updateGuidePanelMode(newGuidePanelMode)
    }

}
