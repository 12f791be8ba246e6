/*
 * Small-screen interval-speed panel that supplies the parent IntervalSpeedView with its
 * background, height, layout and two child speed views. Every size lookup and the layout inflation
 * share the "interval_speed" style key, and both child views are built from a uiContext that must
 * be non-null.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeedView
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class SmallScreenIntervalSpeedView(uiContext: UiContext) : IntervalSpeedView(uiContext) {

    private val styleKey = "interval_speed"

    override fun getBgRes(): Int {
        return R.drawable.bnav_interval_speed_ss_bg
    }

    override fun getViewHeight(): Int {
        val defaultHeight = R.dimen.nsdk_rg_ss_interval_speed_view_height
        // Prefers the style-resolved height; without a UiContext or view helper it reads the
        // default dimen directly.
        return uiContext?.viewHelper?.resolveDimen(styleKey, defaultHeight)
            ?: ViewUtil.getDimen(defaultHeight)
    }

    /**
     * The current-speed slot gets IntervalSpeedTextView and the unit slot gets
     * IntervalSpeedNumberView, and both throw if uiContext is null.
     */
    override fun createCurSpeedView(): BaseSpeedView {
        return IntervalSpeedTextView(uiContext!!)
    }

    override fun createSpeedUnitView(): BaseSpeedView {
        return IntervalSpeedNumberView(uiContext!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.bnav_rg_ss_interval_speed_layout
    }

    override fun inflateLayout(uiContext: UiContext, group: ViewGroup): View {
        // Passes false as the attach flag, whereas the child speed views pass true.
        return uiContext.viewHelper.inflate(
            uiContext.applicationContext,
            getLayoutId(),
            group,
            false,
            styleKey
        )
    }

    override fun updateCurSpeed(speed: RouteSpeedVM.RGSpeedViewShowModel?) {
        val moduleName = LogModule.PRO_NAV
        if (moduleName.isEnabled) {
            moduleName.log("BNSSIntervalSpeedView", "updateCurSpeed: $speed ")
        }
        // A null model is ignored and setCurSpeed is not called; the size stays 0 when there is no
        // view helper.
        if (speed != null) {
            var size = 0
            val helper = uiContext?.viewHelper
            if (helper != null) {
                size = helper.resolveDimen(styleKey, R.dimen.nsdk_rg_ss_2d_speed_text_size)
            }
            curSpeedView?.setCurSpeed(
                speed.speedContent,
                speed.isOverSpeed,
                size,
                speed.speedUnit
            )
        }
    }
}
