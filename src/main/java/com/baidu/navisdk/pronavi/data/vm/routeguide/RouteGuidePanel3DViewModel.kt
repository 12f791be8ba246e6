/*
 * Turns the navigation guide state into the single panel model shown by the classic 3D route-guide
 * panel. After binding, changes to either the guide panel data or the route state in
 * GuideStateStore run handleGuideData, each time paired with the latest value of the other one.
 * handleGuideData first checks for preparing, yawing and no-data-road cases, then hands off to one
 * apply method per GuideMode. All of them write into one reused GuidePanel3DShowModel, which is
 * then pushed through panelLiveData. Only the exit-main-road progress carries state from one
 * update to the next.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanel3DShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RouteGuidePanel3DViewModel : BaseViewModel() {

    /**
     * Remaining distance at the first EXIT_MAIN_ROAD update, used as the base for exit progress; 0
     * means no base yet, and every update in another mode sets it back to 0.
     */
    private var initialDistance = 0.0f
    /**
     * Store captured in onBind; the source callbacks read its other value from here so both inputs
     * are always combined.
     */
    private var guideModel: GuideStateStore? = null
    /**
     * Used in place of a null route state so the yawing and car-logo checks still have an object
     * to read.
     */
    private val defaultGuideStatus = RouteStateData()

    /**
     * 经典导航界面，面板数据
     */
    private val classicPanelData = GuidePanel3DShowModel()
    /**
     * Mediator fed by the store's two LiveData sources; it receives the same classicPanelData
     * instance on every update.
     */
    private val panelLiveData = LifecycleLiveData<GuidePanel3DShowModel>()
    private val visibleLiveData = lazy { LifecycleLiveData<Boolean>() }

    /**
     * Sources are attached only when the UI context exists and provides a GuideStateStore;
     * otherwise the panel never receives data.
     */
    override fun onBind() {
        super.onBind()
        val context = getUiContext()
        if (context != null) {
            val host = context.getModel(GuideStateStore::class.java)
            guideModel = host
            if (host != null) {
                // Guide panel data changed: pair it with the store's current route state.
                panelLiveData.addSource(host.guideStateLiveData) { guideData: RGGuidePanelData ->
                    handleGuideData(guideData, guideModel?.guideInfo)
                }
                // Route state changed: pair it with the store's current guide panel data, which
                // may still be null.
                panelLiveData.addSource(host.guideInfoLiveData) { routeState: RouteStateData ->
                    handleGuideData(guideModel?.guideState, routeState)
                }
            }
        }
    }

    fun setVisible(show: Boolean) {
        getVisibleLiveData().setValue(show)
    }

    private fun getVisibleLiveData() = visibleLiveData.value


    /**
     * Rebuilds classicPanelData from both inputs and publishes it. When guideData is null the
     * model is neither reset nor rebuilt, but it is still published with its previous contents.
     */
    private fun handleGuideData(guideData: RGGuidePanelData?, routeState: RouteStateData?) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log(TAG, "handleGuideData: $guideData, $routeState")
        }
        val routeStatus = routeState ?: defaultGuideStatus

        // Uses the same show type 2 as the loading and yawing messages, with a fixed "no data
        // road" text.
        fun setNoDataRoadInfo() {
            classicPanelData.setPanelShowType(2)
            classicPanelData.loadingContent = "行驶在无数据道路上"
        }
        guideData?.let {
            // Clears the previous result so each branch below starts from a blank model and sets
            // only the fields it needs.
            classicPanelData.reset()
            // The order of these branches sets their priority: preparing first, then yawing, then
            // car-logo-free, and only after those the per-mode layout.
            when {
                // The preparing text shows only while guidance has not started and its data is not
                // ready yet; waiting for a recalculated route takes a different text.
                !RouteGuideManager.getInstance().isGuideStarted() && !RouteGuideState.getInstance().isGuideDataReady -> {
                    classicPanelData.setPanelShowType(2)//正在准备诱导
                    if (RouteGuideState.getInstance().isWaitRecalcRoute) {
                        classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route)//等待重新算路
                    } else {
                        classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav)//正在准备诱导
                    }
                }

                // Fake yawing is excluded, so that case falls through to the later branches and
                // keeps the normal layout.
                routeStatus.isYawing && !routeStatus.isFakeYawing -> {
                    classicPanelData.setPanelShowType(2)
                    classicPanelData.isYawing = true
                    if (IndoorParkController.getInstance().isIndoorNav()) {
                        classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text)//室内路线规划中
                    } else {
                        classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)//路线规划中
                    }
                }

                routeStatus.isCarLogoFree -> {
                    setNoDataRoadInfo()
                }

                else -> {
                    // Leaving exit-main-road mode resets the progress base, so the next exit run
                    // measures from its own first distance.
                    if (it.getCurrentGuideModel() != GuideMode.EXIT_MAIN_ROAD) {
                        initialDistance = 0.0f
                        classicPanelData.setExitProgress(0f)
                    }
                    when (it.getCurrentGuideModel()) {
                        GuideMode.NORMAL -> {
                            applyNormalGuide(it)
                        }

                        GuideMode.HIDE_GUIDE -> {
                            classicPanelData.isShowGuidePanel = false
                        }

                        GuideMode.VDR_FUZZY -> {
                            applyVdrFuzzyGuide(it)
                        }

                        GuideMode.FUZZY -> {
                            applyFuzzyGuide(it)
                        }

                        GuideMode.VDR_LOW_PRECISION -> {
                            applyVdrLowPrecisionGuide(it)
                        }

                        GuideMode.HIGHWAY -> {
                            applyHighwayGuide(it)
                        }

                        GuideMode.EXIT_MAIN_ROAD -> {
                            applyExitMainRoadGuide(it)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
        notifyDataChange(panelLiveData, classicPanelData)
    }

    /**
     * Fills the standard turn layout (show type 0). A missing drawable id (0) or a straight flag
     * uses the go-straight icon. A remaining distance is shown only when the formatted text yields
     * both a value and a unit.
     */
    private fun applyNormalGuide(guideData: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log(TAG, "handleDefaultGuideInfo: " + guideData.normalGuideData)
        }
        classicPanelData.setPanelShowType(0)
        classicPanelData.turnKind = guideData.normalGuideData.turnKind
        classicPanelData.indoorParkFloor = guideData.normalGuideData.indoorParkFloor
        val drawableID = guideData.normalGuideData.turnToResId
        val distanceInt = guideData.normalGuideData.remainDist
        var nextRoadName = guideData.normalGuideData.nextRoad
        // An empty next road is replaced with the "no name road" string before any display or
        // destination check.
        if (nextRoadName.isEmpty()) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }
        classicPanelData.turnIconRes =
            if (drawableID == 0 || guideData.normalGuideData.isStraight) R.drawable.nsdk_drawable_rg_ic_turn_along else drawableID
        var isProhibitedDistance = guideData.normalGuideData.isRemainDistHidden
        val distanceText = RouteGuideState.getInstance().formatDistance(distanceInt)
        val distance = RouteGuideState.getInstance().getDistanceValue(distanceText)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(distanceText)
        // During indoor navigation the engine's hidden flag is overridden: any remaining distance
        // of 5 or less is hidden, and anything above 5 is shown, whatever the flag says.
        if (IndoorParkController.getInstance().isIndoorNav()) {
            isProhibitedDistance = distanceInt <= 5
        }
        if (distance != null && distanceUnit != null) {
            if (!isProhibitedDistance) {
                classicPanelData.distance = distance
                classicPanelData.distanceUnit = distanceUnit
            } else {
                if (guideData.normalGuideData.turnKind == 70) {
                    classicPanelData.distance = ""
                    if ("目的地" == nextRoadName) {
                        classicPanelData.distanceUnit = "即将进入"
                    } else {
                        classicPanelData.distanceUnit = distanceUnit
                    }
                } else {
                    classicPanelData.distance = "现在"
                    classicPanelData.distanceUnit = ""
                }
            }
        }
        // Destination gets the "arrive" verb; any other road gets "enter".
        classicPanelData
            .gotoContent = if ("目的地" == nextRoadName) {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
        } else {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
        }
        classicPanelData.nextRoadName = RouteGuideState.getInstance().formatRoadName(nextRoadName)
    }


    /**
     * Highway layout: always the go-straight icon, with the distance split from the highway data's
     * distance text.
     */
    private fun applyHighwayGuide(guideData: RGGuidePanelData) {
        classicPanelData.setPanelShowType(0)
        classicPanelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        val distanceInt = guideData.highwayGuideData.getDistanceText()
        val distanceText = RouteGuideState.getInstance().getDistanceValue(distanceInt)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(distanceInt)
        classicPanelData.distance = distanceText
        classicPanelData.distanceUnit = distanceUnit

        // The exit name and code come first from the interchange bundle looked up by the normal
        // guide data's holder key and index; the code is shown only when it is non-empty.
        val icData: Bundle? = RouteGuideHolder.getIcInfo(
            guideData.normalGuideData.holderKey,
            guideData.normalGuideData.holderIndex
        )
        val icCode = icData?.getString("id")
        classicPanelData.exitDirectionName = icData?.getString("name")
        if (!(icCode.isNullOrEmpty())) {
            classicPanelData.exitId =
                JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icCode)
        }
        // Falls back to the highway data's own exit direction name when the bundle had no name.
        if (classicPanelData.exitDirectionName.isNullOrEmpty()) {
            classicPanelData.exitDirectionName = guideData.highwayGuideData.getExitDirectionName()
        }
        // Along-highway mode applies when there is no exit name, or when the exit name contains
        // the current highway name. For example, exit name "G4 north" with highway "G4" stays
        // along; otherwise the "destine for … direction" texts are used and nextRoadName is not
        // set here.
        classicPanelData.isHighWayAlongMode = (
            classicPanelData.exitDirectionName.isNullOrEmpty() || classicPanelData.exitDirectionName?.contains(
                guideData.highwayGuideData.getHighwayName()
            ) == true
        )
        if (classicPanelData.isHighWayAlongMode) {
            classicPanelData.nextRoadName = guideData.highwayGuideData.getHighwayName()
        } else {
            classicPanelData.gotoContent =
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            classicPanelData.directionContent =
                JarUtils.getResources().getString(R.string.bnav_string_hw_direction)
        }
    }

    /**
     * VDR fuzzy mode: shows the fuzzy distance text under show type 2, and wraps the VDR next road
     * name in the fuzzy panel format only when it is non-empty.
     */
    private fun applyVdrFuzzyGuide(guideData: RGGuidePanelData) {
        classicPanelData.distance = guideData.fuzzyGuideData.distanceText
        classicPanelData.setPanelShowType(2)
        if (guideData.fuzzyGuideData.vdrFuzzyNextRoadName.isNotEmpty()) {
            classicPanelData.nextRoadName = JarUtils.getResources().getString(
                R.string.nsdk_string_rg_fuzzy_panel_text,
                guideData.fuzzyGuideData.vdrFuzzyNextRoadName
            )
        }
    }

    /**
     * Builds one combined road label. For next road "X" the result is "往" + "X" + "方向", i.e.
     * "往X方向". gotoContent and directionContent also keep their own parts.
     */
    private fun applyVdrLowPrecisionGuide(guideData: RGGuidePanelData) {
        classicPanelData.setPanelShowType(2)
        classicPanelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        classicPanelData.gotoContent = "往"
        // With highway data present, the highway go-to road name is preferred, and a null result
        // falls back to the normal next road.
        if (guideData.containsGuideModel(GuideMode.HIGHWAY)) {
            val goToRoadName = guideData.highwayGuideData.getGoToRoadName(4)
            classicPanelData.nextRoadName = goToRoadName ?: guideData.normalGuideData.nextRoad
        } else {
            classicPanelData.nextRoadName = guideData.normalGuideData.nextRoad
        }
        classicPanelData.directionContent = "方向"
        classicPanelData.nextRoadName =
            classicPanelData.gotoContent + classicPanelData.nextRoadName + classicPanelData.directionContent
    }

    /**
     * Same as the VDR fuzzy case but reads the non-VDR fuzzy road name.
     */
    private fun applyFuzzyGuide(guideData: RGGuidePanelData) {
        classicPanelData.distance = guideData.fuzzyGuideData.distanceText
        classicPanelData.setPanelShowType(2)
        if (guideData.fuzzyGuideData.fuzzyNextRoadName.isNotEmpty()) {
            classicPanelData.nextRoadName = JarUtils.getResources().getString(
                R.string.nsdk_string_rg_fuzzy_panel_text,
                guideData.fuzzyGuideData.fuzzyNextRoadName
            )
        }
    }

    /**
     * Exit-main-road layout (show type 1) with a progress value measured from the first distance
     * seen in this mode.
     */
    private fun applyExitMainRoadGuide(guideData: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log(
                TAG,
                "handleExitMainRoadInfo: " + guideData.normalGuideData
            )
        }
        classicPanelData.setPanelShowType(1)
        val drawableID = guideData.normalGuideData.turnToResId
        val distanceInt = guideData.normalGuideData.remainDist
        val nextRoadName = guideData.normalGuideData.nextRoad
        // Captured once per exit run. Example: first update 800 m gives base 800 and progress 0; a
        // later 200 m gives (800 − 200) / 800 = 0.75.
        if (initialDistance == 0.0f) {
            initialDistance = distanceInt.toFloat();
        }
        classicPanelData.setExitProgress((initialDistance - distanceInt) / initialDistance);
        classicPanelData.turnIconRes =
            if (drawableID == 0 || guideData.normalGuideData.isStraight) R.drawable.nsdk_drawable_rg_ic_turn_along else drawableID
        // Unlike the normal layout, there is no indoor override or turn-kind case here: any hidden
        // distance shows "现在" ("now").
        val isProhibitedDistance = guideData.normalGuideData.isRemainDistHidden
        val distanceText = RouteGuideState.getInstance().formatDistance(distanceInt)
        val distance = RouteGuideState.getInstance().getDistanceValue(distanceText)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(distanceText)
        if (distance != null && distanceUnit != null) {
            if (!isProhibitedDistance) {
                classicPanelData.distance = distance
                classicPanelData.distanceUnit = distanceUnit
            } else {
                classicPanelData.distance = "现在"
                classicPanelData.distanceUnit = ""
            }
        }
        val icData: Bundle? = RouteGuideHolder.getIcInfo(
            guideData.normalGuideData.holderKey,
            guideData.normalGuideData.holderIndex
        )
        val icCode = icData?.getString("id")
        val icName = icData?.getString("name")
        if (!(icCode.isNullOrEmpty())) {
            classicPanelData.exitId =
                JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icCode)
        }
        val exitName = guideData.normalGuideData.exitName
        // The exit line is the "go out" string, two spaces, then the exit name, and is set only
        // when the exit name is non-empty.
        if (!TextUtils.isEmpty(exitName)) {
            classicPanelData.exitDirectionName =
                JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + exitName
        }

        val goToRoadName = RouteGuideState.getInstance().formatRoadName(nextRoadName)
        // An interchange name, or a formatted road name containing "方向" (direction), gives
        // "destine for". Otherwise the destination ("目的地") gives "arrive" and anything else gives
        // "enter".
        classicPanelData.gotoContent = if (TextUtils.isEmpty(icName)) {
            if (!goToRoadName.contains("方向")) {
                if (TextUtils.equals(
                        "目的地",
                        goToRoadName
                    )
                ) JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) else JarUtils.getResources()
                    .getString(R.string.nsdk_string_rg_enter)
            } else
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for);
        } else JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for);
        // The interchange name takes priority as the shown road. Without it the formatted road
        // name is used, or null when the raw next road is empty.
        if (icName.isNullOrEmpty()) {
            if (nextRoadName.isNotEmpty()) {
                classicPanelData.nextRoadName = goToRoadName
            } else {
                classicPanelData.nextRoadName = null
            }
        } else {
            classicPanelData.nextRoadName = icName
        }
    }

    /**
     * Exposed as a MediatorLiveData so the view can observe the combined panel model.
     */
    fun getPanelLiveData(): MediatorLiveData<GuidePanel3DShowModel> = panelLiveData

    companion object {
        private const val TAG = "RGGuidePanel3DViewVM"
    }
}
