/*
 * Small-screen speed view on the Speed2DView base, with the same layout, background and
 * "speed"-keyed view-helper routing as SmallScreen2DSpeedView; IntervalSpeedNumberView extends it
 * and swaps only the inflation style key.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView

open class SmallScreenSpeedView(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Speed2DView(uiContext, attrs, defStyleAttr) {
    /**
     * isOverSpeed has no effect here, so the over-speed and normal states share one background
     * drawable.
     */
    override fun getBgRes(isOverSpeed: Boolean): Int {
        return R.drawable.bnav_ss_common_speed_bg
    }

    override fun getDefaultSpeedSize(): Int {
        // The default speed text size is resolved under the "speed" key, even for subclasses that
        // inflate with another key.
        return uiContext.viewHelper.resolveDimen("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size)
    }

    override val layoutId: Int
        get() = R.layout.bnav_layout_rg_ss_2d_speed_view

    override fun inflateLayout(uiContext: UiContext) {
        uiContext.viewHelper.inflate(
            uiContext.applicationContext, layoutId, this, true, "speed"
        )
    }

    override fun applyTextColor(textView: TextView, mappingId: Int) {
        uiContext.viewHelper.applyTextColor(textView, mappingId)
    }

    override fun applyBgRes(view: View, mappingId: Int) {
        uiContext.viewHelper.applyBgRes(view, mappingId)
    }

    override fun clearBg(view: View) {
        uiContext.viewHelper.clearBg(view)
    }
}
