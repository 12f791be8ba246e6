/*
 * Builds the display model for the classic route-guidance panel from two observed sources in a
 * GuideStateStore: the guide panel data and the route state. onStart finds the store through the
 * UI context and registers both sources on classicLiveData. When either source emits,
 * handleGuideData pairs the new value with the store's latest value of the other. It resets one
 * shared DefaultGuidePanelShowModel and either sets a status (not ready, yawing, car-logo-free) or
 * hands off to the handler for the current GuideMode. It then publishes that same model instance,
 * which the UI reads through getClassicLiveData.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.DefaultGuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * No sources are attached until onStart runs with a UiContext that holds a GuideStateStore, so
 * nothing is published before that.
 */
class RouteGuideViewModel : BaseViewModel() {
    /**
     * Set in onStart; it stays null until then or if the UI context has no store, and each source
     * callback then receives a null partner value.
     */
    private var guideStateStore: GuideStateStore? = null
    /**
     * Fallback used by handleGuideData when no route state has arrived, so the yawing and
     * car-logo-free checks read its defaults instead of a null.
     */
    private val defaultRouteState = RouteStateData()
    /**
     * The one model that every handler mutates; it is reset at the start of each handleGuideData
     * call that has panel data, and observers receive this same object on every publish.
     */
    private val classicModel = DefaultGuidePanelShowModel()
    /**
     * onStart adds the store's two sources to it with addSource, and setLiveValue pushes
     * classicModel into it.
     */
    private val classicLiveData = LifecycleLiveData<DefaultGuidePanelShowModel>()

    /**
     * 导引类型改变了，会自动更新过来
     */
    private fun onGuideStateChanged(data: RGGuidePanelData?) {
        // Pairs the new panel data with the store's latest route state, so a mode change is
        // rendered under the current yaw and car-logo state.
        handleGuideData(data, guideStateStore?.guideInfo, true)
    }

    /**
     * Fuzzy mode: guide type 1 with the fuzzy turn icon. An empty next road name is filled from
     * RouteGuideState's fuzzyTV and written back into the panel data, so later reads of that data
     * see it too.
     */
    private fun handleFuzzyGuideInfo(data: RGGuidePanelData) {
        classicModel.setTurnIconRes(data.fuzzyGuideData.turnIconId)
        classicModel.setGuideType(1)
        var fuzzyNextRoadName: CharSequence? = data.fuzzyGuideData.fuzzyNextRoadName
        if (TextUtils.isEmpty(fuzzyNextRoadName)) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("RGGuideViewVM", "handleFuzzyGuideInfo: fuzzyNextRoadName is null")
            }
            data.fuzzyGuideData.setFuzzyNextRoadName(RouteGuideState.getInstance().fuzzyTV)
        }

        // Re-read after the possible fill-in. The road name is set only when a name exists;
        // otherwise it keeps the value left after reset and setRouteGuideInfo.
        fuzzyNextRoadName = data.fuzzyGuideData.fuzzyNextRoadName
        if (!TextUtils.isEmpty(fuzzyNextRoadName)) {
            val fuzzyStr = JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, data.fuzzyGuideData.fuzzyNextRoadName)
            classicModel.setRoadName(fuzzyStr)
        }
    }

    /**
     * Highway mode: guide type 5 with the along icon. The distance comes from the highway road
     * name, and the exit code and direction name come from a bundle. The panel then shows either
     * the next road name or the destine-for and direction tip pair.
     */
    private fun handleHighwayGuideInfo(data: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGGuideViewVM", "handleHighwayGuideInfo: " + data)
        }
        classicModel.setGuideType(5)
        classicModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along)

        val roadName = data.highwayGuideData.roadName
        // RouteGuideState splits the value and the unit out of the same road-name text.
        val distance = RouteGuideState.getInstance().getDistanceValue(roadName)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(roadName)
        classicModel.setDistance(distance)
        classicModel.setDistanceUnit(distanceUnit)

        // The bundle is built from the normal guide data's key and param even in highway mode; a
        // null bundle leaves the exit code and the bundle direction name unset.
        val iconCode: Bundle? = RouteGuideHolder.buildBundle(data.normalGuideData.bundleKey,
                data.normalGuideData.bundleParam)
        var code: String? = null
        if (iconCode != null) {
            code = iconCode.getString("")
        }
        classicModel.setDirectionName(iconCode?.getString("name"))

        if (LogModule.PRO_NAV.isEnabled() && RouteGuideState.isDebug) {
            if (TextUtils.isEmpty(code)) {
                code = ""
            }
            code = code + ""
        }

        // The exit code line is set only when a code string is present, formatted with the highway
        // code resource.
        if (!TextUtils.isEmpty(code)) {
            val exitCode = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, code)
            classicModel.setExitCode(exitCode)
        }
        val currentExitDirectionName = classicModel.directionName
        // Falls back to the highway exit name when the bundle gave no direction name.
        if (TextUtils.isEmpty(currentExitDirectionName)) {
            classicModel.setDirectionName(data.highwayGuideData.exitName)
        }
        classicModel.setExitName(data.highwayGuideData.exitName)

        // Debug only: appends a long fixed test text to the direction name to exercise line
        // wrapping.
        if (LogModule.PRO_NAV.isEnabled() && RouteGuideState.isDebug) {
            classicModel.setDirectionName(classicModel.directionName + "--" + "测试路名折行效果测试路名折行效果测试路名折行效果测试路名折行效果")
        }
        var distanceText = classicModel.directionName
        // Shows the next road name when the direction name is empty or already contains it. For
        // example, direction "A-B" with next road "B" gives true, so the road name line replaces
        // the tips.
        if (TextUtils.isEmpty(distanceText) || distanceText.contains(data.highwayGuideData.nextRoadName)) {
            classicModel.setShowNextRoadName(true)
        } else {
            classicModel.setShowNextRoadName(false)
        }
        if (classicModel.isShowNextRoadName) {
            classicModel.setRoadName(data.highwayGuideData.nextRoadName)
        } else {
            // Otherwise only the two tip strings are set, and the road name keeps its earlier
            // value.
            distanceText = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            val fDistanceText = JarUtils.getResources().getString(R.string.bnav_string_hw_direction)
            classicModel.setGotoTips(distanceText)
            classicModel.setDirectionTips(fDistanceText)
        }
    }

    /**
     * Car-logo-free state: guide type 7 with a fixed two-line status text. The icon is left as set
     * at the top of handleGuideData.
     */
    private fun handleCarLogoFreeInfo() {
        classicModel.setGuideType(7)
        classicModel.setStateText("当前行驶在\n\t无数据道路上")
    }

    /**
     * Low-precision VDR: guide type 3, the along icon and empty tips. The road name prefers the
     * highway text for argument 4 when the panel data also contains highway mode.
     */
    private fun handleVdrLowPrecisionGuideInfo(data: RGGuidePanelData) {
        classicModel.setGuideType(3)
        classicModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along)
        classicModel.setGotoTips("")
        if (data.containsGuideModel(GuideMode.HIGHWAY)) {
            var roadName = data.highwayGuideData.getHighwayText(4)
            // A null highway text falls back to the normal road name.
            if (roadName == null) {
                roadName = data.normalGuideData.roadName
            }
            classicModel.setRoadName(roadName)
        } else {
            classicModel.setRoadName(data.normalGuideData.roadName)
        }
        classicModel.setDirectionTips("")
    }

    override fun onStart() {
        super.onStart()
        // Without a UiContext or a store, no source is observed and the panel never updates.
        val uiContext = this.uiContext as UiContext?
        if (uiContext != null) {
            val store = uiContext.getStoreData(GuideStateStore::class.java)
            guideStateStore = store
            if (store != null) {
                // Each source goes to its own callback; both end in handleGuideData and one
                // publish per emission.
                classicLiveData.addSource(store.guideStateData) { onGuideStateChanged(it) }
                classicLiveData.addSource(store.guideInfoData) { onRouteStateChanged(it) }
            }
        }
    }

    /**
     * Mirror of onGuideStateChanged: pairs the new route state with the store's current panel
     * data. If that data is null, the model is republished unchanged.
     */
    private fun onRouteStateChanged(data: RouteStateData?) {
        handleGuideData(guideStateStore?.guideState, data, false)
    }

    /**
     * The single rendering path, checked in priority order: navigation not started with the route
     * not ready, then a real yaw, then car-logo-free, then the mode-specific handler. Each branch
     * writes over the freshly reset model.
     */
    private fun handleGuideData(data: RGGuidePanelData?, routeStateData: RouteStateData?, isUpdateGuideType: Boolean) {

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGGuideViewVM", "handleGuideData: " + data + ", " + routeStateData + ", " + isUpdateGuideType)
        }

        val routeState = routeStateData ?: defaultRouteState

        // With null panel data the model is neither reset nor changed, but it is still published
        // below.
        if (data != null) {
            classicModel.reset()
            classicModel.setRouteGuideInfo(data.routeGuideModel)
            // Default icon from the route guide model for the normal turn type; most branches
            // overwrite it.
            classicModel.setTurnIconRes(data.routeGuideModel.getTurnIconResOf(data.normalGuideData.turnType))

            // Before navigation starts and while the route is not ready, shows guide type 6 with
            // the progress icon. The text depends on whether a recalculation is under way.
            if (!RouteGuideManager.getInstance().isNaviStarted()
                    && !RouteGuideState.getInstance().isRouteReady) {
                classicModel.setGuideType(6)
                classicModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle)
                if (RouteGuideState.getInstance().isRecalculating) {
                    classicModel.setStateText(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route))
                } else {
                    classicModel.setStateText(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav))
                }
            } else if (routeState.isYawing && !routeState.isFakeYawing) {
                classicModel.setGuideType(6)
                classicModel.setYawing(true)
                // Indoor parking uses its own yaw icon and text.
                if (IndoorParkController.getInstance().isIndoorParkMode()) {
                    classicModel.setTurnIconRes(R.drawable.nsdk_rg_indoor_yawing)
                    classicModel.setStateText(JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text))
                } else {
                    classicModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle)
                    classicModel.setStateText(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text))
                }
            } else if (routeState.isCarLogoFree) {
                handleCarLogoFreeInfo()
            } else {
                val curGuideStyle = data.currentGuideModel

                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log("RGGuideViewVM", "handleGuideData curGuideStyle: " + curGuideStyle)
                }

                // Modes not listed leave the model as reset, holding only the route guide info and
                // the default icon.
                when (curGuideStyle) {
                    GuideMode.HIDE_GUIDE -> {
                        // Only hides the panel; the other fields stay as reset.
                        classicModel.setShowGuidePanel(false)
                    }
                    GuideMode.NORMAL -> {
                        handleDefaultGuideInfo(data)
                    }
                    GuideMode.FUZZY -> {
                        handleFuzzyGuideInfo(data)
                    }
                    GuideMode.VDR_FUZZY -> {
                        handleVdrFuzzyGuideInfo(data)
                    }
                    GuideMode.EXIT_MAIN_ROAD -> {
                        handleExitMainRoadInfo(data)
                    }
                    GuideMode.VDR_LOW_PRECISION -> {
                        handleVdrLowPrecisionGuideInfo(data)
                    }
                    GuideMode.HIGHWAY -> {
                        handleHighwayGuideInfo(data)
                    }
                    else -> {
                    }
                }
            }
        }

        // Runs on every call, including null data, so observers get a new emission of the shared
        // instance each time.
        setLiveValue(classicLiveData, classicModel)

    }

    /**
     * Works like the fuzzy handler but uses guide type 2 and the VDR next road name, with no
     * fallback when that name is empty.
     */
    private fun handleVdrFuzzyGuideInfo(data: RGGuidePanelData) {
        classicModel.setTurnIconRes(data.fuzzyGuideData.turnIconId)
        classicModel.setGuideType(2)
        val fuzzyNextRoadName: CharSequence? = data.fuzzyGuideData.vdrFuzzyNextRoadName
        if (!TextUtils.isEmpty(fuzzyNextRoadName)) {
            val fuzzyStr = JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, data.fuzzyGuideData.vdrFuzzyNextRoadName)
            classicModel.setRoadName(fuzzyStr)
        }
    }

    /**
     * Exit-main-road mode: guide type 4. The icon, distance, exit code, go-out direction name,
     * goto tip and road name are built from the normal guide data and the bundle.
     */
    private fun handleExitMainRoadInfo(data: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGGuideViewVM", "handleExitMainRoadInfo: " + data.normalGuideData)
        }
        classicModel.setGuideType(4)

        val turnIcon = data.normalGuideData.turnIconRes
        val turnType = data.normalGuideData.turnType
        val roadName: String? = data.normalGuideData.roadName


        val resId: Int
        // A zero icon id or the no-icon flag falls back to the along icon.
        if (turnIcon == 0 || data.normalGuideData.isNoIcon) {
            resId = R.drawable.nsdk_drawable_rg_ic_turn_along
        } else {
            resId = turnIcon
        }
        classicModel.setTurnIconRes(resId)

        val isAlongSide = data.normalGuideData.isAlongMode
        // RouteGuideState looks up the distance text by turn type, and it is then split into a
        // value and a unit.
        val distanceText = RouteGuideState.getInstance().getDistanceText(turnType)

        val distance = RouteGuideState.getInstance().getDistanceValue(distanceText)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(distanceText)
        // If either part is null, the distance fields keep their reset values; in along mode both
        // are cleared to empty strings.
        if (distance == null || distanceUnit == null) {
        } else if (!isAlongSide) {
            classicModel.setDistance(distance)
            classicModel.setDistanceUnit(distanceUnit)
        } else {
            classicModel.setDistance("")
            classicModel.setDistanceUnit("")
        }

        val iconCode: Bundle? = RouteGuideHolder.buildBundle(data.normalGuideData.bundleKey,
                data.normalGuideData.bundleParam)
        var code: String? = null
        var exitDirName: String? = null
        // Both the exit code and the exit direction name are read from the same bundle.
        if (iconCode != null) {
            code = iconCode.getString("")
            exitDirName = iconCode.getString("name")
        }

        if (LogModule.PRO_NAV.isEnabled() && RouteGuideState.isDebug) {
            if (TextUtils.isEmpty(code)) {
                code = ""
            }
            code = code + ""
        }

        if (!TextUtils.isEmpty(code)) {
            val texts = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, code)
            classicModel.setExitCode(texts)
        }

        val exitDirectionName = data.normalGuideData.goOutRoadName

        // The direction name is the go-out label, two spaces and the road name; when the name is
        // empty the field keeps its reset value.
        if (!TextUtils.isEmpty(exitDirectionName)) {
            var tempName = JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + exitDirectionName
            if (LogModule.PRO_NAV.isEnabled() && RouteGuideState.isDebug) {
                tempName = tempName + "--" + "测试路名折行效果测试路名折行效果测试路名折行效果测试路名折行效果"
            }
            classicModel.setDirectionName(tempName)
        }

        var gotoTips = ""
        val nextRoadName = RouteGuideState.getInstance().getNextRoadName(roadName)
        if (TextUtils.isEmpty(exitDirName)) {
            if (nextRoadName.startsWith(gotoTips)) {
                gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            } else if (TextUtils.equals(gotoTips, nextRoadName)) {
                gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
            } else {
                gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
            }
        } else {
            // When the bundle has a direction name, the tip is destine-for.
            gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
        }

        classicModel.setGotoTips(gotoTips)

        // The road name prefers the bundle direction name, then the next road name derived from
        // the normal road name, and otherwise null.
        if (exitDirName != null && exitDirName.length != 0) {
            var tempName: String = exitDirName
            if (LogModule.PRO_NAV.isEnabled() && RouteGuideState.isDebug) {
                tempName = tempName + "--" + "测试路名折行效果测试路名折行效果测试路名折行效果测试路名折行效果"
            }
            classicModel.setRoadName(tempName + "")
        } else if (roadName != null && roadName.length != 0) {
            classicModel.setRoadName(nextRoadName)
        } else {
            classicModel.setRoadName(null)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The UI observes this read-only view. Each emission is the same mutable object, so a held
     * reference changes with later updates.
     */
    fun getClassicLiveData(): LiveData<DefaultGuidePanelShowModel> {
        return classicLiveData
    }

    /**
     * Normal mode: guide type 0, with the turn kind and indoor floor copied. An empty road name is
     * replaced by the no-name-road string before the next road name is derived.
     */
    private fun handleDefaultGuideInfo(data: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGGuideViewVM", "handleDefaultGuideInfo: " + data.normalGuideData)
        }
        classicModel.setGuideType(0)
        classicModel.setTurnKind(data.normalGuideData.turnKind)
        classicModel.setIndoorFloor(data.normalGuideData.indoorFloor)

        val turnIcon = data.normalGuideData.turnIconRes
        val turnType = data.normalGuideData.turnType
        var roadName: String? = data.normalGuideData.roadName
        if (roadName == null || roadName.length == 0) {
            roadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }
        val resId: Int
        // A zero icon id or the no-icon flag falls back to the along icon.
        if (turnIcon == 0 || data.normalGuideData.isNoIcon) {
            resId = R.drawable.nsdk_drawable_rg_ic_turn_along
        } else {
            resId = turnIcon
        }
        classicModel.setTurnIconRes(resId)

        val isAlongSide1 = data.normalGuideData.isAlongMode
        val distanceText = RouteGuideState.getInstance().getDistanceText(turnType)
        val distance = RouteGuideState.getInstance().getDistanceValue(distanceText)
        val distanceUnit = RouteGuideState.getInstance().getDistanceUnit(distanceText)
        val isAlongSide: Boolean

        // In indoor parking, along mode comes from the turn type instead of the flag: turn type 5
        // or lower counts as along. For example, type 3 clears the distance and type 6 shows it.
        if (IndoorParkController.getInstance().isIndoorParkMode()) {
            isAlongSide = turnType <= 5
        } else {
            isAlongSide = isAlongSide1
        }
        // The distance is shown only when both parts were parsed and the guidance is not along; in
        // along mode it is cleared, and when a part is null it keeps its reset value.
        if (distance == null || distanceUnit == null) {
        } else if (!isAlongSide) {
            classicModel.setDistance(distance)
            classicModel.setDistanceUnit(distanceUnit)
        } else if (data.normalGuideData.turnKind == 70) {
            classicModel.setDistance("")
            classicModel.setDistanceUnit("")
        } else {
            classicModel.setDistance("")
            classicModel.setDistanceUnit("")
        }

        var gotoTips = ""
        if (gotoTips == roadName) {
            gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
        } else {
            gotoTips = JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
        }
        classicModel.setGotoTips(gotoTips)

        // The input here is never empty, because of the no-name fallback above.
        val nextRoadName = RouteGuideState.getInstance().getNextRoadName(roadName)
        classicModel.setRoadName(nextRoadName)
    }

}
