/*
 * Owns the UGC report panel for route guidance and routes lifecycle callbacks, events, activity
 * results and handleApi requests to it. The panel is created lazily by getReportPanel,
 * showReportPanel, showTalosReportPanel and onUgcMessage. It is dropped to null by
 * closeReportPanelIfFull or releaseReportPanelIfShowing, so the query helpers report false
 * whenever no panel exists. rootViewGroup, captured in createContainerView, is the parent used
 * when showing or laying out the panel again, so that call has to come before any show request.
 * Several teardown paths run close and then release as a pair, which discards the panel when it is
 * either full screen or showing.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.dialog.UgcDialogManager
import com.baidu.navisdk.ugc.external.UgcExternalConfig
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcReportPanel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 *
 * Description:UGC举报组件
 */
class RGUgcComponent(context: UiContext) :
    RGUiComponent<UiContext>(context) {

    private var reportPanel: UgcReportPanel? = null

    private fun getReportPanel(): UgcReportPanel? {
        if (reportPanel == null) {
            reportPanel = UgcReportPanel()
        }
        return reportPanel
    }

    private fun refreshReportPanel() {
        reportPanel?.refresh()
    }

    private fun isReportPanelShowing(): Boolean {
        return reportPanel?.isShowing() == true
    }

    private fun isReportPanelActive(): Boolean {
        return reportPanel?.isActive() == true
    }

    private fun isReportPanelFullScreen(): Boolean {
        return reportPanel?.isFullScreen() == true
    }

    private fun resumeReportPanel() {
        reportPanel?.takeIf { reportPanel != null }?.resume()
    }

    /**
     * Releases and forgets the panel only while it is showing; a panel that is not showing is kept
     * for reuse.
     */
    private fun releaseReportPanelIfShowing() {
        if (reportPanel?.isShowing() == true) {
            reportPanel?.release()
            reportPanel = null
        }
    }

    private fun collapseReportPanel() {
        reportPanel?.collapse()
    }

    /**
     * When this runs just before releaseReportPanelIfShowing, a full-screen panel is closed and
     * nulled here, so the release step finds nothing. A panel that is only showing is released by
     * that step instead.
     */
    private fun closeReportPanelIfFull() {
        if (reportPanel?.isFullScreen() == true) {
            reportPanel?.close()
            reportPanel = null
        }
    }

    private fun dispatchDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UgcDialogManager.getInstance().handleActivityResult(requestCode, resultCode, data)
    }

    private fun handleUgcReportResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug(logTag, "onUgcReportActivityResult: $requestCode,$resultCode")
        }
        reportPanel?.onReportResult(requestCode, resultCode, data)
    }

    private fun canHandleReportResult(requestCode: Int): Boolean {
        return reportPanel?.canHandleReport(requestCode) == true
    }

    /**
     * Teardown on exit happens only when UgcExternalConfig.ugcEnabled is false; otherwise the
     * panel is kept.
     */
    override fun cleanupOnNavExit() {
        super.cleanupOnNavExit()
        if (!UgcExternalConfig.ugcEnabled) {
            closeReportPanelIfFull()
            releaseReportPanelIfShowing()
        }
    }

    override fun createContainerView(viewId: Int, view: View?): ViewGroup? {
        rootViewGroup = if (view is ViewGroup) view else null
        return super.createContainerView(viewId, view)
    }

    override fun onEvent(event: String?, type: String?, data: Bundle?) {
        super.onEvent(event, type, data)
        // A null type skips the match entirely, and any type not listed leaves the panel
        // untouched.
        if (type != null) {
            when (type) {
                "Colladamap", "IndoorPark", "ArriveDest", "EnlargeRoadmap", "Voice" -> {
                    closeReportPanelIfFull()
                    releaseReportPanelIfShowing()
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        reportPanel?.clearView()
        closeReportPanelIfFull()
        releaseReportPanelIfShowing()
        // Resets the static UGC mode flag on UgcReportPanel after the instance has been cleared.
        updateUgcMode(false)
    }

    override fun onShowReport() {
        super.onShowReport()
        // Creates the panel if needed, so the show notification reaches an instance; onHideReport
        // does the same for hide.
        getReportPanel()?.onShow()
    }

    override fun onHideReport() {
        super.onHideReport()
        getReportPanel()?.onHide()
    }

    /**
     * Returns true to consume the back press. A full-screen panel is collapsed first; otherwise a
     * showing panel is resumed. With no panel, or one that is neither full screen nor showing, it
     * returns false.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (isReportPanelFullScreen()) {
            collapseReportPanel()
            return true
        }
        if (isReportPanelShowing()) {
            resumeReportPanel()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        reportPanel?.onPause()
    }

    override fun getComponentName(): String? =
        "RGUgcComponent"

    /**
     * requestCode是否能被UgcDialogManager处理
     */
    private fun canHandleDialogResult(requestCode: Int): Boolean {
        return UgcDialogManager.getInstance().canHandle(requestCode)
    }

    /**
     * requestCode是否能被UgcReportPanel的UgcDetail处理
     */
    private fun canHandleDetailResult(requestCode: Int): Boolean {
        return reportPanel?.canHandleDetail(requestCode) == true
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        reportPanel?.let {
            // The old view is cleared on every configuration change, but a new layout is built
            // only while UGC is enabled. A null newConfig is treated as portrait.
            it.clearView()
            if (UgcExternalConfig.ugcEnabled) {
                it.updateLayout(rootViewGroup, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
            }
        }
    }

    private fun onUgcMessage(msg: Message?) {
        if (msg == null) {
            return
        }
        // Creates the panel if needed before passing the message on.
        getReportPanel()?.onMessage(msg)
    }

    private fun handleUgcDetailResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (LogModule.UGC.isDebugEnabled) {
            LogModule.UGC.debug(logTag,
                "onUgcDetailActivityResult: $requestCode,$resultCode")
        }
        reportPanel?.onDetailResult(requestCode, resultCode, data)
    }
    private fun updateUgcMode(updateMode: Boolean) {
        UgcReportPanel.setUgcMode(updateMode)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.id) {
            // Query ids return a Boolean wrapped in ApiResult. For 10004 the result is true when
            // the panel is full screen or active.
            10001 -> ApiResult.create().withData(isReportPanelFullScreen())
            10002 -> ApiResult.create().withData(isReportPanelActive())
            10003 -> {
                refreshReportPanel()
                null
            }

            10004 -> {
                ApiResult.create()
                    .withData(isReportPanelFullScreen() || isReportPanelActive())
            }

            // Works as a toggle. A full-screen panel is closed; otherwise the statistics event is
            // logged and the panel is shown, with paramA as comeFrom and paramB as fromSetting.
            10005 -> {
                if (isReportPanelFullScreen()) {
                    closeReportPanelIfFull()
                } else {
                    UserOpStatistics.getInstance().onEvent("3.u", "2", null, null)
                    showReportPanel(api.getInt("paramA"), api.getBoolean("paramB"))
                }
                null
            }

            10007 -> ApiResult.create().withData(isReportPanelShowing())
            10008 -> {
                closeReportPanelIfFull()
                releaseReportPanelIfShowing()
                null
            }

            10009 -> {
                // paramB uses a safe cast, so a value that is not a Bundle arrives as null.
                showTalosReportPanel(
                    api.getParam("paramA") as String?,
                    api.getParam("paramB") as? Bundle,
                    api.getBoolean("paramC")
                )
                null
            }

            10010 -> {
                // A paramA that is not a Message becomes null, and onUgcMessage then ignores it.
                onUgcMessage(api.getParam("paramA") as? Message)
                null
            }

            else -> {
                super.handleApi(api)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The checks run in this order and only the first match handles the result: the panel's
        // detail view, then the panel's report flow, then UgcDialogManager. With no panel the
        // first two checks are false, and a code that none of them recognises is ignored.
        if (canHandleDetailResult(requestCode)) {
            handleUgcDetailResult(requestCode, resultCode, data)
        } else if (canHandleReportResult(requestCode)) {
            handleUgcReportResult(requestCode, resultCode, data)
        } else if (canHandleDialogResult(requestCode)) {
            dispatchDialogResult(requestCode, resultCode, data)
        }
    }

    private fun showReportPanel(comeFrom: Int, fromSetting: Boolean) {
        if (reportPanel == null) {
            reportPanel = UgcReportPanel()
        }
        // Reuses any existing panel and shows it under rootViewGroup together with the SDK map
        // view.
        reportPanel?.show(uiContext, rootViewGroup, BaiduNaviManagerFactory.getMapManager().getMapView(), comeFrom, fromSetting)
    }

    private fun showTalosReportPanel(
        source: String?,
        eventId: Bundle?,
        fromSetting: Boolean
    ) {
        if (reportPanel == null) {
            reportPanel = UgcReportPanel()
        }
        // Unlike showReportPanel, this call does not pass uiContext; source, eventId and
        // fromSetting go straight to showTalos.
        reportPanel?.showTalos(rootViewGroup, BaiduNaviManagerFactory.getMapManager().getMapView(), source, eventId, fromSetting)
    }
}
