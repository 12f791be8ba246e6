/*
 * Builds the guidance panel state for navigation. When bound, it listens to two sources in the
 * guide state store, the guide-panel data and the route-state data. On each change it recomputes
 * one shared GuideMultiPanelShowModel from the latest value of both. handleGuideData first checks
 * the loading cases (route not yet ready, real yawing, car logo free); otherwise it clears the
 * exit baseline when needed and dispatches on the current guide mode to one filler method. Every
 * filler writes into the same reused panelData object, which is then pushed to panelLiveData, and
 * subclasses can change only the progress icon through getProgressDrawableRes.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideMultiPanelShowModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 诱导面板的基类VM
 */
open class RouteGuidePanelBaseViewVM : BaseViewModel() {

    /**
     * Used as the route state whenever the store supplies null, so the yawing and car-logo checks
     * in handleGuideData always read a non-null object.
     */
    private val defaultGuideData = RouteStateData()
    /**
     * The single panel model that every update resets, refills and hands to notifyDataChange.
     */
    private val panelData = GuideMultiPanelShowModel()
    /**
     * Set in onBind and null until then, so a change from either source pairs with null from the
     * other before binding.
     */
    private var routeModel: GuideStateStore? = null
    /**
     * Remaining distance captured at the first exit-main-road update; 0 means not captured yet,
     * and handleGuideData zeroes it whenever the mode is anything else.
     */
    private var exitStartDistance: Float = 0.0F

    companion object RouteGuidePanelCompanion {

        /**
         * Runs for a guide-panel change and pairs the new value with the store's current route
         * state, so both inputs are always combined.
         */
        private fun RouteGuidePanelBaseViewVM.onGuideStateChanged(data: RGGuidePanelData?) {
            handleGuideData(data, routeModel?.guideInfo)
        }

        /**
         * Runs for a route-state change and pairs it with the store's current guide-panel data.
         */
        private fun RouteGuidePanelBaseViewVM.onDefaultGuideChanged(data: RouteStateData?) {
            handleGuideData(routeModel?.guideState, data)
        }
    }

    override fun onBind() {
        super.onBind()
        getUiContext()?.apply {
            // With no UI context or no GuideStateStore, no source is added and the panel never
            // updates.
            routeModel = getStore(GuideStateStore::class.java)
            routeModel?.apply {
                panelLiveData.apply {
                    addSource(guideStateLiveData) { onGuideStateChanged(it) }
                    addSource(guideInfoLiveData) { onDefaultGuideChanged(it) }
                }
            }
        }
    }

    /**
     * Icon shown in the loading cases; RouteGuidePanelICarViewVM overrides it to return 0.
     */
    open fun getProgressDrawableRes(): Int {
        return R.drawable.bnav_common_progress_cycle
    }

    /**
     * Initialised at construction, before onBind adds its sources, even though it is declared
     * below onBind.
     */
    private val panelLiveData = LifecycleLiveData<GuideMultiPanelShowModel>()

    private fun handleGuideData(
        guideModel: RGGuidePanelData?,
        guideInfo: RouteStateData?,
    ) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                "RGGuidePanelBaseViewVM",
                "handleGuideData: $guideModel, $guideInfo"
            )
        }
        val currentGuideData = if (guideInfo == null) {
            defaultGuideData
        } else {
            guideInfo
        }
        // With null panel data nothing is reset, so the previous panelData is sent again
        // unchanged.
        guideModel?.apply {
            // Fields this update does not write start from their reset values rather than from the
            // last update.
            panelData.reset()
            // Outside AR navigation, a yaw that has not yet succeeded shows a loading panel (type
            // 2) with the progress icon; the text depends on whether a recalculation is waiting.
            if (!RouteGuideManager.getInstance()
                    .isArNavi && !RouteGuideState.getInstance().isYawingSuc
            ) {
                panelData.panelShowType = 2
                panelData.setGuideFlag(true)
                panelData.turnIconRes = getProgressDrawableRes()
                if (RouteGuideState.getInstance().waitingRecalculation
                ) {
                    panelData.loadingContent = JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_is_wait_recalc_route)
                } else {
                    panelData.loadingContent = JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_is_preparing_nav)
                }
            } else if (currentGuideData.isYawing()
                &&
                !currentGuideData.isFakeYawing()
            ) {
                // Real yawing, as opposed to fake yawing, also shows a loading panel, marked as
                // yawing, with indoor-park or outdoor text.
                panelData.panelShowType = 2
                panelData.isYawing = true
                panelData.setGuideFlag(true)
                panelData.turnIconRes = getProgressDrawableRes()
                if (IndoorParkController.getInstance().isIndoor) {
                    panelData.loadingContent = JarUtils.getResources()
                        .getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text)
                } else {
                    panelData.loadingContent = JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)
                }
            } else if (currentGuideData.isCarLogoFree) {
                // A free car logo replaces guidance with the no-data-road loading text.
                showNoDataRoad()
            } else {
                // Any mode other than exit-main-road clears the baseline, so the next exit update
                // starts its progress at 0 again.
                if (getCurrentGuideModel() != GuideMode.EXIT_MAIN_ROAD) {
                    exitStartDistance = 0.0F
                    panelData.exitProgress = 0.0F
                }
                // Each mode fills panelData through its own method; HIDE_GUIDE only hides the
                // panel, and unlisted modes keep the reset values.
                when (getCurrentGuideModel()) {
                    GuideMode.HIGHWAY -> handleHighway(this)
                    GuideMode.NORMAL -> handleDefaultGuideInfo(this)
                    GuideMode.HIDE_GUIDE -> panelData.isShowGuidePanel = false
                    GuideMode.FUZZY -> applyFuzzyInfo(this)
                    GuideMode.VDR_FUZZY -> applyVdrFuzzyInfo(this)
                    GuideMode.VDR_LOW_PRECISION -> handleVdrLowPrecision(this)
                    GuideMode.EXIT_MAIN_ROAD -> handleExitMainRoadInfo(this)
                    else -> {}
                }
            }
        }
        // 将 panelData 发送给观察者
        notifyDataChange(panelLiveData, panelData)
    }

    /**
     * Builds one phrase in nextRoadName. When a highway mode is present, it prefers the highway
     * direction name at index 4 and falls back to the normal next road. For example, road R gives
     * 往R方向.
     */
    private fun handleVdrLowPrecision(data: RGGuidePanelData) {
        panelData.panelShowType = 2
        panelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        panelData.gotoContent = "往"
        if (data.containsGuideModel(GuideMode.HIGHWAY)) {
            val nextName = data.highwayGuideData.getDirectionName(4)
            panelData.nextRoadName =
                if (nextName != null) nextName else data.normalGuideData.nextRoad
        } else {
            panelData.nextRoadName = data.normalGuideData.nextRoad
        }
        panelData.directionContent = "方向"
        // gotoContent and directionContent also stay set, and the joined text replaces the bare
        // road name.
        panelData.nextRoadName =
            panelData.gotoContent + panelData.nextRoadName + panelData.directionContent
    }

    /**
     * Icon and type are always set; an empty VDR fuzzy road name leaves nextRoadName at its reset
     * value.
     */
    private fun applyVdrFuzzyInfo(data: RGGuidePanelData) {
        panelData.apply {
            panelShowType = 2
            this.turnIconRes = data.fuzzyGuideData.turnIconId
            if (data.fuzzyGuideData.vdrFuzzyNextRoadName.isNotEmpty()) {
                this.nextRoadName =
                    JarUtils.getResources().getString(
                        R.string.nsdk_string_rg_fuzzy_panel_text,
                        data.fuzzyGuideData.vdrFuzzyNextRoadName
                    )
            }
        }
    }

    /**
     * Same as the VDR variant but reads fuzzyNextRoadName, formatted with the same fuzzy panel
     * string.
     */
    private fun applyFuzzyInfo(data: RGGuidePanelData) {
        panelData.apply {
            this.turnIconRes = data.fuzzyGuideData.turnIconId
            panelShowType = 2
            if (data.fuzzyGuideData.fuzzyNextRoadName.isNotEmpty()) {
                this.nextRoadName =
                    JarUtils.getResources().getString(
                        R.string.nsdk_string_rg_fuzzy_panel_text,
                        data.fuzzyGuideData.fuzzyNextRoadName
                    )
            }
        }
    }

    /**
     * Highway panel (type 0) with the along-road icon. Distance and unit come from RouteGuideState
     * for the highway turn key, while exit code and name come from the holder bundle of the normal
     * guide data.
     */
    private fun handleHighway(data: RGGuidePanelData) {
        val highwayPanelData = data.highwayGuideData
        panelData.apply {
            panelShowType = 0
            turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
            val turnKey = highwayPanelData.turnKey
            distance = RouteGuideState.getInstance().getDistanceOf(turnKey)
            distanceUnit = RouteGuideState.getInstance().getUnitOf(turnKey)
            val bundle = RouteGuideHolder.getHolderBundle(
                data.normalGuideData.holderKey,
                data.normalGuideData.holderIndex
            )
            val exitCode = bundle?.getString("id", null)
            exitDirectionName = bundle?.getString("name", null)
            // A missing or empty code leaves exitId at its reset value.
            if (!exitCode.isNullOrEmpty()) {
                exitId = JarUtils.getResources().getString(
                    R.string.nsdk_string_hw_ic_code,
                    exitCode
                )
            }
            // 如果没有获取到出口名称，使用高速引导信息的出口方向
            if (exitDirectionName.isNullOrEmpty() ) {
                exitDirectionName = highwayPanelData.exitDirectionName
            }
            // True when there is no exit name or it already contains the next road name. For
            // example, name "X / Y" with next road "Y" gives true, and an empty next road name
            // always matches.
            isGuideUpdated =
                (exitDirectionName.isNullOrEmpty()
                        || (exitDirectionName ?: "").contains(highwayPanelData.nextRoadName))
            // In along mode only the road name is set; otherwise only the lead-in and direction
            // words are set and nextRoadName keeps its reset value.
            if (isHighWayAlongMode) {
                nextRoadName = highwayPanelData.nextRoadName
            } else {
                gotoContent =
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_destine_for)
                directionContent =
                    JarUtils.getResources()
                        .getString(R.string.bnav_string_hw_direction)
            }

        }
    }

    /**
     * Loading panel (type 2) with fixed no-data-road text and no icon change.
     */
    private fun showNoDataRoad() {
        panelData.apply {
            panelShowType = 2
            loadingContent = "行驶在无数据道路上"
        }
    }

    /**
     * Exit panel (type 1) with progress, distance, exit code, exit name and next road, all taken
     * from the normal guide data and its holder bundle.
     */
    private fun handleExitMainRoadInfo(data: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                "RGGuidePanelBaseViewVM",
                "handleExitMainRoadInfo: ${data.normalGuideData}"
            )
        }
        val exitData = data.normalGuideData
        panelData.apply {
            val distanceValue: Int
            val turnIcon: Int
            // This local shadows panelData's nextRoadName; the property is written only through
            // this.nextRoadName.
            val nextRoadName: String
            panelShowType = 1
            turnIcon = exitData.turnToResId
            distanceValue = exitData.remainDist
            nextRoadName = exitData.nextRoad
            // Captures the baseline on the first exit update after any other mode.
            if (exitStartDistance == 0.0F) {
                exitStartDistance = distanceValue.toFloat()
            }
            // Share of the distance already covered: a start of 800 with 200 remaining gives (800
            // - 200) / 800 = 0.75.
            exitProgress =
                (exitStartDistance - distanceValue) / exitStartDistance
            // A zero icon id or a straight turn falls back to the along-road icon.
            this.turnIconRes =
                if (turnIcon == 0 || exitData.isStraight) R.drawable.nsdk_drawable_rg_ic_turn_along else turnIcon
            val isCurrent = exitData.isRemainDistHidden
            val turnDesc = RouteGuideState.getInstance().getTurnName(distanceValue)
            val distanceValueStr = RouteGuideState.getInstance().getDistanceOf(turnDesc)
            val distanceValueUnit = RouteGuideState.getInstance().getUnitOf(turnDesc)
            // Distance is written only when both text and unit resolve; when the remaining
            // distance is hidden, 现在 is shown with no unit.
            if (distanceValueStr != null && distanceValueUnit != null) {
                if (!isCurrent) {
                    this.distance = distanceValueStr
                    this.distanceUnit = distanceValueUnit
                } else {
                    this.distance = "现在"
                    this.distanceUnit = ""
                }
            }
            // handle exitId
            val bundle = RouteGuideHolder.getHolderBundle(
                exitData.holderKey,
                exitData.holderIndex
            )
            val exitCode = bundle?.getString("id", null)
            val name = bundle?.getString("name", null)
            if (!exitCode.isNullOrEmpty()) {
                this.exitId = JarUtils.getResources().getString(
                    R.string.nsdk_string_hw_ic_code,
                    exitCode
                )
            }

            // handle name
            val directionName = exitData.exitName
            if (!TextUtils.isEmpty(directionName)) {
                this.exitDirectionName = JarUtils.getResources()
                    .getString(R.string.nsdk_rg_go_out) + "  " + directionName
            }
            val nameStr = RouteGuideState.getInstance().getNextRoadNameOf(nextRoadName)
            // With no holder name, the lead-in follows the resolved road name: a name containing
            // 方向 gets destine-for, 目的地 gets arrive, and anything else gets enter. A holder name
            // always gets destine-for.
            if (TextUtils.isEmpty(name)) {
                this.gotoContent = if (!nameStr.contains("方向")) {
                    if (TextUtils.equals("目的地", nameStr))
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
                    else
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
                } else {
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
                }
            } else {
                this.gotoContent =
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            }
            // Road name priority is the holder name, then the resolved next road if the raw one is
            // non-empty, else null.
            if (!name.isNullOrEmpty()) {
                this.nextRoadName = name
            } else if (nextRoadName.isNotEmpty()) {
                this.nextRoadName = nameStr
            } else {
                this.nextRoadName = null
            }
        }
    }

    /**
     * Normal panel (type 0). An empty next road is replaced by the no-name-road text before the
     * icon, distance and lead-in are chosen.
     */
    private fun handleDefaultGuideInfo(data: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                "RGGuidePanelBaseViewVM",
                "handleDefaultGuideInfo: ${data.normalGuideData}"
            )
        }
        val normalData = data.normalGuideData
        panelData.apply {
            panelShowType = 0
            turnKind = normalData.turnKind
            indoorParkFloor = normalData.indoorParkFloor
            val distanceValue: Int

            val turnIcon: Int
            val nextRoadName: String
            turnIcon = normalData.turnToResId
            distanceValue = normalData.remainDist
            nextRoadName = normalData.nextRoad.ifEmpty {
                JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
            }
            // A zero icon id or a straight turn falls back to the along-road icon.
            this.turnIconRes =
                if (turnIcon == 0 || normalData.isStraight) R.drawable.nsdk_drawable_rg_ic_turn_along else turnIcon
            // Indoors the turn counts as current once the remaining distance is 5 or less;
            // outdoors the data's hidden-distance flag decides.
            val isCurrent =
                if (IndoorParkController.getInstance()
                        .isIndoor
                ) (distanceValue <= 5) else normalData.isRemainDistHidden
            val turnDesc = RouteGuideState.getInstance().getTurnName(distanceValue)
            val distanceStr = RouteGuideState.getInstance().getDistanceOf(turnDesc)
            val distanceValueUnit = RouteGuideState.getInstance().getUnitOf(turnDesc)
            if (distanceStr != null && distanceValueUnit != null) {
                if (!isCurrent) {
                    this.distance = distanceStr
                    this.distanceUnit = distanceValueUnit
                } else {
                    // For turnKind 70 the distance is blanked, and the unit shows 即将进入 before 目的地
                    // or the resolved unit otherwise; other kinds show 现在 with no unit.
                    if (normalData.turnKind == 70) {
                        this.distance = ""
                        this.distanceUnit = if ("目的地" == nextRoadName) "即将进入" else distanceValueUnit
                    } else {
                        this.distance = "现在"
                        this.distanceUnit = ""
                    }
                }
            }
            // 目的地 gets the arrive lead-in and every other road the enter lead-in; the road text is
            // then passed through RouteGuideState.
            this.gotoContent = if ("目的地" == nextRoadName) {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
            } else {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
            }
            this.nextRoadName = RouteGuideState.getInstance().getNextRoadNameOf(nextRoadName)
        }
    }

    /**
     * Returns the same LiveData each time, so observers see every panelData push.
     */
    fun getPanelLiveData(): MediatorLiveData<GuideMultiPanelShowModel> {
        return panelLiveData
    }
}
