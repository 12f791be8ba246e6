// Stands in for the navigation SDK's rotating speed view: inflates its layout and shows a speed text
// sized for its value; backgrounds and text colours are applied from resource ids.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.pronavi.ui.base.UiContext

open class RGMMRotatingSpeedView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    protected val uiContext: UiContext?
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val speedView = TextView(context)

    open val layoutId: Int
        get() = 0

    init {
        inflateLayout(context, uiContext)
        addView(speedView)
    }

    open fun inflateLayout(context: Context, uiContext: UiContext?) {
        if (layoutId != 0) {
            inflate(context, layoutId, this)
        }
    }

    fun setSpeed(speed: String) {
        speedView.text = speed
        speedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSpeedTextSize(speed).toFloat())
    }

    open fun getSpeedTextSize(speed: String): Int = speedView.textSize.toInt()

    open fun applyBgRes(view: View, mappingId: Int) {
        view.setBackgroundResource(mappingId)
    }

    open fun applyTextColor(textView: TextView, mappingId: Int) {
        textView.setTextColor(resources.getColor(mappingId, null))
    }
}
