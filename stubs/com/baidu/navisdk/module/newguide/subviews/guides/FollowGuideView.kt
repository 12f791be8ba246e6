// Stands in for the navigation SDK's follow-up guide panel: a small view in the given container, shown
// while guide data is present.
package com.baidu.navisdk.module.newguide.subviews.guides

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.module.newguide.interfaces.FollowGuidePanel
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData

class FollowGuideView(context: Context, container: ViewGroup?, mapView: Any?) : FollowGuidePanel {
    private val view = TextView(context).apply { visibility = View.GONE }
    private var data: FollowGuideData? = null

    init {
        container?.addView(view)
    }

    override fun hidePanel(args: Any?) {
        view.visibility = View.GONE
    }

    override fun onVisibilityChanged(visible: Boolean) {
        view.visibility = if (visible && data?.guideData != null) View.VISIBLE else View.GONE
    }

    override fun destroy() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun onConfigurationChanged(container: ViewGroup?, orientation: Int) {
        if (container != null && view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }

    override fun isShowing(): Boolean = view.visibility == View.VISIBLE

    override fun dismissWithAnimation() {
        dismiss()
    }

    override fun dismiss() {
        view.visibility = View.GONE
    }

    override fun updateData(info: FollowGuideData?) {
        data = info
        onVisibilityChanged(true)
    }
}
