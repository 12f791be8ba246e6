// Stands in for the navigation SDK's guide panel contract: the view a guide panel component feeds with
// the panel's guidance data, the car point flag and the exit progress.
package com.baidu.navisdk.pronavi.ui.guidepanel

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideMultiPanelShowModel
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper

interface IGuidePanelView {
    fun updateData(showModel: GuideMultiPanelShowModel) {
    }

    fun setCarPointVisible(isShow: Boolean) {
    }

    fun setProgress(exitProgress: Float) {
    }

    fun updatePanel(helper: GuidePanelHelper?) {}
    fun setImageView() {}
    fun setPanelHeight(height: Int, resetZoom: Boolean) {}
    fun setSupportAnimator(support: Boolean) {}
    fun showPartCloudList2D(progress: Float) {}
    fun setOrientation(orientation: Int) {}
}
