/*
 * Shows a 3D guide panel in place of the map's simple, lane, highway and service-area guides when
 * the route-guide progress state is 2, and restores those guides in any other state. The progress
 * LiveData drives the switch. In 3D it attaches guideObserver to the 3D panel LiveData, shows the
 * container, makes sure the guide subview exists and mirrors the visibility into
 * RouteGuidePanel3DViewModel. In any other state it detaches the observer and hides the container.
 * Lane-line changes go straight to the 3D view, and onConfigurationChanged reads the progress
 * value again to repeat the same choice.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideViewHelper
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuidePanel3DViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanel3DShowModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel3DView
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.util.common.LogModule

class RGGuidePanel3DComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    private var modeViewModel: RouteGuidePanel3DViewModel? = null
    private var guidePanelView: RGGuidePanel3DView? = null
    private var is3DMode: Boolean = false
    private var guideSubview: GuideViewHelper? = null

    /**
     * This observer is attached only while the progress state is 2 and is detached in every other
     * state.
     */
    private val guideObserver = Observer<GuidePanel3DShowModel> { guideModel ->
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "$TAG:",
                "getGuideViewLiveData: model = $guideModel" +
                        ",mContainerView = $mContainerView, guidePanel3DView = $guidePanelView"
            )
        }
        // A show type of 2 sets the flag, and the panel receives every model whatever its type.
        is3DMode = guideModel.getPanelShowType() == 2
        guidePanelView?.updateData(guideModel)
    }

    /**
     * 创建 3D 面板视图。
     */
    override fun onCreateView(pageSign: Int, contentView: View?): View? {
        // The view is created once and then reused, so any state set on it outlives repeated view
        // creation.
        if (guidePanelView == null) {
            guidePanelView = RGGuidePanel3DView(context.applicationContext)
        }
        return guidePanelView as RGGuidePanel3DView
    }

    /**
     * 视图创建后初始化引导子视图。
     */
    override fun onViewCreated() {
        super.onViewCreated()
        setupGuideView()
    }

    /**
     * 重置面板进度，创建引导子视图并设置容器点击监听。
     */
    private fun setupGuideView() {
        guidePanelView?.setProgress(0f)
        // Always builds a new helper on the current container; ensureGuideSubview reuses it later
        // instead of building another.
        guideSubview = GuideViewHelper(context.applicationContext, mContainerView, context.getGuideViewParam())
        // 面板自身消费点击事件
        mContainerView?.setOnClickListener { }
    }

    /**
     * 监听当前类型与车道线状态，切换 2D/3D 面板。
     */
    override fun observeViewModels() {
        super.observeViewModels()
        // This field must be set before the progress observer runs, because setModelState goes
        // through it.
        modeViewModel = context.getViewModel(RouteGuidePanel3DViewModel::class.java)

        val bizViewModel = context.getViewModel(RouteGuideProgressViewModel::class.java)
        // If the LiveData already holds a value, it is delivered once the owner is active, so the
        // 2D or 3D choice is applied right away.
        bizViewModel?.getProgressLiveData()?.observe(this) { state ->
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("$TAG:", "getCurrentTypeState: state = $state")
            }
            // A null value and every value other than 2, for example 1 or 0, take the 2D branch.
            if (state == null || state != 2) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(
                        "$TAG:",
                        "currentTypeState 2D: mContainerView = $mContainerView, " +
                                "guidePanel3DView = $guidePanelView"
                    )
                }
                // Detaching stops 3D models from reaching the hidden panel; removing an observer
                // that was never added has no effect in LiveData.
                modeViewModel?.getPanelLiveData()?.removeObserver(guideObserver)
                mContainerView?.visibility = View.GONE
                MapModeController.getInstance().showSimpleGuide()
                MapModeController.getInstance().showLaneGuide()
                MapModeController.getInstance().showHighwayGuide()
                MapModeController.getInstance().showServiceAreaPanel()
                setModelState(false)
            } else {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(
                        "$TAG:", "currentTypeState 3D: mContainerView = $mContainerView, " +
                                "guidePanel3DView = $guidePanelView"
                    )
                }
                // LiveData ignores a second observe call with the same observer and the same
                // owner, so repeated 3D states never add duplicates.
                modeViewModel?.getPanelLiveData()?.observe(this, guideObserver)
                mContainerView?.visibility = View.VISIBLE
                MapModeController.getInstance().hideSimpleGuide()
                MapModeController.getInstance().hideLaneGuide()
                MapModeController.getInstance().hideHighwayGuide()
                MapModeController.getInstance().hideServiceAreaPanel()
                // Creates the subview only if setupGuideView has not already done so, then shows
                // it.
                ensureGuideSubview()
                setModelState(true)
                // Pushes the current lane-line flag to the panel without waiting for a new
                // lane-line event.
                updateGuidePanelState()
            }
        }
        val bizViewModel2 = context.getViewModel(RGLaneLineViewModel::class.java)
        bizViewModel2?.laneLineFlag?.observe(this) { state ->
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("$TAG:", "mLaneLineDisplayState: state = $state")
            }
            // The flag is applied in both modes, unlike the 2D component, which drops it in 3D.
            guidePanelView?.applyCarPointShow(state)
        }
    }

    /**
     * 解析当前是否应展示 3D 引导面板。
     */
    private fun is3DModeActive(): Boolean {

        val bizViewModel = context.getViewModel(RouteGuideProgressViewModel::class.java)
        // With no ViewModel or no value yet, the state falls back to 1, which counts as 2D.
        val currentTypeState = bizViewModel?.getProgressLiveData()?.value ?: 1
        val is3DGuidePanelMode = currentTypeState == 2
        return is3DGuidePanelMode
    }

    /**
     * 单独刷新 3D 车道点标记，不重绑数据层。
     */
    private fun updateGuidePanelState() {
        val bizViewModel = context.getViewModel(RGLaneLineViewModel::class.java) ?: return
        val state = bizViewModel.laneLineFlag.value
        // Comparing with true turns a null flag into false.
        guidePanelView?.applyCarPointShow(state == true)
    }

    /**
     * 按需创建 Guide 子视图并显示。
     */
    private fun ensureGuideSubview() {
        // An existing helper is kept, so only a 3D entry that finds none creates one.
        if (guideSubview == null) {
            guideSubview = GuideViewHelper(context.applicationContext, mContainerView, context.getGuideViewParam())
        }
        guideSubview?.show()
    }

    /**
     * 同步 3D 面板显示状态到 ViewModel。
     */
    private fun setModelState(state: Boolean) {
        // Does nothing until observeViewModels has set modeViewModel.
        modeViewModel?.setVisible(state)
    }

    /**
     * 查找 3D 面板容器。
     */
    override fun createContainerView(pageSign: Int, contentView: View?): ViewGroup? {
        // The result is null when contentView is null or has no view with the 3D container id, and
        // the later visibility changes then do nothing.
        mContainerView = contentView?.findViewById<ViewGroup>(R.id.bnav_rg_guide_panel_3d_container)
        return mContainerView
    }

    /**
     * 配置变化时按当前模式切换 3D 面板显示。
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The mode comes from the stored progress value, not from the orientation in newConfig.
        val is3DGuidePanelMode = is3DModeActive()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("$TAG:", "onConfigurationChanged: is3DGuidePanelMode = $is3DGuidePanelMode" +
                    ", mContainerView = $mContainerView, guidePanel3DView = $guidePanelView")
        }
        // Unlike the observer path, this branch neither attaches guideObserver nor ensures the
        // subview, and the 2D branch leaves the map guides as they are.
        if (is3DGuidePanelMode) {
            mContainerView?.visibility = View.VISIBLE
            setModelState(true)
            MapModeController.getInstance().hideSimpleGuide()
            MapModeController.getInstance().hideLaneGuide()
            MapModeController.getInstance().hideHighwayGuide()
            MapModeController.getInstance().hideServiceAreaPanel()
            updateGuidePanelState()
        } else {
            mContainerView?.visibility = View.GONE
            setModelState(false)
        }
    }

    /**
     * 返回组件名称。
     */
    override fun getComponentName(): String {
        return "RGGuidePanel3DComponent"
    }
}
