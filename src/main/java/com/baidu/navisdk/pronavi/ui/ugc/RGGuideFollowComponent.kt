/*
 * Manages a single follow-guide panel inside the route-guidance UI. The panel is built lazily from
 * the host view in onCreateView, receives visibility and configuration changes from the component
 * lifecycle, and is destroyed and cleared in onDestroyView. Other code drives it through
 * handleApi, whose ids 10001 to 10003 hide, dismiss or feed data to the panel. Each of these
 * requests does nothing until onCreateView has created the panel, and again after onDestroyView.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.interfaces.FollowGuidePanel
import com.baidu.navisdk.module.newguide.subviews.guides.FollowGuideView
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData
import com.baidu.navisdk.util.common.LogModule

/**
 *
 * Description:经典诱导面板组件
 *
 */
class RGGuideFollowComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Null before onCreateView and after onDestroyView; every use goes through a safe call, so
     * requests in those windows are dropped.
     */
    private var guidePanel: FollowGuidePanel? = null

    private fun hideFollowPanel() {
        guidePanel?.hidePanel(null)
    }

    val isFollowGuideEnabled: Boolean
        get() = false


    override fun createContainerView(viewId: Int, view: View?): ViewGroup? {
        super.createContainerView(viewId, view)
        return if (view is ViewGroup) view else null
    }

    /**
     * Builds the panel only once, and a later call keeps the existing one. If view is not a
     * ViewGroup, the panel gets a null parent. The method always returns null.
     */
    override fun onCreateView(viewId: Int, view: View?): View? {
        super.onCreateView(viewId, view)
        if (guidePanel == null) {
            guidePanel =
                FollowGuideView(uiContext.getContext(), if (view is ViewGroup) view else null, uiContext.getMapViewController())
        }
        return null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        guidePanel?.onVisibilityChanged(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        guidePanel?.destroy()
        // Clearing the field after destroy lets a later onCreateView build a fresh panel.
        guidePanel = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Passes the base class's containerView and orientation, not anything read from newConfig.
        guidePanel?.onConfigurationChanged(containerView, orientation)
    }

    private fun dismissFollowPanel(isAnim: Boolean) {
        // Does nothing unless the panel is currently showing, so a repeated dismiss request has no
        // effect.
        if (guidePanel?.isShowing() == true) {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.debug(logTag, "隐藏经典诱导面板随后信息")
            }
            if (isAnim) {
                guidePanel?.dismissWithAnimation()
            } else {
                guidePanel?.dismiss()
            }
        }
    }

    override fun getComponentName(): String?
        = "RGGuideFollowComponent"

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.id) {
            10001 -> {
                hideFollowPanel()
                null
            }

            10002 -> {
                // paramA chooses an animated dismissal (true) or an immediate one (false).
                dismissFollowPanel(api.getBoolean("paramA"))
                null
            }

            10003 -> {
                // paramA is cast to FollowGuideData?, and a null value is forwarded to the panel
                // as is.
                updateFollowGuideData(api.getParam("paramA") as FollowGuideData?)
                null
            }

            else -> {
                super.handleApi(api)
            }
        }
    }

    private fun updateFollowGuideData(info: FollowGuideData?) {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug(logTag, "updateFollowGuideData: $info")
        }
        // Data that arrives before the panel exists is not kept for later.
        if (guidePanel != null) {
            guidePanel?.updateData(info)
        }
    }
}
