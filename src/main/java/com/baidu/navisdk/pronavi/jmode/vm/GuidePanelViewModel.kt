/*
 * Turns route-guidance panel data and enlarge-map updates into one observable GuideViewState for
 * the guide panel. bindUi connects a MediatorLiveData to the GuideStateStore stream and to the
 * EnlargeMapViewModel stream, and nothing is published before it runs. Each guidance update
 * rebuilds the shared guideInfo object through one fill method, chosen by the guide mode. Enlarge
 * updates fill a separate intervalInfo object. The intervalMode flag decides which of the two is
 * shown: while an enlarged view is up, guidance keeps updating guideInfo without posting it, and
 * when the view goes away the latest guideInfo is posted again.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class GuidePanelViewModel : BaseViewModel() {

    /**
     * Mutable display model that is posted as-is to observers. The same instance is refilled on
     * every update, so reset must run before each fill to drop fields left over from the previous
     * mode. Before the first reset the size fields hold 0 rather than their dimension defaults.
     */
    class GuideViewState {
        var isLoading: Boolean = false
        var turnIcon: Drawable? = null
        var turnIconSize: Int = 0
        var distContent: String? = null
        var isBoldDistContent: Boolean = true
        var distContentSize: Int? = 0
        var distUnit: String? = null
        var distUnitSize: Int? = 0
        var gotoContent: String? = null
        var gotoContentSize: Int? = 0
        var directionContent: String? = null
        var directionContentSize: Int? = 0
        var nextRoad: String? = null
        var nextRoadSize: Int? = 0
        var displayMode: Int = 0
        var isShowEnlarge: Boolean = false
        var enlargeProgress: Int = 0
        var isShowGuidePanel: Boolean = true

        /**
         * Restores the defaults and looks up pixel sizes from resources on every call: 36dp for
         * the distance text, 20dp for the other text lines, and the guide turn-icon size for the
         * icon.
         */
        fun reset() {
            val res = JarUtils.getResources()
            isShowGuidePanel = true
            isLoading = false
            distUnit = null
            turnIcon = null
            turnIconSize = res.getDimensionPixelSize(R.dimen.bnav_j_guide_turn_icon_size)
            directionContent = null
            gotoContent = null
            distContent = null
            nextRoad = null
            distContentSize = res.getDimensionPixelSize(R.dimen.navi_dimens_36dp)
            distUnitSize = res.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            gotoContentSize = res.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            directionContentSize = res.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            nextRoadSize = res.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            displayMode = 0
            isBoldDistContent = true
            isShowEnlarge = false
            enlargeProgress = 0
        }

        override fun toString(): String {
            return "RGJGuideViewModel(isShowGuidePanel=$isShowGuidePanel, isLoading=$isLoading, turnIcon=$turnIcon, distContent=$distContent, isBold4DistContent=$isBoldDistContent, distContentSize=$distContentSize, distUnit=$distUnit, distUnitSize=$distUnitSize, gotoContent=$gotoContent, gotoContentSize=$gotoContentSize, directionContent=$directionContent, directionContentSize=$directionContentSize, nextRoad=$nextRoad, nextRoadSize=$nextRoadSize, isShowEnlarge=$isShowEnlarge, enlargeProgress=$enlargeProgress)"
        }
    }

    /**
     * Single output stream, carrying either guideInfo or intervalInfo depending on intervalMode.
     */
    private val guideState = MediatorLiveData<GuideViewState>()
    private val guideInfo = GuideViewState()
    private val intervalInfo = GuideViewState()

    private var mode: GuideMode = GuideMode.NORMAL
    /**
     * True while the enlarge source reports isShowEnlarge. While it is set, handleGuideData does
     * not post, so normal guidance cannot overwrite the enlarged view.
     */
    private var intervalMode: Boolean = false


    /**
     * Fuzzy guidance shows only a prompt and the fuzzy road name, with no turn icon and no
     * distance.
     */
    private fun fillFuzzyGuide(data: RGGuidePanelData) {
        guideInfo.gotoContent = "请行驶到"
        guideInfo.nextRoad = data.fuzzyGuideData.roadName
        guideInfo.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp)
    }

    /**
     * Same prompt as fuzzy guidance, but it uses vdrRoadName and 18dp for both text lines.
     */
    private fun fillVdrFuzzyGuide(data: RGGuidePanelData) {
        val res = JarUtils.getResources()
        guideInfo.gotoContent = "请行驶到"
        guideInfo.gotoContentSize = res.getDimensionPixelSize(R.dimen.navi_dimens_18dp)
        guideInfo.nextRoad = data.fuzzyGuideData.vdrRoadName
        guideInfo.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
    }

    private fun fillVdrLowPrecisionGuide(data: RGGuidePanelData) {
        val res = JarUtils.getResources()
        guideInfo.turnIcon = ViewUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)
        guideInfo.gotoContent = "往"
        guideInfo.gotoContentSize = res.getDimensionPixelSize(R.dimen.navi_dimens_18dp)
        // Prefers the highway road name and falls back to the normal road name only when that name
        // is null; an empty highway name is kept.
        if (data.containsGuideModel(GuideMode.HIGHWAY)) {
            guideInfo.nextRoad =
                data.highwayGuideData.getRoadName(4)
                    ?: data.normalGuideData.roadName
        } else {
            guideInfo.nextRoad = data.normalGuideData.roadName
        }
        guideInfo.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
        guideInfo.displayMode = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        guideInfo.directionContent = "方向"
        guideInfo.directionContentSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
    }

    /**
     * The distance comes from RouteGuideState, keyed by the highway road id. When the highway has
     * a road name, a unit of exactly 米 gets 后 appended (米 becomes 米后), and any other unit is left
     * unchanged.
     */
    private fun fillHighwayGuide(data: RGGuidePanelData) {
        guideInfo.turnIcon = ViewUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)
        val id = data.highwayGuideData.roadId
        val distContent = RouteGuideState.getInstance().getDistContent(id)
        val distUnit = RouteGuideState.getInstance().getDistUnit(id)
        val name = data.highwayGuideData.getRoadName(4)
        if (name.isNullOrEmpty()) {
            guideInfo.distContent = distContent
            guideInfo.distUnit = distUnit
        } else {
            guideInfo.distContent = distContent
            guideInfo.distUnit = if ("米" == distUnit) "${distUnit}后" else distUnit
        }
    }


    /**
     * Registers both sources on guideState. If the host cannot provide one of the view models,
     * that source is not added and its part of the panel never updates.
     */
    override fun bindUi(uiContext: UiContext) {
        super.bindUi(uiContext)
        val pageHost = pageHost as UiContext?
        val guideSource = pageHost?.getViewModel(GuideStateStore::class.java)
        if (guideSource != null) {
            guideState.addSource(guideSource.guideStateData) { guide->
                handleGuideData(guide, guide.currentGuideModel)
            }
        }

            val itVm = pageHost?.getViewModel(EnlargeMapViewModel::class.java)
            if (itVm != null) {
                guideState.addSource(itVm.getEnlargeLiveData()) {
                    onIntervalSpeedChanged(it)
                }
            }
    }


    fun getGuideState(): LiveData<GuideViewState> {
        return guideState
    }

    /**
     * Rebuilds guideInfo from scratch, with the checks running in priority order. The loading
     * state shows when guidance is neither running nor stopped, or on a highway road outside fuzzy
     * mode. A no-data road shows fixed text in non-bold 20dp. Only otherwise does the guide mode
     * pick a fill method, and HIDE_GUIDE just hides the panel.
     */
    private fun handleGuideData(data: RGGuidePanelData?, mode: GuideMode) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGJGuideViewVM","handleGuideData: $data")
        }
        data?.let {
            guideInfo.reset()
            if (!RouteGuideManager.getInstance().isRouteGuiding && !RouteGuideState.getInstance().isGuideStopped) {
                guideInfo.isLoading = true
            } else if (RouteGuideState.getInstance().isHighwayRoad && !RouteGuideState.getInstance().isFuzzyMode) {
                guideInfo.isLoading = true
            } else if (RouteGuideState.getInstance().isNoDataRoad) {
                guideInfo.gotoContent = "当前行驶在"
                guideInfo.distContent = "无数据道路上"
                guideInfo.distContentSize = JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.navi_dimens_20dp)
                guideInfo.isBoldDistContent = false
            } else  {
                when(mode) {
                    GuideMode.VDR_FUZZY -> {
                        fillVdrFuzzyGuide(data)
                    }
                    GuideMode.FUZZY -> {
                        fillFuzzyGuide(data)
                    }
                    GuideMode.VDR_LOW_PRECISION -> {
                        fillVdrLowPrecisionGuide(data)
                    }
                    GuideMode.HIGHWAY -> {
                        fillHighwayGuide(data)
                    }
                    GuideMode.NORMAL -> {
                        handleDefaultGuideInfo(data)
                    }
                    GuideMode.HIDE_GUIDE -> {
                        guideInfo.isShowGuidePanel = false
                    }
                    else -> {}
                }
            }
            // The loading branches replace the default turn icon with the loading drawable at
            // 30dp.
            if (guideInfo.isLoading) {
                guideInfo.turnIcon = ViewUtil.getDrawable(R.drawable.bnav_j_icon_guide_loading)
                guideInfo.turnIconSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_30dp)
            }
        }

        // This also runs when data is null, which re-emits the current guideInfo unchanged.
        if (!intervalMode) {
            postGuideState(guideState, guideInfo)
        }
    }

    override fun release() {
        super.release()
    }

    private fun handleDefaultGuideInfo(guideData: RGGuidePanelData) {
        if (LogModule.PRO_NAV.isEnabled())
            LogModule.PRO_NAV.log("RGJGuideViewVM","handleDefaultGuideInfo: ${guideData.normalGuideData}")

        val turnRes = guideData.normalGuideData.turnIconRes
        val turnCode = guideData.normalGuideData.turnCode
        var roadName: CharSequence? = guideData.normalGuideData.roadName
        if (roadName.isNullOrEmpty()) {
            roadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
        }
        // The along-road arrow is used when there is no turn resource (0) or when the road is
        // flagged as unnamed.
        guideInfo.turnIcon = if (turnRes == 0 || guideData.normalGuideData.isNoName) {
            ViewUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)
        } else {
            ViewUtil.getDrawable(turnRes)
        }

        val isNow = guideData.normalGuideData.isNow

        val asText = RouteGuideState.getInstance().getTurnText(turnCode)
        var distContent = RouteGuideState.getInstance().getDistContent(asText)
        var distUnit: String? = RouteGuideState.getInstance().getDistUnit(asText)
        // Distance text is applied only when both the content and the unit resolve; otherwise
        // guideInfo keeps the null values from reset. When isNow is true the panel shows 现在 with
        // an empty unit, and the local unit is cleared so that the destination check below also
        // gives an empty unit.
        if (distContent != null && distUnit != null) {
            if (isNow == true) {
                guideInfo.distContent = "现在"
                guideInfo.distUnit = ""
                distUnit = null
            } else {
                guideInfo.distContent = distContent
                guideInfo.distUnit = distUnit
            }
        }

        // For the 目的地 road name the unit becomes the resolved unit, but only when both values
        // exist and isNow is false; otherwise it is an empty string. For example, no distance data
        // gives distUnit = "" instead of null.
        if ("目的地" == roadName) {
            guideInfo.distUnit = if (distContent != null && distUnit != null) {
                distUnit
            } else {
                ""
            }
        }

    }

    /**
     * A null model, or isShowEnlarge false, leaves enlarge mode and re-posts the last guideInfo.
     * Otherwise intervalInfo is rebuilt from the model and posted.
     */
    private fun onIntervalSpeedChanged(model: EnlargeMapViewModel.EnlargeMapShowModel?) {
        intervalMode = model?.isShowEnlarge ?: false
        if (intervalMode == true && model != null) {
            intervalInfo.reset()
            intervalInfo.isShowEnlarge = true
            intervalInfo.enlargeProgress = model.progress
            intervalInfo.turnIcon = model.turnIcon
            intervalInfo.distContent = model.distanceContent
            intervalInfo.distUnit = model.distanceUnitContent
            // A unit text of 9 or more characters drops to 16dp; a text of exactly 8 keeps the
            // 20dp default.
            if ((intervalInfo.distUnit?.length ?: 0) > 8) { // 文字超过 8 个字符时缩小字号
                intervalInfo.distUnitSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp)
            }
            postGuideState(guideState, intervalInfo)
        } else {
            postGuideState(guideState, guideInfo)
        }
    }

    companion object

}
