/*
 * Supplies the speed-display resources that a Speed2DCompatView subclass overrides: the background
 * and inner drawables, the speed text color, the layout and the unit typeface. Most of these
 * getters switch on the isOverSpeed flag. The getters only return ids or objects, and the base
 * class decides when they are read.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.graphics.Typeface
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.Speed2DCompatView
import com.baidu.navisdk.pronavi.ui.speed.helper.AnimationHelper
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimHelper
import com.baidu.navisdk.pronavi.util.ScreenUtil2

/**
 * 显示区间中的当前速度
 */
class IntervalSpeedIconView constructor(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Speed2DCompatView(uiContext, attrs, defStyleAttr) {

    /**
     * Returns 0 whether or not the speed is over the limit, so no outer drawable id is ever
     * supplied.
     */
    override fun getOuterBgRes(isOverSpeed: Boolean): Int = 0

    override fun getInnerBaseBgRes(isOverSpeed: Boolean) =
        if (isOverSpeed) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            0
        }

    override fun getBgRes(isOverSpeed: Boolean): Int {
        return R.drawable.bnav_common_speed_bg
    }

    override fun getInnerBgRes(isOverSpeed: Boolean): Int =
        if (isOverSpeed) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            R.drawable.bn_rg_ic_2d_speed_normal_inner
        }

    /**
     * This getter is computed on every read, so the layout follows whatever isIcarMode reports at
     * that moment.
     */
    override val layoutId: Int get() {
        if (ScreenUtil2.isIcarMode()) {
            return R.layout.bnav_layout_rg_icar_speed_view
        } else {
            return R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    override fun getSpeedColorRes(isOverSpeed: Boolean): Int =
        if (isOverSpeed) R.color.nsdk_interval_cur_over_speed_color else R.color.nsdk_interval_cur_speed_color

    override fun getSpeedUnitStyle(): Typeface = Typeface.defaultFromStyle(Typeface.BOLD)

    override fun getRealAnimationHelper(): AnimationHelper {
        // The !! throws if mInnerView is still null, so this must only run after the inner view
        // has been set.
        return SpeedAnimHelper(this, mInnerView!!)
    }
}
