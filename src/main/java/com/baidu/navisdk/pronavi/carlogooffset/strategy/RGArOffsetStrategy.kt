/*
 * Computes the car logo's (x, y) pixel offset for AR navigation. A landscape navigation
 * orientation yields (0, 0). Any other orientation keeps x at 0 and moves y up by half a height,
 * less a fixed 70dp dimension.
 */
package com.baidu.navisdk.pronavi.carlogooffset.strategy

import android.content.res.Configuration
import android.os.Bundle
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ScreenUtil2.NavDisplayUtils
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.jar.JarUtils

class RGArOffsetStrategy : BaseOffsetStrategy() {

    private val minOffsetPx = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_70dp)

    override fun getOffset(
        screenOrientation: Int,
        naviOrientation: Int,
        uiContext: UiContext?,
        bundle: Bundle?
    ): Pair<Int, Int> {
        val isPort = screenOrientation != Configuration.ORIENTATION_LANDSCAPE
        return if (naviOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            computeZeroOffset(isPort)
        } else {
            // Height precedence: the bundle's "height" entry, else the landscape display height on
            // a landscape screen, else RouteGuideUtil.getPanelHeight(true).
            computeOffset(
                isPort,
                bundle?.takeIf { it.containsKey("height") }?.getInt("height") ?: if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) NavDisplayUtils.getLandscapeHeight() else RouteGuideUtil.getPanelHeight(true)
            )
        }
    }

    private fun computeZeroOffset(isPort: Boolean): Pair<Int, Int> {
        return 0 to 0
    }

    private fun computeOffset(isPort: Boolean, diffHeight: Int): Pair<Int, Int> {
        val xOffset = 0
        // Example: diffHeight 600 and minOffsetPx 210 give -(300 - 210) = -90; a diffHeight under
        // twice minOffsetPx makes y positive.
        val yOffset = -(diffHeight / 2 - minOffsetPx)
        return xOffset to yOffset
    }

    override fun getStrategyName(): String {
        return "RGARNaviOffsetStrategy"
    }
}
