// Stands in for the navigation SDK's safety-share guide over the guidance page: a plain text view
// added to the page's container, laid out again on a configuration change and removed on release.
package com.baidu.navisdk.pronavi.ui.other

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class SafetyShareDialog {
    private var view: TextView? = null

    fun show(container: ViewGroup?) {
        if (container == null) return
        val v = view ?: TextView(container.context).apply {
            text = "行程安全分享"
            setBackgroundColor(0xEE3385FF.toInt())
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(32, 24, 32, 24)
            view = this
        }
        updateLayout(container)
        v.visibility = android.view.View.VISIBLE
    }

    fun updateLayout(container: ViewGroup?) {
        val v = view ?: return
        if (container == null) return
        (v.parent as? ViewGroup)?.removeView(v)
        container.addView(v, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun isShowing(): Boolean = view?.parent != null

    fun release() {
        (view?.parent as? ViewGroup)?.removeView(view)
        view = null
    }
}
