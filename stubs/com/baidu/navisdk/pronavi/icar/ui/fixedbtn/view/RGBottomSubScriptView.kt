// Stands in for the navigation SDK's subscript layer over the fixed buttons: bound to its page and
// owner, shown while started and hidden when stopped.
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGBottomSubScriptView(context: Context) : FrameLayout(context) {
    private var uiContext: UiContext? = null
    private var owner: LifecycleOwner? = null

    fun setUiContext(uiContext: UiContext) {
        this.uiContext = uiContext
    }

    fun setOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun start() {
        visibility = View.VISIBLE
    }

    fun stop() {
        visibility = View.GONE
    }
}
