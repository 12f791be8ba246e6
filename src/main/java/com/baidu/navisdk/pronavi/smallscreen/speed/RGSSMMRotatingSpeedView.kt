/*
 * Small-screen rotating speed view that sends inflation, text size, backgrounds and text colours
 * through the UiContext's view helper under the "ace_speed" style key. It falls back to the
 * parent's behaviour or to plain resources when no UiContext was given.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRotatingSpeedView

class RGSSMMRotatingSpeedView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    uiContext: UiContext?
) : RGMMRotatingSpeedView(context, attributeSet, defStyleAttr, uiContext) {

    /**
     * These XML-style constructors pass a null UiContext, so each helper-based override takes its
     * fallback path.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        context,
        attributeSet,
        defStyleAttr,
        null
    )

    constructor(uiContext: UiContext, attributeSet: AttributeSet?) : this(
        uiContext.applicationContext,
        attributeSet,
        0,
        uiContext
    )

    override fun inflateLayout(context: Context, uiContext: UiContext?) {
        if (uiContext == null) {
            super.inflateLayout(context, uiContext)
        } else {
            uiContext.viewHelper.inflate(context, layoutId, this, true, "ace_speed")
        }
    }

    override val layoutId: Int
        get() = R.layout.nsdk_layout_rg_ss_green_light_top_speed_part

    /**
     * The speed string is ignored, so every speed value gets the same resolved text size.
     */
    override fun getSpeedTextSize(speed: String): Int {
        return uiContext?.viewHelper?.resolveDimen(
            "ace_speed",
            R.dimen.nsdk_rg_ss_green_speed_speed_text_size
        ) ?: context.resources.getDimensionPixelOffset(R.dimen.nsdk_rg_ss_green_speed_speed_text_size)
    }

    override fun applyBgRes(view: View, mappingId: Int) {
        // The parent method runs only when uiContext or its view helper is null, or when the
        // helper call yields null.
        uiContext?.viewHelper?.applyBgRes(view, mappingId) ?: super.applyBgRes(view, mappingId)
    }

    override fun applyTextColor(textView: TextView, mappingId: Int) {
        uiContext?.viewHelper?.applyTextColor(textView, mappingId) ?: super.applyTextColor(textView, mappingId)
    }
}
