// Stands in for the navigation SDK's small-screen guide panel: the 2D guide panel on a flip device's
// outer screen, whose cloud-list progress the component resets and whose width follows the orientation.
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.res.Configuration
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGGuidePanelSSView(uiContext: UiContext) :
    RGGuidePanel2DView(uiContext.applicationContext, null, 0, uiContext) {

    override fun showPartCloudList2D(progress: Float) {
        setProgress(progress)
    }

    /** Full width in portrait; in landscape the panel takes only the width it needs. */
    override fun setOrientation(orientation: Int) {
        layoutParams?.let {
            it.width = if (orientation == Configuration.ORIENTATION_LANDSCAPE) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
            requestLayout()
        }
    }
}
