/*
 * Builds a DeviceStateView in onCreate, releases it in onDestroy, and shows, hides or reports it
 * in answer to API requests that arrive through handleApi. Every show passes through
 * showDeviceStateView, which does nothing until navigation has started. While the follow view is
 * shown, it also does nothing unless the panel is the default one. Ids 1000001 and 1000002 re-show
 * the view only when it exists and the navi context does not mark device state as hidden. A
 * configuration change re-lays out the view for the new orientation and display mode.
 */
package com.baidu.navisdk.pronavi.ui.devicestate

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.DeviceStateView
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

/**
 * Device state view.
 */
class RGDeviceStateComponent(
    uiContext: UiContext
) : RGUiComponent<UiContext>(uiContext) {

    /**
     * Null before onCreate and after onDestroy. Every use goes through a safe call, so requests
     * outside that window do nothing and the showing query answers false.
     */
    private var deviceStateView: DeviceStateView? = null

    private fun showIfNeeded() {
        if (deviceStateView != null && !naviContext.isDeviceStateHidden()) {
            showDeviceStateView()
        }
    }

    private fun hideDeviceStateView() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "hideDeviceStateView: ")
        }
        deviceStateView?.hide()
    }

    private fun isDeviceStateShowing(): Boolean {
        return deviceStateView?.isShowing() ?: false
    }

    private fun showDeviceStateView() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "showDeviceStateView ")
        }
        if (!RouteGuideManager.getInstance().isNaviStarted()) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(tag, "showDeviceStateView(), !isNaviBegin() return")
            }
            return
        }
        // Both conditions must hold to return early. With the follow view shown on the default
        // panel, the view is still shown.
        if (RouteGuideState.getInstance().isShowFollowView()) {
            if (!RouteGuideUtil.isDefaultPanel()
            ) {
                LogUtil.e(tag, "showDeviceStateView(),isShowFollowView() return")
                return
            }
        }
        deviceStateView?.show()
    }

    override fun createContainerView(rgContainerID: Int, rootView: View?): ViewGroup? {
        super.createContainerView(rgContainerID, rootView)
        // The root view itself becomes the container when it is a ViewGroup; otherwise the result
        // is null.
        return rootView as? ViewGroup
    }

    override fun onCreate() {
        super.onCreate()
        deviceStateView = DeviceStateView(naviContext.getActivity(), container, naviContext.getMode())
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceStateView?.release()
        deviceStateView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Uses the component's current orientation field rather than newConfig, and reads the mode
        // again from the navi context.
        deviceStateView?.onOrientationChanged(container, orientation)
        deviceStateView?.updateDisplayMode(naviContext.getMode())
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        return when (request.getApiId()) {
            10001 -> {
                showDeviceStateView()
                null
            }
            10002 -> {
                hideDeviceStateView()
                null
            }
            10003 -> ApiResult.create().setResult(isDeviceStateShowing())
            1000001,
            1000002 -> {
                showIfNeeded()
                null
            }

            else -> super.handleApi(request)
        }
    }

    override fun getComponentName(): String {
        return "RGDeviceStateComponent"
    }
}
