/*
 * Groups the UGC report component and the Talos report component and decides which one serves each
 * request. initChildComponents looks up both children by name and sets isTalosEnabled only when
 * the cloud Talos config is on and the Talos child exists. handleApi then forwards ids to one or
 * both children by building new ApiRequest objects, so the original request's parameters pass on
 * only where they are copied explicitly. The shared UgcReportPanel parameter config is initialised
 * along with the children and uninitialised in onDestroyView.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.utils.UgcUtilsHelper
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcReportPanel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 *
 * Description:UGC举报组管理组件
 */
class RGUgcGroupComponent(uiContext: UiContext) : RGUiModuleGroup<UiContext>(uiContext) {
    /**
     * Set in initChildComponents, and stays false until that has run.
     */
    private var isTalosEnabled = false

    private var ugcComponent: RGUgcComponent? = null

    private var talosReportComponent: RGUgcReportPanelTalosComponent? = null

    override fun getComponentName(): String {
        return "RGUgcGroupComponent"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        var result: ApiResult? = null
        when (api.id) {
            // Forwards to exactly one child; for RGUgcComponent, id 10001 returns whether its
            // panel is full screen. If the chosen child is missing, result stays null.
            10001 -> if (isTalosEnabled) {
                if (talosReportComponent != null) {
                    val forward = ApiRequest.obtain().find(10001)
                    result = talosReportComponent!!.handleApi(forward)
                }
            } else {
                if (ugcComponent != null) {
                    val forward = ApiRequest.obtain().find(10001)
                    result = ugcComponent!!.handleApi(forward)
                }
            }
            10002 -> showUgcReport(api.getInt("paramA"), api.getBoolean("paramB"))
            // Clears the shared static panel parameters, and result stays null.
            10012 -> UgcReportPanel.clearParams()
            10008 ->  {
                // hide the Talos panel before destroying the UGC report
                if (isTalosEnabled && talosReportComponent != null) {
                    val forward = ApiRequest.obtain().find(12)
                    talosReportComponent!!.handleApi(forward)
                }
                if (ugcComponent != null) {
                    val forward = ApiRequest.obtain().find(10008)
                    // RGUgcComponent's 10008 closes and releases its panel and returns null.
                    result = ugcComponent!!.handleApi(forward)
                }
            }
            10003 -> {
                // hide the Talos panel before hiding the UGC report
                if (isTalosEnabled && talosReportComponent != null) {
                    val forward = ApiRequest.obtain().find(12)
                    talosReportComponent!!.handleApi(forward)
                }
                if (ugcComponent != null) {
                    val forward = ApiRequest.obtain().find(10003)
                    // RGUgcComponent treats 10003 as a refresh of its panel and returns null, so
                    // this id yields null.
                    result = ugcComponent!!.handleApi(forward)
                }
            }
            else -> {
                result = super.handleApi(api)
            }
        }
        return result
    }

    override fun onCreateView(viewId: Int, view: View?): View? {
        // Returns the incoming view as this group's view when it is a ViewGroup, without calling
        // super.
        return if (view is ViewGroup) view else null
    }

    override fun initChildComponents() {
        super.initChildComponents()
        // Paired with uninitParamConfig in onDestroyView.
        UgcReportPanel.initParamConfig()
        ugcComponent = getChildComponent("RGUgcComponent") as RGUgcComponent?
        talosReportComponent = getChildComponent("RGUgcReportPanelTalosComponent") as RGUgcReportPanelTalosComponent?
        isTalosEnabled =
            CloudConfigManager.getInstance().talosConfig.isEnabled && talosReportComponent != null
        if (LogModule.PRO_NAV.isDebugEnabled) {
            NavSdkUtils.init()
            LogModule.PRO_NAV.debug(logTag, "onCreate: $isTalosEnabled, ${CloudConfigManager.getInstance().talosConfig.isEnabled}, $talosReportComponent")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A failure here is logged instead of thrown, so teardown still completes; super has
        // already run by this point.
        try {
            UgcReportPanel.uninitParamConfig()
        } catch (e: java.lang.Exception) {
            LogModule.PRO_NAV.error("uninitUgcParamConfig err :${e.localizedMessage}")
        }
    }
    private fun showUgcReport(comeFrom: Int, fromSetting: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug(
                logTag,
                "showUgcReport comeFrom:$comeFrom, $fromSetting, isTalos:$isTalosEnabled "
            )
        }

        // Example: with isTalosEnabled false, or with isSupplyPending(2) true, the request goes
        // straight to RGUgcComponent id 10005 at the bottom. That call closes a full-screen panel
        // or else shows the panel.
        if (isTalosEnabled && !ReplenishDetailsManager.getInstance().isSupplyPending(2)) {
            // While the supply view is showing, a stored supply detail opens the Talos panel in
            // supply_detail mode with its params. Without one, the classic UGC report is toggled
            // instead. Either way, the statistics event records the supply count.
            if (ReplenishDetailsManager.getInstance().isSupplyShowing(2)) {
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.debug(logTag, "showUgcReport: ${ReplenishDetailsManager.getInstance().hasSupplyDetail()}")
                }
                if (ReplenishDetailsManager.getInstance().hasSupplyDetail()) {
                    talosReportComponent?.handleApi(ApiRequest.obtain().target("RGUgcReportPanelTalosComponent")
                        .find(11)
                        .setParamA("supply_detail")
                        .setParamB(ReplenishDetailsManager.getInstance().getTalosSupplyDetailParams()))
                } else {
                    ugcComponent?.handleApi(
                        ApiRequest.obtain().find(10005).apply {
                            setParamA(comeFrom); setParamB(fromSetting)
                        })
                }
                // ue 埋点
                UserOpStatistics.getInstance().onEvent(
                    "8.8.1.5", UgcUtilsHelper.getVehicleType(), "2",
                    "" + ReplenishDetailsManager.getInstance().getSupplyCount()
                )
            } else {
                // When no supply view is showing, the Talos panel opens in report mode, and
                // comeFrom and fromSetting are not passed on.
                talosReportComponent?.handleApi(ApiRequest.obtain()
                    .target("RGUgcReportPanelTalosComponent")
                    .find(11)
                    .setParamA("report"))
            }
        } else {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.debug(
                    logTag,
                    "showUgcReport: isShowEventVerifyPanel || isUseTalos:$isTalosEnabled"
                )
            }
            ugcComponent?.handleApi(
                ApiRequest.obtain().find(10005).apply {
                    setParamA(comeFrom); setParamB(fromSetting)
                })
        }
    }

}
