/*
 * Turns guide-state updates from a shared store into display data for the float view's guide
 * panel. onBind finds the GuideStateStore on the page host and subscribes panelLiveData to two of
 * its LiveData streams, and each emission calls handleGuideData with the newest value of both.
 * That method resets one shared DefaultGuidePanelShowModel and picks a loading, yawing, no-data or
 * guide-mode case. One handler then fills style, icon, distance and road texts, and the same model
 * is pushed through notifyDataChange. Handlers read the RouteGuideManager and RouteGuideState
 * singletons for navigation status and distance formatting.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.floatview

import androidx.lifecycle.LiveData

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.DefaultGuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RouteGuideFloatViewModel : BaseViewModel() {
    /**
     * Set in onBind. Each source callback reads the other stream's current value through this
     * reference, so every update combines the latest of both.
     */
    private var routeData: GuideStateStore? = null
    /**
     * Fallback used when no route state is passed, so the yawing and car-logo checks read this
     * instance's default flags.
     */
    private val defaultGuideState = RouteStateData()

    /**
     * Only this one instance is mutated and re-published on every update, so observers receive the
     * same reference each time.
     */
    private val panelModel = DefaultGuidePanelShowModel()

    private val panelLiveData = LifecycleLiveData<DefaultGuidePanelShowModel>()

    /**
     * Both sources feed the same mediator, and either one emitting rebuilds the panel. If the host
     * is null or has no GuideStateStore, no sources are added and the panel is never updated.
     */
    override fun onBind() {
        super.onBind()
        (pageHost as UiContext?)?.also { host ->
            val data = host.getData(GuideStateStore::class.java)
            routeData = data
            if (data != null) {
                panelLiveData.addSource(data.guideStateLiveData) {
                    // The flag is true for the state stream and false for the info stream, and
                    // handleGuideData only writes it to the log.
                    handleGuideData(it, routeData?.guideInfo, true)
                }
                panelLiveData.addSource(data.guideInfoLiveData) {
                    handleGuideData(routeData?.guideState, it, false)
                }
            }
        }
    }

    override fun onUnbind() {
        super.onUnbind()

    }

    fun getPanelLiveData(): LiveData<DefaultGuidePanelShowModel> = panelLiveData

    /**
     * Sets style 7 and the two-part text through setTextPair. All other fields keep the values
     * reset gave them.
     */
    private fun showNoDataRoad() {
        with(panelModel) {
            guidePanelStyle = 7 // 无数据道路
            setTextPair(
                "当前行驶在", "无数据道路上"
            )
        }
    }

    /**
     * The icon comes from the fuzzy data. nextRoadName is filled from a formatted resource string
     * only when the fuzzy road name is non-empty; otherwise it stays null from reset.
     */
    private fun handleFuzzyGuide(guideData: RGGuidePanelData) {
        with(panelModel) {
            turnIconRes = guideData.fuzzyGuideData.turnIconId
            guidePanelStyle = 1 // 模糊
            guideData.fuzzyGuideData.fuzzyNextRoadName?.also {
                if (it.isNotEmpty()) nextRoadName = JarUtils.getResources()
                    .getString(
                        com.baidu.navisdk.embed.R.string.nsdk_string_rg_fuzzy_panel_text,
                        guideData.fuzzyGuideData.fuzzyNextRoadName
                    )
            }
        }
    }

    /**
     * Same flow as handleFuzzyGuide, but with style 2 and the VDR road name.
     */
    private fun handleVdrFuzzyGuide(guideData: RGGuidePanelData) {
        with(panelModel) {
            turnIconRes = guideData.fuzzyGuideData.turnIconId
            guidePanelStyle = 2 // 模糊+vdr
            guideData.fuzzyGuideData.vdrFuzzyNextRoadName?.also {
                if (it.isNotEmpty()) nextRoadName = JarUtils.getResources()
                    .getString(
                        com.baidu.navisdk.embed.R.string.nsdk_string_rg_fuzzy_panel_text,
                        guideData.fuzzyGuideData.vdrFuzzyNextRoadName
                    )
            }
        }
    }

    /**
     * If the data also contains highway mode, the highway name at index
     * HIGHWAY_EXIT_TEXT_DIRECTION is used, and a null there falls back to the normal next road.
     * Without highway mode, the normal next road is used directly.
     */
    private fun handleVdrLowPrecisionGuide(guideData: RGGuidePanelData) {
        with(panelModel) {
            guidePanelStyle = 3 // vdr低精度
            turnIconRes = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_ic_turn_along
            gotoContent = "往"
            nextRoadName = if (guideData.containsGuideModel(GuideMode.HIGHWAY)) {
                guideData.highwayGuideData.getNameAt(HIGHWAY_EXIT_TEXT_DIRECTION)
                    ?: guideData.normalGuideData.nextRoad
            } else {
                guideData.normalGuideData.nextRoad
            }
        }
    }

    private fun handleHighwayGuide(guideData: RGGuidePanelData) {
        LogModule.PRO_NAV.log("RGFloatViewRouteGuideVM",
            "handleHighwayGuideInfo: $guideData")
        with(panelModel) {
            guidePanelStyle = 5 // 高速
            turnIconRes = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_ic_turn_along
            val distanceStr = guideData.highwayGuideData.distanceText
            val disStr =
                RouteGuideState.getInstance().getDistanceNumber(distanceStr)
            val disUniStr =
                RouteGuideState.getInstance().getDistanceUnit(distanceStr)
            distance = disStr
            distanceUnit = disUniStr
            exitName = guideData.highwayGuideData.exitName
            // An empty exit name means along mode: the highway's next road name is shown and the
            // unit stays as parsed. With an exit name, the exit becomes the road text and 后 is
            // appended to the unit, so number 2 with unit 公里 shows 2 and 公里后.
            isHighWayAlongMode = exitName.isNullOrEmpty()
            if (isHighWayAlongMode) {
                nextRoadName = guideData.highwayGuideData.nextRoadName
            } else {
                nextRoadName = exitName
                distanceUnit += "后"
            }
        }
    }

    private fun handleExitMainRoadGuide(guideData: RGGuidePanelData) {
        LogModule.PRO_NAV.log("RGFloatViewRouteGuideVM",
            "handleExitMainRoadInfo: ${guideData.normalGuideData}")
        with(panelModel) {
            guidePanelStyle = 4 // 驶出主路
            val curTurnIconRes = guideData.normalGuideData.turnToResId
            val curDistance = guideData.normalGuideData.remainDist
            var curRoadName = guideData.normalGuideData.nextRoad
            if (curRoadName.isNullOrEmpty()) curRoadName = JarUtils.getResources()
                .getString(com.baidu.navisdk.embed.R.string.nsdk_string_navi_no_name_road)
            // A zero icon id or straight movement falls back to the along-road icon, but unlike
            // the default case this does not set isHighWayAlongMode.
            turnIconRes = if (curTurnIconRes == 0 || guideData.normalGuideData.isStraight) com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_ic_turn_along else curTurnIconRes
            val isImmediate = guideData.normalGuideData.isRemainDistHidden
            val formatDistance = RouteGuideState.getInstance().formatDistance(curDistance)
            val disStr =
                RouteGuideState.getInstance().getDistanceNumber(formatDistance)
            val disUniStr =
                RouteGuideState.getInstance().getDistanceUnit(formatDistance)
            // Distance fields are written only when both the number and the unit parse; otherwise
            // they stay null from reset. A hidden remaining distance shows 现在 with an empty unit
            // instead of the number.
            if (disStr != null && disUniStr != null) {
                if (!isImmediate) {
                    distance = disStr
                    distanceUnit = "${disUniStr}后"
                } else {
                    distance = "现在"
                    distanceUnit = ""
                }
            }
            // Empty road names were already replaced with the no-name road string, so getRoadName
            // always receives a non-empty value.
            nextRoadName = RouteGuideState.getInstance().getRoadName(curRoadName)
        }
    }

    private fun handleDefaultGuide(guideData: RGGuidePanelData) {
        LogModule.PRO_NAV.log("RGFloatViewRouteGuideVM",
            "handleDefaultGuideInfo: ${guideData.normalGuideData}")
        with(panelModel) {
            guidePanelStyle = 0 // 默认路口转向

            var curTurnIconRes = guideData.normalGuideData.turnToResId
            val curDistance = guideData.normalGuideData.remainDist
            var curRoadName = guideData.normalGuideData.nextRoad
            if (curRoadName.isNullOrEmpty()) curRoadName = JarUtils.getResources()
                .getString(com.baidu.navisdk.embed.R.string.nsdk_string_navi_no_name_road)
            val isImmediate =
                guideData.normalGuideData.isRemainDistHidden
            val formatDistance = RouteGuideState.getInstance().formatDistance(curDistance)
            val disStr =
                RouteGuideState.getInstance().getDistanceNumber(formatDistance)
            val disUniStr =
                RouteGuideState.getInstance().getDistanceUnit(formatDistance)
            // turnIcon为0或无转向时按沿路模式显示
            if(curTurnIconRes == 0 || guideData.normalGuideData.isStraight) {
                isHighWayAlongMode = true
                curTurnIconRes = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_ic_turn_along
            }
            turnIconRes = curTurnIconRes
            nextRoadName = RouteGuideState.getInstance().getRoadName(curRoadName)

            if (disStr != null && disUniStr != null) {
                if (!isImmediate) {
                    distance = disStr
                    distanceUnit = if(!isHighWayAlongMode) {
                        "${disUniStr}后"
                    } else {
                        disUniStr
                    }
                } else {
                    distance = "现在"
                    distanceUnit = ""
                }
            }
        }
    }

    /**
     * When guide data is present, rebuilds panelModel by choosing one case in priority order. If
     * not navigating and not calculating, it shows loading and stops. Real (not fake) yawing shows
     * the yawing loading text, and a free car logo shows the no-data-road text. Otherwise the
     * current guide mode picks a handler.
     */
    private fun handleGuideData(
        guideData: RGGuidePanelData?,
        routeState: RouteStateData?,
        isGuideInfoChanged: Boolean
    ) {
        LogModule.PRO_NAV.log(
            "RGFloatViewRouteGuideVM",
            "handleGuideData: $guideData, $routeState, $isGuideInfoChanged"
        )
        val state = routeState ?: defaultGuideState
        guideData?. also {
            // Clearing first means any field a branch does not set is published at its default.
            // For example, HIDE_GUIDE leaves style 0 and changes only the visibility flag.
            panelModel.reset()
            //定位点未完成，不显示转向点
            if(!RouteGuideManager.getInstance().isNavigating &&
                !RouteGuideState.getInstance().isCalculating) {
                with(panelModel) {
                    guidePanelStyle = 6 // 加载中
                    turnIconRes = com.baidu.navisdk.embed.R.drawable.bnav_common_progress_cycle
                    // Waiting for recalculation shows a different message than preparing
                    // navigation.
                    loadingContent = if(RouteGuideState.getInstance().isWaitingRecalc) {
                        JarUtils.getResources().getString(
                            com.baidu.navisdk.embed.R.string.nsdk_string_rg_is_wait_recalc_route)
                    } else {
                        JarUtils.getResources().getString(
                            com.baidu.navisdk.embed.R.string.nsdk_string_rg_is_preparing_nav)
                    }

                }
                // Exits only the lambda, so the notification at the end still publishes the
                // loading state.
                return@also
            }

            //补偿算路状态下算路面板不显示
            if (state.isYawing && !(state.isFakeYawing)) {
                with(panelModel) {
                    guidePanelStyle = 6 // 加载中
                    isYawing = true
                    turnIconRes = com.baidu.navisdk.embed.R.drawable.bnav_common_progress_cycle
                    loadingContent = JarUtils.getResources().getString(
                        com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_route_plan_yawing_text)
                }
            } else if (state.isCarLogoFree) {
                showNoDataRoad()
            } else {
                val curGuideStyle = it.getCurrentGuideModel()
                LogModule.PRO_NAV.log(
                    "RGFloatViewRouteGuideVM",
                    "handleGuideData curGuideStyle: $curGuideStyle"
                )
                when (curGuideStyle) {
                    //模糊+vdr
                    GuideMode.VDR_FUZZY -> handleVdrFuzzyGuide(guideData = it)
                    //模糊
                    GuideMode.FUZZY -> handleFuzzyGuide(guideData = it)
                    //vdr低精度
                    GuideMode.VDR_LOW_PRECISION -> handleVdrLowPrecisionGuide(guideData = it)
                    //高速沿途
                    GuideMode.HIGHWAY -> handleHighwayGuide(guideData = it)
                    //高速主路
                    GuideMode.EXIT_MAIN_ROAD -> handleExitMainRoadGuide(guideData = it)
                    //默认路口转向
                    GuideMode.NORMAL -> handleDefaultGuide(guideData = it)
                    // Only the visibility flag is turned off; the other fields keep their reset
                    // defaults.
                    GuideMode.HIDE_GUIDE -> {
                        panelModel.isShowGuidePanel = false
                    }
                    else -> {}
                }
            }
        }
        // Runs on every call. When guideData is null the model is not reset, and its previous
        // content is published again.
        notifyDataChange(panelLiveData, panelModel)
    }


    companion object {
        /**
         * Index into the highway name list, used only by the low-precision VDR case.
         */
        private const val HIGHWAY_EXIT_TEXT_DIRECTION = 4
    }
}
