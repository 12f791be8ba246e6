// Stands in for the navigation SDK's green-wave speed view: inflates its layout and shows the advised
// speed range ("min~max") in its range text.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.util.AttributeSet
import android.widget.TextView
import com.baidu.navisdk.pronavi.ui.base.UiContext

open class GreenLightSpeedView @JvmOverloads constructor(
    protected val uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SubviewView(uiContext.context, attrs, defStyleAttr) {

    protected val mRangeView: TextView = TextView(uiContext.context)

    open val layoutId: Int
        get() = 0

    init {
        inflateLayout(uiContext)
        addView(mRangeView)
    }

    open fun inflateLayout(uiContext: UiContext) {
        if (layoutId != 0) {
            inflate(context, layoutId, this)
        }
    }

    open fun setSpeedRange(minSpeed: Int, maxSpeed: Int) {
        mRangeView.text = "$minSpeed~$maxSpeed"
    }

    open fun getDimen(resId: Int): Int = resources.getDimensionPixelSize(resId)
}
