/*
 * Computes the car logo's (x, y) pixel offset for the J-model layout. A landscape navigation
 * orientation takes the enlarged path, which accounts for an enlarge view when the bundle's
 * "isEnlargeShow" is true; any other orientation takes the default path. On a portrait screen,
 * both paths get the panel height from the same source. On a landscape screen, both shift x right
 * by half the left panel width. All dimensions are read once, when the strategy is constructed.
 */
package com.baidu.navisdk.pronavi.carlogooffset.strategy

import android.content.res.Configuration
import android.os.Bundle
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.jmode.vm.OffsetViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * j模型锚点偏移策略
 */
class RGJModelOffsetStrategy() : BaseOffsetStrategy() {

    private val bottomBarHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.bnav_j_bottom_bar_height)
    private val panelHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_87dp)
    private val guidePanelHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.bnav_j_guide_panel_height)
    /**
     * getDimension returns a Float, so mivHeight below becomes a Float and its result needs toInt.
     */
    private val floatMargin = JarUtils.getResources().getDimension(R.dimen.navi_dimens_65dp)
    private val enlargeGap = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_40dp)

    override fun getOffset(
        screenOrientation: Int,
        naviOrientation: Int,
        uiContext: UiContext?,
        bundle: Bundle?
    ): Pair<Int, Int> {
        val isPort = screenOrientation != Configuration.ORIENTATION_LANDSCAPE
        return if (naviOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            computeEnlargedOffset(isPort, uiContext, bundle)
        } else {
            computeDefaultOffset(isPort, uiContext, bundle)
        }
    }

    private fun computeDefaultOffset(isPort: Boolean, uiContext: UiContext?, bundle: Bundle?): Pair<Int, Int> {
        var xOffset = 0
        var yOffset: Int
        if (isPort) {
            // 竖屏，地图下部，小车居中布局
            val _panelHeight = if (bundle?.containsKey("height") == true) {
                bundle.getInt("height")
            } else {
                // Panel height falls back from the bundle's "height" to the OffsetViewModel value
                // resolved with (0, 1, null), then to the 87dp panelHeight when that chain yields
                // null.
                uiContext?.getViewModel(OffsetViewModel::class.java)?.let { OffsetViewModel.resolveOffsetOrDefault(it, 0, 1, null) } ?: panelHeight
            }
            val mivHeight = ScreenUtil.getInstance().getHeightPixels() - _panelHeight - bottomBarHeight - floatMargin
            // Example: screen 2000, panel 300, bottom bar 100, float margin 150 give mivHeight
            // 1450 and yOffset 1000 - 1450 = -450.
            yOffset = (ScreenUtil.getInstance().getHeightPixels() / 2 - mivHeight).toInt()
        } else {
            // 横屏，地图左侧，小车居中布局
            xOffset = RGControlHub.getInstance().getLeftPanelWidth() / 2
            // Landscape y uses half the screen width, less the map status offset dimension.
            yOffset = -(ScreenUtil.getInstance().getWidthPixels() / 2 - JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_map_status_y_offset))
        }
        return Pair(xOffset, yOffset)
    }

    private fun computeEnlargedOffset(isPort: Boolean, uiContext: UiContext?, bundle: Bundle?): Pair<Int, Int> {
        var xOffset = 0
        var yOffset = 0
        // A null bundle or an absent key both count as no enlarge view.
        val isEnlargeShow = bundle?.getBoolean("isEnlargeShow", false) ?: false
        if (isPort) {
            // 竖屏，地图下部，小车居中布局
            val _panelHeight = if (bundle?.containsKey("height") == true) {
                bundle.getInt("height")
            } else {
                uiContext?.getViewModel(OffsetViewModel::class.java)?.let { OffsetViewModel.resolveOffsetOrDefault(it, 0, 1, null) } ?: panelHeight
            }
            val _rePadding = (if (isEnlargeShow) RGControlHub.getInstance().getEnlargeViewHeight() else 0)
            val _gap = if (isEnlargeShow) 0 else enlargeGap
            val _upperGap = RouteGuideUtil.getTopPanelHeight()
            // mivHeight is the height left after the top panel, guide panel, enlarge view, panel
            // and bottom bar.
            val mivHeight = ScreenUtil.getInstance().getHeightPixels() - (_upperGap + guidePanelHeight + _rePadding + _panelHeight + bottomBarHeight)
            val divideAllGape = mivHeight / 2 + (_upperGap + guidePanelHeight + _rePadding)
            // Example: screen 2000, top 200, guide 150, no enlarge, panel 300, bar 100, gap 100
            // give mivHeight 1250 and divideAllGape 975, so y = 1000 - 1075 = -75.
            yOffset = ScreenUtil.getInstance().getHeightPixels() / 2 - (_gap + divideAllGape)
        } else {
            // 横屏，地图左侧，小车居中布局
            xOffset = RGControlHub.getInstance().getLeftPanelWidth() / 2
        }
        return Pair(xOffset, yOffset)
    }

    override fun getStrategyName(): String {
        return "RGJModelOffsetStrategy"
    }
}
