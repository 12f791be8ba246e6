/*
 * Interval-speed current-speed view built on the 2D compat small-screen speed view; it keeps the
 * parent's layoutId but inflates under the "interval_speed" style key, so sizes and colours follow
 * that style.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.util.AttributeSet
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.helper.AnimationHelper
import com.baidu.navisdk.pronavi.ui.speed.helper.RealAnimationHelper
import com.baidu.navisdk.pronavi.smallscreen.speed.SmallScreen2DSpeedView

class IntervalSpeedTextView(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmallScreen2DSpeedView(uiContext, attrs, defStyleAttr) {

    override fun inflateLayout(uiContext: UiContext) {
        uiContext.viewHelper.inflate(
            uiContext.applicationContext,
            layoutId,
            this,
            true,
            "interval_speed"
        )
    }

    override fun getRealAnimationHelper(): AnimationHelper {
        // Binds the animation helper to the inflated inner view, so mInnerView must already be set
        // or the !! throws.
        return RealAnimationHelper(this, mInnerView!!)
    }
}
