/*
 * Top guide panel group for this mode. The first createContentView builds a GuidePanelView from
 * this group, its context and the context's view level. It then hands that view the guide and
 * device-state view models before inflating. Later calls reuse the same view and only inflate
 * again, and release passes teardown on to it.
 */
package com.baidu.navisdk.pronavi.jmode.ui.guidepanel

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.jmode.vm.GuidePanelViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * Jmodel 顶部引导面板
 */
class RGJGuidePanelComponent protected constructor() : RGUiModuleGroup<UiContext>(null) {
    private var guidePanelView: GuidePanelView? = null

    override fun createContentView(index: Int, group: View?): View? {
        // The view models are bound inside this block, so they are observed once per
        // GuidePanelView, not once per inflation.
        if (guidePanelView == null) {
            val moduleContext = context
            val viewLevel = moduleContext.getViewLevel()
            guidePanelView = GuidePanelView(this, moduleContext, viewLevel)
            // 绑定导航ViewModel
            val guideViewModel = moduleContext.getViewModel(GuidePanelViewModel::class.java)
            guidePanelView?.observeGuideViewModel(guideViewModel)
            // 绑定设备状态ViewModel
            val deviceViewModel = moduleContext.getViewModel(DeviceStateViewModel::class.java)
            guidePanelView?.observeDeviceState(deviceViewModel)
        }
        // The non-null assertion throws if inflate returns null, and the cast throws if group is
        // not a ViewGroup.
        return guidePanelView?.inflate(group as ViewGroup, index)!!
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    override fun release() {
        super.release()
        // The base group is released first, then the panel view.
        guidePanelView?.release()
    }

    override fun getContainerId(): Int {
        return R.id.bn_rg_top_guide_parent_layout
    }

    override fun getName(): String {
        return "RGGuidePanelComponent"
    }

    override fun isRetainable(): Boolean {
        return false
    }
}
