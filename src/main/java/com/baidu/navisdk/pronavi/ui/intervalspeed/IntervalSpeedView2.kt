/*
 * Gives a Speed2DView subclass its speed-display resources: background and inner drawables, speed
 * text color, layout and a bold unit typeface. Where isOverSpeed matters, true picks the
 * over-speed resources and false picks the normal ones or 0. The base class decides when these
 * hooks are read.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.graphics.Typeface
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView
import com.baidu.navisdk.pronavi.ui.speed.helper.AnimationHelper
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimHelper
import com.baidu.navisdk.pronavi.util.ScreenUtil2

/**
 * 显示区间中的当前速度
 */
class IntervalSpeedView2 constructor(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Speed2DView(uiContext, attrs, defStyleAttr) {

    override fun getOuterBgRes(isOverSpeed: Boolean): Int = 0

    /**
     * When the speed is not over the limit this returns 0, while getInnerBgRes still returns the
     * normal inner drawable. When it is over the limit, both return the same drawable.
     */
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

    /**
     * mInnerView!! throws a NullPointerException if the inner view is not yet set, so call this
     * only after it exists.
     */
    override fun getRealAnimationHelper(): AnimationHelper {
        return SpeedAnimHelper(this, mInnerView!!)
    }
}
