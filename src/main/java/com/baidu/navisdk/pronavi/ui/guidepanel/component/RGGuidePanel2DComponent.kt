/*
 * Binds a guide panel view to models of type GuideMultiPanelShowModel and to the lane-line flag,
 * and keeps a 3D flag that decides whether lane-line updates reach the panel. The observer records
 * the show type before it passes the model to the panel, so lane-line changes that arrive while in
 * 3D are dropped. The panel view, the guide subview and the 3D flag live here, but subclasses fill
 * them through the protected accessors. This class never creates the panel view or registers
 * guideObserver itself, so the panel stays null until a subclass supplies one.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideViewHelper
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideMultiPanelShowModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.IGuidePanelView
import com.baidu.navisdk.util.common.LogModule

open class RGGuidePanel2DComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    private var guidePanelView: IGuidePanelView? = null
    private var guideSubview: GuideViewHelper? = null
    private var is3DMode: Boolean = false

    /**
     * Handed to subclasses through getGuideObserver, so they can attach and detach this same
     * instance on their own LiveData.
     */
    private val guideObserver = Observer<GuideMultiPanelShowModel> { guideModel ->
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("$TAG:", "getGuideViewLiveData: model = $guideModel")
        }
        // A show type of 2 sets the flag and any other value, such as 1, clears it; the lane-line
        // observer reads this flag.
        is3DMode = guideModel.getPanelShowType() == 2
        guidePanelView?.updateData(guideModel)
    }

    protected fun getGuideObserver(): Observer<GuideMultiPanelShowModel> {
        return guideObserver
    }

    /**
     * 视图创建后初始化引导子视图。
     */
    override fun onViewCreated() {
        super.onViewCreated()
        setupGuideView()
    }

    /**
     * 重置面板进度，创建 Guide 子视图并设置点击行为。
     */
    open fun setupGuideView() {
        // The progress is reset before the subview is built, and the step is skipped while no
        // panel has been set.
        guidePanelView?.setProgress(0f)
        // Uses whatever mContainerView holds at this point, null included, and replaces any helper
        // from an earlier call.
        guideSubview = GuideViewHelper(context.applicationContext, mContainerView, context.getGuideViewParam())
        // 面板自身消费点击事件
        mContainerView?.setOnClickListener { }
    }

    /**
     * 监听车道线显示状态，非 3D 模式下同步到面板。
     */
    override fun observeViewModels() {
        val bizViewModel = context.getViewModel(RGLaneLineViewModel::class.java)
        // The observer is tied to this component's lifecycle.
        bizViewModel?.laneLineFlag?.observe(this) { state ->
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("$TAG:", "mLaneLineDisplayState: state = $state")
            }
            // In 3D the car point is left untouched, and the flag is not replayed when 3D ends, so
            // the panel keeps its old value until the next lane-line change.
            if (!is3DMode) {
                guidePanelView?.setCarPointVisible(state)
            }
        }
    }

    protected fun getGuideSubview(): GuideViewHelper? {
        return guideSubview
    }

    protected fun setGuideSubview(guideSubview: GuideViewHelper?) {
        this.guideSubview = guideSubview
    }

    protected fun getGuidePanel(): IGuidePanelView? {
        return guidePanelView
    }

    protected fun setGuidePanel(guidePanel: IGuidePanelView?) {
        this.guidePanelView = guidePanel
    }

    /**
     * Holds the last show type seen by guideObserver, unless a subclass overrides it through
     * set3DMode.
     */
    protected fun is3DModeEnabled(): Boolean {
        return is3DMode
    }

    protected fun set3DMode(is3DMode: Boolean) {
        this.is3DMode = is3DMode
    }

    /**
     * 查找 2D 面板容器并设置点击行为。
     */
    override fun createContainerView(pageSign: Int, contentView: View?): ViewGroup? {
        // The result is null when contentView is null or has no view with the 2D panel id, and
        // then the listener below is skipped.
        mContainerView = contentView?.findViewById<ViewGroup>(R.id.bnav_rg_2d_panel)
        // 面板自身消费点击事件
        mContainerView?.setOnClickListener { }
        return mContainerView
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 返回组件名称。
     */
    override fun getComponentName(): String {
        return "GuidePanelCarLife"
    }

}
