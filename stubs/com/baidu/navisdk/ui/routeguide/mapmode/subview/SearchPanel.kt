// Stands in for the navigation SDK's nearby-search panel of the guidance page. There is no search
// panel UI here: it keeps whether it is showing and its parent and orientation.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.app.Activity
import android.view.ViewGroup

class SearchPanel(private val uiContext: Any?, private val activity: Activity?, private var parent: ViewGroup?, private var orientation: Int) {
    private var showing = false

    fun show() {
        showing = true
    }

    fun isShowing(): Boolean = showing

    fun onResume() {
    }

    fun onOrientationChanged(landscape: Boolean) {
        orientation = if (landscape) 2 else 1
    }

    fun destroy() {
        showing = false
        parent = null
    }

    fun hide() {
        showing = false
    }
}
