// Stands in for the navigation SDK's lane-line view: a row of lane icons in the container it is given,
// shown and hidden on request; the icons are the ids the lane data resolves to.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class RGMMLaneLineView(context: Context, container: ViewGroup?, private var style: Any? = null) {
    private var row: LinearLayout? = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        visibility = View.GONE
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
    }

    init {
        container?.addView(row)
    }

    fun updateLaneImages(iconIds: ArrayList<Int>?) {
        val row = row ?: return
        row.removeAllViews()
        iconIds?.forEach { id -> row.addView(ImageView(row.context).apply { setImageResource(id) }) }
    }

    fun show() {
        row?.visibility = if ((row?.childCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    fun onShow() = show()

    fun hide() {
        row?.visibility = View.GONE
    }

    fun isShowing(): Boolean = row?.visibility == View.VISIBLE

    /** Colourful lanes come with a style that says so; this build's icons are plain. */
    fun isColorfulLane(): Boolean = false

    fun getLaneWidth(): Int = row?.width ?: 0

    fun getLaneRect(): Rect? = row?.let { Rect(it.left, it.top, it.right, it.bottom) }

    fun getViews(): Array<View>? = row?.let { arrayOf<View>(it) }

    fun updateStyle(style: Any?) {
        this.style = style
    }

    fun onOrientationChanged(container: ViewGroup?, orientation: Int, source: Int) {
        val row = row ?: return
        if (container != null && row.parent !== container) {
            (row.parent as? ViewGroup)?.removeView(row)
            container.addView(row)
        }
    }

    fun refreshMaxWidth() {
        row?.requestLayout()
    }

    fun refreshMaxHeight() {
        row?.requestLayout()
    }

    fun release() {
        (row?.parent as? ViewGroup)?.removeView(row)
        row = null
    }
}
