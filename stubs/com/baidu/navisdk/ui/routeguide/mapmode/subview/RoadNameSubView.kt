// Stands in for the navigation SDK's current-road-name bar: a label with the road name (and the speed
// limit when there is one) placed in the container it is attached to.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RoadNameSubView(
    private val uiContext: UiContext,
    private val activity: Activity?,
    private val rootView: ViewGroup?,
    private val listener: Any?
) {
    private var label: TextView? = null
    private var roadName: String? = null
    private var speedLimit = 0

    fun attach(container: ViewGroup?) {
        container ?: return
        label = TextView(container.context).apply {
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        }
        container.addView(label)
    }

    fun show(name: String?) {
        roadName = name
        label?.text = if (speedLimit > 0) "$name  限速$speedLimit" else name
        label?.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun hide() {
        label?.visibility = View.GONE
    }

    fun isShowing(): Boolean = label?.visibility == View.VISIBLE

    fun setSpeedLimit(limit: Int) {
        speedLimit = limit
        if (isShowing()) show(roadName)
    }

    fun updateLayout() {
        label?.requestLayout()
    }

    fun onEnlargeRoadmapEvent() {
        hide()
    }

    fun onEnlargeRoadmapChanged() {
        if (!roadName.isNullOrEmpty()) show(roadName)
    }

    fun getViews(): Array<View>? = label?.let { arrayOf<View>(it) }

    /** The component was shown or hidden: hidden with it, shown again only by show(). */
    fun onVisibilityChanged(visible: Boolean) {
        if (!visible) hide()
    }

    /** The page paused; the label has nothing running to stop. */
    fun onPause() {
    }

    fun destroy() {
        (label?.parent as? ViewGroup)?.removeView(label)
        label = null
    }
}
