/*
 * Sets up a car multi-map component: init hands the inherited secondMapSize a MapPanelSizeProvider
 * built from two shadow drawables, and layoutFullScreen reads the second map container's size,
 * margins and background from that provider.
 */
package com.baidu.navisdk.pronavi.car.ui.multimap

import android.view.Gravity
import android.widget.FrameLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.MapPanelSizeProvider
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent

class RGCarMultiMapComponent(uiContext: UiContext) : RGMultiMapComponent(uiContext) {

    init {
        secondMapSize = (MapPanelSizeProvider(context.applicationContext, R.drawable.nsdk_rg_hd_view_shadow, R.drawable.nsdk_rg_map_view_land_shadow))
    }

    override fun layoutFullScreen() {
        val layoutParams = secondContainer?.layoutParams
        val layoutParamsValue = layoutParams as? FrameLayout.LayoutParams
        // When the container is missing or its params are not FrameLayout params, the whole block
        // is skipped, including the background and relayout.
        layoutParamsValue?.apply {
            width = secondMapSize.getMapWidth(false)
            height = secondMapSize.getMapHeight(false)
            gravity = Gravity.START or Gravity.BOTTOM
            bottomMargin = secondMapSize.getBottomBarHeight()
            topMargin = 0
            leftMargin = secondMapSize.getLandMapLeft()
            secondContainer?.setBackgroundResource(secondMapSize.getBackgroundRes(false))
            secondContainer?.requestLayout()
        }
    }
}
