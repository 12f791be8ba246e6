/*
 * Extends the 2D panel component to show a landscape guide panel fed by RouteGuidePanelICarViewVM,
 * swapping it with the map's simple, lane, highway and service-area guides. Orientation decides
 * what is shown. onShow and observeViewModels compare orientation with 2, the value of
 * Configuration.ORIENTATION_LANDSCAPE, and onConfigurationChanged uses the new configuration. Both
 * paths lead to showICarGuidePanel or hideICarGuidePanel, which attach or detach the inherited
 * guideObserver and mirror the visibility into the ViewModel. panelHeight starts from two
 * dimension resources, can be replaced by an API request, and is applied again when the enlarged
 * roadmap is active.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuidePanelICarViewVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelICarView
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.module.newguide.subviews.guides.GuideViewHelper
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * ICar 横屏引导面板组件。
 */
class RGGuidePanelICarComponent(context: UiContext) : RGGuidePanel2DComponent(context) {

    private var iCarViewModel: RouteGuidePanelICarViewVM? = null
    private var enlargeRoadmap = false
    /**
     * The initial height is the landscape panel height plus its top shadow offset, both in pixels;
     * API id 20201 replaces it.
     */
    private var panelHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

    /**
     * 隐藏 ICar 面板并清理对应业务状态。
     */
    private fun hideICarGuidePanel() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "handleICarGuidePanelHide")
        }
        // iCarViewModel is null before observeViewModels runs, and in that case nothing is
        // detached.
        iCarViewModel?.getPanelLiveData()?.removeObserver(getGuideObserver())
        mContainerView?.visibility = View.GONE
        MapModeController.getInstance().showSimpleGuide()
        MapModeController.getInstance().showLaneGuide()
        MapModeController.getInstance().showHighwayGuide()
        MapModeController.getInstance().showServiceAreaPanel()
        setICarModeActive(false)
    }

    /**
     * 显示 ICar 面板并绑定面板数据。
     */
    private fun showICarGuidePanel() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "handleICarGuidePanelShow")
        }
        // The current model is applied at once, so the 3D flag and the panel are set before the
        // observer below is attached; the observer may then receive the same model again.
        iCarViewModel?.getPanelLiveData()?.value?.let { model ->
            set3DMode(model.getPanelShowType() == 2)
            getGuidePanel()?.updateData(model)
        }
        iCarViewModel?.getPanelLiveData()?.observe(this, getGuideObserver())
        mContainerView?.visibility = View.VISIBLE
        MapModeController.getInstance().hideSimpleGuide()
        MapModeController.getInstance().hideLaneGuide()
        MapModeController.getInstance().hideHighwayGuide()
        MapModeController.getInstance().hideServiceAreaPanel()

        // In landscape this rebuilds the helper on the current container; see ensureGuideView.
        ensureGuideView()
        setICarModeActive(true)

        // In 2D the current lane-line flag is applied now, and a missing ViewModel or a null flag
        // counts as false.
        if (!is3DModeEnabled()) {
            getGuidePanel()?.setCarPointVisible(context?.getViewModel(RGLaneLineViewModel::class.java)?.laneLineFlag?.value
                ?: false)
        }
    }

    /**
     * 按需创建 ICar 面板视图，并设置多图组件提供的辅助对象。
     */
    override fun onCreateView(pageSign: Int, contentView: View?): View? {
        // A new view is made on the first call and every time pageSign is 2, which replaces the
        // previous view.
        if (getGuidePanel() == null || pageSign == 2) {
            setGuidePanel(RGGuidePanelICarView(context.applicationContext))
        }
        // Asks the component registered as RGMultiMapComponent for API 30001; if there is no
        // result, null is passed to updatePanel.
        val multiMapConfig = context.getApiCenter().target("RGMultiMapComponent").apiId(30001).call()
        getGuidePanel()?.updatePanel(multiMapConfig?.get("resultA") as GuidePanelHelper?)
        return getGuidePanel() as RGGuidePanelICarView
    }

    /**
     * 记录是否切换到放大图组件。
     */
    override fun onComponentChanged(fromType: String?, toType: String?, arguments: Bundle?) {
        super.onComponentChanged(fromType, toType, arguments)
        // Any other target component, including null, clears the flag.
        enlargeRoadmap = (toType == "EnlargeRoadmap")
    }

    override fun onViewCreated() {
        super.onViewCreated()
    }

    /**
     * 隐藏时同步 ViewModel 显示状态。
     */
    override fun onHide() {
        super.onHide()
        // Only the ViewModel visibility is cleared; the container and the map guides are left as
        // they are.
        setICarModeActive(false)
    }

    /**
     * 同步 ICar 面板显示状态到 ViewModel。
     */
    fun setICarModeActive(state: Boolean) {
        iCarViewModel?.setVisibility(state)
    }

    /**
     * 按需创建 Guide 子视图并显示。
     */
    fun ensureGuideView() {
        // In landscape the helper is always rebuilt on the current container; in any other
        // orientation an existing helper is reused.
        if (getGuideSubview() == null || orientation == 2) {
            setGuideSubview(GuideViewHelper(context.applicationContext, mContainerView, context.getGuideViewParam()))
        }
        getGuideSubview()?.show()
    }

    /**
     * 横屏时显示 ICar 面板，否则隐藏。
     */
    override fun onShow() {
        super.onShow()
        // An orientation of 2 is landscape and every other value hides the panel.
        if (orientation == 2) {
            showICarGuidePanel()
        } else {
            hideICarGuidePanel()
        }
    }

    /**
     * 获取 ICar ViewModel，横屏时监听面板数据。
     */
    override fun observeViewModels() {
        super.observeViewModels()
        iCarViewModel = context.getViewModel(RouteGuidePanelICarViewVM::class.java)
        // Outside landscape nothing is attached here; showICarGuidePanel attaches the observer
        // later.
        if (orientation == 2) {
            iCarViewModel?.getPanelLiveData()?.observe(this, getGuideObserver())
        }
    }

    /**
     * 横竖屏切换时显示或隐藏 ICar 面板。
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // This runs before the show or hide switch on every configuration change.
        getGuidePanel()?.setImageView()
        // A null configuration counts as not landscape and hides the panel.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showICarGuidePanel()
        } else {
            hideICarGuidePanel()
        }

        // While the enlarged roadmap is the active component, the last stored height is applied
        // again with true as the second argument.
        if (enlargeRoadmap) {
            getGuidePanel()?.setPanelHeight(panelHeight, true)
        }
    }

    /**
     * 暂停时关闭面板动画。
     */
    override fun onPauseStateChanged(isPause: Boolean) {
        super.onPauseStateChanged(isPause)
        // Animation is enabled only while the component is not paused.
        getGuidePanel()?.setSupportAnimator(!isPause)
    }

    /**
     * 处理隐藏面板与设置面板高度的接口请求。
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        // Unknown ids are ignored, and every request returns null.
        when (api.getApiId()) {
            20200 ->
                hideICarGuidePanel()
            20201 -> {
                // The height is stored so that later configuration changes can apply it again
                // while the enlarged roadmap is active.
                panelHeight = api.getInt("paramA")
                val resetZoom = api.getBoolean("paramB")
                getGuidePanel()?.setPanelHeight(panelHeight, resetZoom)
            }
        }
        return null
    }

    /**
     * 返回组件名称。
     */
    override fun getComponentName(): String {
        return "GuidePanelICar"
    }

}
