// Stands in for the navigation SDK's nearby-search filter bar: a label with the searched category,
// placed in the parent it is given and shown, hidden or removed on request.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class FilterView(activity: Activity?, private var parent: ViewGroup?, private var orientation: Int, category: String?) {
    private var label: TextView? = (activity ?: parent?.context)?.let { TextView(it) }?.apply {
        text = category
        visibility = View.GONE
    }

    init {
        label?.let { parent?.addView(it) }
    }

    fun updateCategory(category: String?) {
        label?.text = category
    }

    fun show() {
        label?.visibility = View.VISIBLE
    }

    fun setVisible(visible: Boolean) {
        label?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateParent(parent: ViewGroup?, anchor: View?) {
        val label = label ?: return
        if (parent != null && label.parent !== parent) {
            (label.parent as? ViewGroup)?.removeView(label)
            parent.addView(label)
        }
        this.parent = parent
    }

    fun onOrientationChanged(landscape: Boolean) {
        orientation = if (landscape) 2 else 1
    }

    fun getViews(): Array<View?>? = label?.let { arrayOf<View?>(it) }

    fun dismiss() {
        (label?.parent as? ViewGroup)?.removeView(label)
        label = null
    }
}
