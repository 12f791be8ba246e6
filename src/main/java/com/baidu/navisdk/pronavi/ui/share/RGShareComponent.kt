/*
 * Manages the safety-share dialog and a loading tip during guidance, driven by numeric API
 * requests. The dialog is created on first show and attached to the root view group stored when
 * the container is created. It is relaid out on configuration change and released when sharing
 * ends. The loading tip is not drawn here: starting and hiding it both send request 10107 to
 * RGBottomBarStatusComponent, with different show_type values.
 */
package com.baidu.navisdk.pronavi.ui.share

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.ModuleConfig
import com.baidu.navisdk.module.pronavi.RGCallback
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.other.SafetyShareDialog
import com.baidu.navisdk.util.common.LogModule

class RGShareComponent(context: UiContext): RGUiComponent<UiContext>(context) {

    override fun getComponentName(): String {
        return "RGShareComponent"
    }

    /**
     * Null until the guide is first shown and again after endSafetyShare; isSafetyShareShowing
     * reports false while null.
     */
    private var safetyShareDialog: SafetyShareDialog? = null

    override fun createContainerView(index: Int, view: View?): ViewGroup? {
        // Stored before the base call so later show and updateLayout calls use this view; it is
        // null if the view is not a ViewGroup.
        rootViewGroup = view as? ViewGroup
        return super.createContainerView(index, view)
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        safetyShareDialog?.updateLayout(rootViewGroup)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Only 10005 returns data, the dialog's showing state; other known ids return null and
        // unknown ids go to the base class.
        return when (api.getApiId()) {
            10001 -> {
                showSafetyShareGuide()
                null
            }
            10002 -> {
                endSafetyShare()
                null
            }
            10003 -> {
                startSafetyShareLoading()
                null
            }
            10004 -> {
                hideSafetyShareLoading()
                null
            }
            10005 -> {
                ApiResult.create().setData(isSafetyShareShowing())
            }
            else -> return super.handleApi(api)
        }
    }

    private fun hideSafetyShareLoading() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "hideSafetyShareLoading: ")
        }
        // Sends show_type 4 to the same target and id that startSafetyShareLoading uses with
        // show_type 3; each hop is null-safe, so without an api nothing is sent.
        uiContext
            .getApi()
            ?.target("RGBottomBarStatusComponent")
            ?.withApiId(10107)
            ?.param("show_type", 4)
            ?.send()
    }

    private fun isSafetyShareShowing(): Boolean {
        return safetyShareDialog?.isShowing() ?: false
    }

    private fun endSafetyShare() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "shareSafetyEnd: ")
        }
        // Released and dropped, so the next showSafetyShareGuide builds a new dialog.
        safetyShareDialog?.release()
        safetyShareDialog = null
    }

    private fun showSafetyShareGuide() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "showSafetyShareGuide: ")
        }
        if (safetyShareDialog == null) {
            safetyShareDialog = SafetyShareDialog()
        }
        safetyShareDialog?.show(rootViewGroup)
    }

    private fun startSafetyShareLoading() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "showSafetyShareLoading: ")
        }
        // The callback only sets a flag in ModuleConfig when it is invoked.
        showShareTip("分享请求中...") {
            ModuleConfig.getInstance().shareTipCallbackCalled = true
        }
    }

    private fun showShareTip(showText: String, showCallback: RGCallback) {
        // Text and callback travel as params, so when the callback runs depends on the receiving
        // component.
        uiContext
            .getApi()
            ?.target("RGBottomBarStatusComponent")
            ?.withApiId(10107)
            ?.param("show_type", 3)
            ?.param("show_text", showText)
            ?.param("show_callback", showCallback)
            ?.send()
    }

}
