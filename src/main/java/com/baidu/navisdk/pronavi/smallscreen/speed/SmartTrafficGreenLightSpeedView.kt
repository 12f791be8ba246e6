/*
 * Small-screen green-light speed view for smart traffic that inflates its own layout under the
 * "ace_speed" style key. It shows a speed range whose font shrinks when the range text gets long.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.util.AttributeSet
import android.util.TypedValue
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.GreenLightSpeedView

class SmartTrafficGreenLightSpeedView(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GreenLightSpeedView(uiContext, attrs, defStyleAttr) {
    override fun inflateLayout(uiContext: UiContext) {
        uiContext.viewHelper.inflate(
            uiContext.applicationContext, layoutId, this, true, "ace_speed"
        )
    }

    override val layoutId: Int
        get() = R.layout.nsdk_layout_rg_ss_smart_traffic_green_light_speed_view

    override fun setSpeedRange(minSpeed: Int, maxSpeed: Int) {
        // For example, 30 and 60 give "30~60", five characters, which keeps the 20dp resource; 100
        // and 120 give "100~120", seven characters, which switches to the 18dp resource.
        mRangeView.text = minSpeed.toString() + "~" + maxSpeed

        //如果字符长度超过5的话，就需要减少字号
        if (mRangeView.text.length > 5) {
            mRangeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimen(R.dimen.nsdk_rg_ss_navi_dimens_18dp).toFloat()
            )
        } else {
            mRangeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimen(R.dimen.nsdk_rg_ss_navi_dimens_20dp).toFloat()
            )
        }
    }

    /**
     * Overrides the dimension lookup so that the sizes used by setSpeedRange resolve under the
     * "ace_speed" style.
     */
    override fun getDimen(resId: Int): Int {
        return uiContext.viewHelper.resolveDimen("ace_speed", resId)
    }
}
