/*
 * Hosts the bottom-bar container and a settings page created on first demand, returned through API
 * 5003. RGBottomBarStatusComponent makes that call when its view is created. Observers pass
 * MultiMapStatusViewModel and MapPreViewModel values to the page through null-safe calls, so
 * values that arrive before API 5003 has run are not applied.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.settings.RGBottomBarSettingsPage
import com.baidu.navisdk.pronavi.data.vm.MapPreViewModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStatusViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * 底部按钮栏组件类
 */
class RGNewBottomComponent (context: UiContext) :
    RGUiComponent<UiContext>(context) {

    /**
     * Built only by the 5003 handler and kept for every later request.
     */
    private var settingsPage: RGBottomBarSettingsPage? = null

    private fun getOrCreateSettingsPage(): RGBottomBarSettingsPage {
        if (settingsPage == null) {
            // The container is captured on first creation only.
            settingsPage =
                RGBottomBarSettingsPage(
                    uiContext.getActivity(),
                    uiContext,
                    container,
                    uiContext.getSubViewListener(),
                    this
                )
        }
        return settingsPage as RGBottomBarSettingsPage
    }

    override fun getContainerId(): Int {
        return R.id.bn_rg_bottombar_container
    }

    override fun onShow() {
        super.onShow()
        // Forwarded only once the page exists.
        settingsPage?.onComponentShow()

    }

    override fun observeViewModels() {
        super.observeViewModels()

        val multiMapStatusViewModel =
            uiContext.getViewModel(MultiMapStatusViewModel::class.java)
        // enabledData is set by the status strip's listener: true shows the multi-map status and
        // false hides it, while null is ignored.
        multiMapStatusViewModel?.enabledData?.observe(this) {
            it?.let {
                if (it) {
                    settingsPage?.showMultiMapStatus()
                } else {
                    settingsPage?.hideMultiMapStatus()
                }
            }
        }


        multiMapStatusViewModel?.visibleData?.observe(this) {
            it?.let {
                settingsPage?.updateVisible(it)
            }
        }

        // true shows the whole page and false hides its panel.
        multiMapStatusViewModel?.lockedData?.observe(this) {
            if (it) {
                settingsPage?.show()
            } else {
                settingsPage?.hidePanel()
            }
        }

        uiContext
            .getViewModel(MapPreViewModel::class.java)?.preViewTypeLiveData?.observe(this) {
                // Every preview type other than 2 passes true. For example, 2 passes false and 0
                // passes true.
                settingsPage?.updateScreenMode(it != 2)
            }

    }

    /**
     * 5001 and 5002 show or remove the container, 5003 returns the page under "resultA", and 5005
     * refreshes the bar if the page exists. Other codes go to the superclass.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiCode()) {
            5001 -> {
                container?.visibility = View.VISIBLE
                return null
            }

            5002 -> {
                container?.visibility = View.GONE
                return null
            }

            5003 -> {
                return ApiResult.obtain()
                    .put("resultA", getOrCreateSettingsPage())
            }

            5005 -> {
                settingsPage?.updateBar()
                return null
            }
        }
        return super.handleApi(api)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun getName(): String {
        return "RGNewBottomComponent"
    }
}
