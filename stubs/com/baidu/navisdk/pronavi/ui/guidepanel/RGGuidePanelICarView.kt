// Stands in for the navigation SDK's i-car landscape guide panel: the 2D guide panel whose height the
// component sets, reported to the multi-map component's helper it is given.
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper

class RGGuidePanelICarView(context: Context) : RGGuidePanel2DView(context, null) {
    private var helper: GuidePanelHelper? = null

    override fun updatePanel(helper: GuidePanelHelper?) {
        this.helper = helper
    }

    override fun setPanelHeight(height: Int, resetZoom: Boolean) {
        val old = layoutParams?.height ?: height
        layoutParams?.let {
            it.height = height
            requestLayout()
        }
        helper?.onHeightChanged(old, height, height, visibility == VISIBLE)
    }
}
