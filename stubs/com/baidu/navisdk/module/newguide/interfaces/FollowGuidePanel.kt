// Stands in for the navigation SDK's classic guide panel's follow-up ("then ...") panel contract.
package com.baidu.navisdk.module.newguide.interfaces

import android.view.ViewGroup
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData

interface FollowGuidePanel {
    fun hidePanel(args: Any?)
    fun onVisibilityChanged(visible: Boolean)
    fun destroy()
    fun onConfigurationChanged(container: ViewGroup?, orientation: Int)
    fun isShowing(): Boolean
    fun dismissWithAnimation()
    fun dismiss()
    fun updateData(info: FollowGuideData?)
}
