// Stands in for the navigation SDK's demo-mode guide overlay: a label over the guidance page that says
// the guidance is a demonstration, in the container it is given.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.pronavi.ui.base.UiContext

class MockGuideView(uiContext: UiContext, private var container: ViewGroup?, private val landscape: Boolean) {
    private var label: TextView? = TextView(uiContext.context).apply {
        text = "模拟导航"
        visibility = View.GONE
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
        )
    }

    init {
        container?.addView(label)
    }

    fun show() {
        label?.visibility = View.VISIBLE
    }

    fun onVisibleChanged(visible: Boolean) {
        label?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onOrientationChanged(container: ViewGroup?, orientation: Int) {
        val label = label ?: return
        if (container != null && label.parent !== container) {
            (label.parent as? ViewGroup)?.removeView(label)
            container.addView(label)
        }
        this.container = container
    }

    fun onDestroy() {
        (label?.parent as? ViewGroup)?.removeView(label)
        label = null
    }
}
