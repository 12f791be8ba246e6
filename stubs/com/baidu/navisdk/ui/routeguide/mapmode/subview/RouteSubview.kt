// Stands in for the navigation SDK's route notification subview placed in the voice panel's
// notification container; releasing it drops what it holds.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.widget.FrameLayout

open class RouteSubview(context: Context) : FrameLayout(context) {
    var isReleased = false
        private set

    open fun release() {
        removeAllViews()
        isReleased = true
    }
}
