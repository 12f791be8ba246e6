/*
 * Hosts the navigation settings page and its more-menu inside the guidance UI. It creates one
 * SettingPageManager lazily on first show and forwards lifecycle, back, configuration,
 * activity-result and event callbacks to it. Requests arrive through handleApi by numeric id and
 * map to private actions that drive the manager and two view models. Showing the page locks the
 * multi-map status, restoring the nav mode unlocks it, and hiding only sets that model's
 * visibility. After onDestroy the manager is dropped, so a later show builds a fresh one.
 */
package com.baidu.navisdk.pronavi.ui.settingpage

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.settings.SettingPageManager
import com.baidu.navisdk.module.pronavi.PronaviConfig
import com.baidu.navisdk.pronavi.data.vm.MultiMapStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.NavModeViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyModule
import com.baidu.navisdk.util.common.LogModule

class RGSettingPageComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    override fun getComponentName(): String {
        return "RGSettingPageComponent"
    }

    override fun isOverlay(): Boolean = false

    /**
     * Created by showSettingPage or showMoreMenu and cleared in onDestroy; every forwarding call
     * uses ?. so callbacks before creation or after destroy do nothing.
     */
    private var settingPage: SettingPageManager? = null

    private fun switchToConvoyMode() {
        settingPage?.onSwitchToConvoyMode()
        // The manager is notified first, then the mode switches through the view model; with no
        // NavModeViewModel registered the switch is skipped.
        uiContext.getViewModel(NavModeViewModel::class.java)?.switchMode(ConvoyModule.CONVOY_MODE)
    }

    private fun closeSettingPage() {
        settingPage?.close()
    }

    private fun restoreNavMode() {
        settingPage?.onRestoreNavMode()
        // Unlocks the multi-map status that showSettingPage locked.
        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.setLocked(false)
    }

    private fun showSettingPage() {
        if (settingPage == null) {
            settingPage = SettingPageManager()
        }
        settingPage?.show(
            uiContext.getApplicationContext(),
            uiContext,
            rootViewGroup,
            uiContext.getFrame()
        )
        // Stays locked while the page is up; restoreNavMode is the call that releases it.
        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.setLocked(true)
    }

    private fun showMoreMenu(paramA: Int) {
        // Copied to a local so the null check smart-casts; with no root the menu has nowhere to
        // attach, so it logs and returns.
        val rootViewGroup = rootViewGroup
        if (rootViewGroup == null) {
            LogModule.PRO_NAV.warn("Common: ", "showMenuMoreView mRootViewGroup is null")
            return
        }
        if (settingPage == null) {
            settingPage = SettingPageManager()
        }
        settingPage?.showMoreMenu(
            uiContext.getActivity(),
            uiContext,
            rootViewGroup,
            uiContext.getFrame(),
            paramA
        )
    }

    override fun onShow() {
        super.onShow()
        settingPage?.onShow()
    }

    override fun createContainerView(index: Int, view: View?): ViewGroup? {
        super.createContainerView(index, view)
        rootViewGroup = view as? ViewGroup
        // Page mode 2 restores the nav mode instead of showing the page; any other value shows it.
        // Returning null means no container is built for this component.
        if (PronaviConfig.pageMode == 2) {
            restoreNavMode()
        } else {
            showSettingPage()
        }
        return null
    }

    override fun onNewArguments(bundle: Bundle?) {
        super.onNewArguments(bundle)
        // from_page is read only when the key is present; a null bundle or missing key passes null
        // to the manager.
        val fromType: String? =
            if (bundle != null && bundle.containsKey("from_page")) {
                bundle.getString("from_page")
            } else {
                null
            }
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "onNavPageToTop: $fromType")
        }
        settingPage?.onNavPageToTop(fromType)
    }

    override fun onHide() {
        super.onHide()
        settingPage?.onHide()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPage?.onDestroy()
        settingPage = null
    }

    override fun onPageResume() {
        super.onPageResume()
        settingPage?.onPageResume()
    }

    override fun onBackPressed(): Boolean {
        // While the page is showing, back only sets the multi-map status visible and consumes the
        // event; otherwise the manager decides, and with no manager back is not consumed.
        val ret = if (settingPage?.isShowing() == true) {
            hideSettingPage(true)
            true
        } else {
            settingPage?.onBackPressed() ?: false
        }
        return ret
    }

    override fun onCloseRequest() {
        super.onCloseRequest()
        settingPage?.onCloseRequest()
    }

    override fun onVisibilityChanged(isShow: Boolean) {
        super.onVisibilityChanged(isShow)
        settingPage?.onVisibilityChanged(isShow)
    }

    override fun onEvent(srcPage: String?, scene: String?, businessArgs: Bundle?) {
        super.onEvent(srcPage, scene, businessArgs)
        // The three listed scenes call hideSettingPage(true), setting the multi-map status
        // visible; every other scene is ignored.
        when (scene) {
            "Colladamap",
            "Voice",
            "EnlargeRoadmap" -> {
                hideSettingPage(true)
            }
            else -> {

            }
        }
    }

    /**
     * Does not touch the manager: it only sets MultiMapStatusViewModel visibility, so true makes
     * it visible and false hides it.
     */
    private fun hideSettingPage(showDrivingPage: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "hideSettingPage: $showDrivingPage")
        }

        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.setVisible(showDrivingPage)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Only 10004 returns data, whether the page is showing (false with no manager); other
        // known ids return null and unknown ids go to the base class. paramA is read as an Int for
        // 10005 and as a Boolean for 10006 and 10007.
        return when (api.getApiId()) {
            10001 -> {
                switchToConvoyMode()
                null
            }
            10002 -> {
                showSettingPage()
                null
            }
            10003 -> {
                restoreNavMode()
                null
            }
            10004 -> {
                ApiResult.create().setData(settingPage?.isShowing() ?: false)
            }
            10005 -> {
                showMoreMenu(api.getInt("paramA"))
                null
            }
            10006 -> {
                hideSettingPage(api.getBoolean("paramA"))
                null
            }
            10007 -> {
                settingPage?.clickBack(api.getBoolean("paramA"))
                null
            }
            10008 -> {
                settingPage?.hideMoreMenu()
                null
            }
            10009 -> {
                closeSettingPage()
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Passes the stored root and the component's orientation rather than anything from config.
        settingPage?.onConfigurationChanged(rootViewGroup, orientation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these four request codes reach the manager; all others stop at the base class.
        if (requestCode == 3001 ||
            requestCode == 3006
            || requestCode == 4101
            || requestCode == 4104
        ) {
            settingPage?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
