/*
 * Hosts a Talos-rendered UGC report panel inside the route-guide UI, driven mainly by handleApi
 * requests keyed by an integer type. A show request loads the report point into mapX/mapY and
 * silences speech recognition and route tips. It then creates a BMTalosRootContainer if none
 * exists, with an init Bundle built from panelType, and attaches it to rootViewGroup. Hiding
 * detaches, pauses and destroys that container, so the next show builds a fresh one with a fresh
 * bundle. All native-to-Talos messages go through onEvent(Int, ...), which sends to
 * talosContainer, so they only arrive while a container exists. Lifecycle callbacks forward resume
 * and pause to the container and its TalosServiceHub, while yaw, back press, shadow taps and named
 * broadcasts close the panel.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.framework.interfaces.asr.AsrRequest
import com.baidu.navisdk.pronavi.talos.RGTalosView
import com.baidu.navisdk.pronavi.talos.TalosServiceHub
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.https.UgcHttpsApi
import com.baidu.navisdk.ugc.https.UgcHttpsHelper
import com.baidu.navisdk.ugc.replenishdetails.TalosSupplyDetailParams
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus
import com.baidu.navisdk.ugc.talos.report.UgcReportTalos
import com.baidu.navisdk.ugc.utils.UgcInterfaceProvider
import com.baidu.navisdk.ugc.utils.UgcUtilsHelper
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcReportPanel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.common.PermissionRequester
import com.baidu.navisdk.util.common.PermissionUtils
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * Talos 上报面板 Pro 壳组件。
 *
 * 负责 Pro 侧的 Talos 容器生命周期（创建/销毁/事件分发）与面板的显示/隐藏。
 */
class RGUgcReportPanelTalosComponent(context: UiContext) : RGUiComponent<UiContext>(context),
    RGTalosView {

    /**
     * Non-null only between showPanel and hidePanel or onDestroy; every other method null-checks
     * it, so events sent while it is null reach no container.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * Report point coordinates read in loadReportPoint; sent to Talos as "mapX,mapY" in the report
     * bundle and returned by API type 13, and they stay 0 until the first show request.
     */
    private var mapX: Int = 0
    private var mapY: Int = 0
    /**
     * Set from paramB on each show request and read only by updateDetailBundle for the
     * supply-detail type; when null, no detail keys are written.
     */
    private var replenishDetails: TalosSupplyDetailParams? = null
    /**
     * Tracks whether showPanel ran since the last hide or destroy, so onConfigurationChanged knows
     * whether to re-lay out; visibility checks use rootViewGroup instead.
     */
    private var panelShown: Boolean = false
    /**
     * Last day/night style known to Talos; reset from ViewUtil whenever a bundle is built, and
     * compared in updateStyle so that only real changes are sent.
     */
    private var isDayStyle: Boolean = true
    /**
     * Taken from paramA of a show request; decides which keys buildBundle adds and whether the
     * reported count is queried.
     */
    private var panelType: String = PANEL_TYPE_REPORT

    /**
     * 懒加载，仅创建一次。
     */
    private val reportManager: UgcReportTalos by lazy {
        UgcReportTalos()
    }

    /**
     * Passed to getCurrentLocationPoint while the report bundle is built; an address delivered to
     * it is forwarded to Talos as a geo-name event, which only reaches the panel if the container
     * still exists at that moment.
     */
    private val geoAddressCallback: UgcReportTalos.ReportCallback by lazy {
        object : UgcReportTalos.ReportCallback {
            override fun onAddressReceived(address: String) {
                if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
                    tag,
                    "onGeoAddressSuccess: $address"
                )
                uploadGeoName(address)
            }
        }
    }

    private companion object {
        private const val PANEL_TYPE_REPORT = "report"
        private const val PANEL_TYPE_SUPPLY_DETAIL = "supply_detail"

        /**
         * Used as the Talos package name when the container is created.
         */
        private const val EVENT_NAME = "bdmap.navi.mainPage"

        /**
         * 需要关闭面板的广播事件
         */
        private const val BROADCAST_IDEX_PARK = "IndoorPark"
        private const val BROADCAST_ARRIVE_DEST = "ArriveDest"
        private const val BROADCAST_VOICE = "Voice"
        private const val BROADCAST_COLLADABLE_ROAD_MAP = "Colladamap"
        private const val BROADCAST_ENLARGE_ROAD_MAP = "EnlargeRoadmap"
    }

    override fun getName(): String {
        return "RGUgcReportPanelTalosComponent"
    }

    override fun getContainerId(): Int {
        return R.id.navi_rg_ugc_report_talos_layout
    }


    /**
     * Consumes the back key only while the panel is visible, telling Talos the close reason
     * "onBackPressed"; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        // 返回键优先关面板
        if (isPanelVisible()) {
            hidePanel(true, "onBackPressed", false)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Dispatches on the request's integer type, and unknown types fall through to the base class.
     * Every handled type returns null except 10001 (visibility) and 13 (report point), which
     * return their values in an ApiResult.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "execute: $api")
        }
        when (api.getType()) {
            // 显示面板
            11 -> {
                // With no network, shows a toast and returns before any state changes, so
                // panelType and the panel stay as they were.
                if (!NetworkUtils.isNetworkAvailable(ActivityHolder.getInstance().getContext())) {
                    TipTool.onCreateToastDialog(
                        ActivityHolder.getInstance().getContext(),
                        JarUtils.getResources().getString(R.string.nsdk_network_not_available)
                    )
                    if (LogModule.PRO_NAV.isEnabled()) {
                        LogModule.PRO_NAV.e(tag, " 当前网络不可用 ")
                    }
                    return null
                }
                // A missing paramA defaults to the report panel. The type must be set before
                // showPanel, because the container's bundle is built from it.
                val type = api.getString("paramA") ?: PANEL_TYPE_REPORT
                panelType = type
                // A missing paramB stores null; any other object type makes this cast throw.
                replenishDetails = api.getObject("paramB") as TalosSupplyDetailParams?
                loadReportPoint()
                // The point is loaded first because the report bundle built inside showPanel
                // embeds mapX and mapY.
                stopVoiceAndTips()
                // showPanel builds a bundle only when it creates a new container. A show request
                // while a container already exists therefore keeps the old bundle, so the new
                // panelType and point do not reach Talos.
                showPanel(orientation)
                // The count query runs after showPanel, so its callback can send the count to the
                // container that now exists.
                if (panelType == PANEL_TYPE_REPORT) {
                    queryReportedCount()
                }
                return null
            }

            // 隐藏面板
            12 -> {
                // Ignored when the panel is not visible, so a close event is not sent twice; an
                // isFromFe of true suppresses the close event sent back to Talos.
                if (isPanelVisible()) {
                    val reason = api.getString("paramA") ?: ""
                    val isFromFe = api.getBoolean("paramB")
                    hidePanel(true, reason, isFromFe)
                }
                return null
            }

            // 面板是否在展示
            10001 -> {
                return ApiResult.obtain().setParamA(isPanelVisible())
            }

            // 上报点坐标
            13 -> {
                return ApiResult.obtain().setParamA(mapX).setParamB(mapY)
            }

            // 向 Talos 发送事件
            14 -> {
                // Both parameters are required; a missing name or map drops the request silently.
                val eventName = api.getString("paramA") ?: return null
                val params = api.getObject("paramB") as Map<String, Any>? ?: return null
                onEvent(-1, eventName, params)
                return null
            }

            // 上报
            15 -> {
                val ugcDesc = api.getString("paramA") ?: ""
                val clientPoint = api.getInt("paramB")
                val reportType = api.getString("paramC") ?: PANEL_TYPE_REPORT
                val needDetail = api.getBoolean("paramD")
                // The panel closes before reporting, with isFromFe true so no close event goes
                // back to Talos. The network check inside reportToService therefore runs after the
                // panel is already gone.
                hidePanel(true, "upload", true)
                reportToService(clientPoint, ugcDesc, reportType, needDetail)
                return null
            }

            // 语音上报
            16 -> {
                // Closes the same way as an upload, then starts the voice flow, which may only
                // request the microphone permission.
                hidePanel(true, "voiceUpload", true)
                startVoiceReport()
                return null
            }

            17 -> {
                // Captures a screenshot using the current UgcReportPanel state and a null second
                // argument; the panel is left as it is.
                reportManager.captureScreenshot(UgcReportPanel.currentState(), null)
                return null
            }

            else -> return super.handleApi(api)
        }
    }

    /**
     * Stops a running recognition session only when ASR is enabled, and hides route tips when the
     * hub reports they are due, so neither competes with the panel.
     */
    private fun stopVoiceAndTips() {
        if (AsrManager.getInstance().isAsrEnabled()) {
            if (AsrManager.getInstance().isAsrRunning()) {
                AsrController.getInstance()?.stop()
            }
        }
        if (RGControlHub.getInstance().isNeedShowRouteTips()) {
            RGControlHub.getInstance().hideTips()
        }
    }

    private fun loadReportPoint() {
        // The "MCx" and "MCy" values are read as ints from whatever getReportPoint returns.
        val reportPoint = UgcHttpsHelper.getReportPoint()
        mapX = reportPoint.getInt("MCx")
        mapY = reportPoint.getInt("MCy")
    }
    /**
     * Runs on each show request and on configuration change. The container is created once and
     * reused, and it is removed from its previous parent before being re-added so it is never
     * attached twice. The panel is then marked shown, taps on rootViewGroup outside the container
     * close it, and the container and its hub are resumed.
     */
    private fun showPanel(parkState: Int) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
            tag,
            "showPanel: $parkState"
        )
        if (talosContainer == null) {
            talosContainer = createTalosContainer3()
            talosContainer?.setOnTouchListener { v, event -> onContainerTouch(v, event) }
        }
        (talosContainer?.parent as ViewGroup?)?.removeAllViews()
        // Emptying the previous parent removes all of its children, not only the container; fresh
        // layout params then apply the current parkState.
        rootViewGroup?.addView(talosContainer as View, buildLayoutParams(parkState))
        rootViewGroup?.visibility = View.VISIBLE
        panelShown = true
        rootViewGroup?.setOnClickListener { view -> onShadowClick(view) }
        talosContainer?.onResume(uiContext.getActivity(), null)
        (talosContainer?.eventListener as TalosServiceHub?)?.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(tag, "onConfigurationChanged: $newConfig")
        // Only a shown panel is re-attached, so a rotation re-applies the width and margin rules
        // from buildLayoutParams.
        if (panelShown) showPanel(orientation)
    }

    /**
     * Does nothing until a container exists. Example: with isDayStyle true, a night update (false)
     * sends style 0 to Talos, and a second night update is dropped by the equality check.
     */
    override fun updateStyle(isDayStyle_: Boolean) {
        super.updateStyle(isDayStyle_)
        if (talosContainer == null) return
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
            tag,
            "updateStyle day:" + isDayStyle_ + ", mIsCurDayStyle:" + isDayStyle
        )
        if (isDayStyle == isDayStyle_) return
        isDayStyle = isDayStyle_
        val eventParams = HashMap<String, Any>()
        eventParams["style"] = if (isDayStyle) 1 else 0
        onEvent(-1, "com_onDayNightChange", eventParams)
    }


    override fun onResume() {
        super.onResume()
        // The container and hub are both null-safe here, so resume before the first show, or after
        // a hide, does nothing.
        talosContainer?.onResume(getUiContext().getActivity(), null)
        (talosContainer?.eventListener as TalosServiceHub?)?.start()
    }

    /**
     * Pauses the hub before the container, the reverse of the order used on resume.
     */
    override fun onPause() {
        super.onPause()
        (talosContainer?.eventListener as TalosServiceHub?)?.pause()
        talosContainer?.onPause(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hub is paused and stopped before the container is destroyed and nulled. The report
        // manager is released last; being a lazy val, it is not recreated afterwards.
        val listener = talosContainer?.eventListener as TalosServiceHub?
        listener?.pause()
        listener?.stop()
        panelShown = false
        // 销毁时释放 Talos 容器
        talosContainer?.destroy()
        talosContainer = null
        reportManager.release()
    }

    override fun onEvent(viewId: String?, event: String?, extras: Bundle?) {
        super.onEvent(viewId, event, extras)
        if (event == null) return
        // Only the listed broadcast names close a visible panel, each passing its own name as the
        // close reason; any other event is ignored here after the base class has handled it.
        when (event) {
            BROADCAST_VOICE -> {
                if (isPanelVisible()) hidePanel(true, BROADCAST_VOICE, false)
            }

            BROADCAST_ARRIVE_DEST, BROADCAST_COLLADABLE_ROAD_MAP, BROADCAST_ENLARGE_ROAD_MAP, BROADCAST_IDEX_PARK -> {
                if (isPanelVisible()) hidePanel(true, event, false)
            }
        }
    }

    /**
     * 偏航时关闭面板
     */
    override fun onYawing() {
        super.onYawing()
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(tag, "handlerYawing: ")
        if (isPanelVisible()) hidePanel(true, "handlerYawing", false)
    }

    /**
     * Width -1 is MATCH_PARENT. With parkState 2, the panel takes RouteGuideUtil's panel width and
     * is shifted right by the map-mode left panel offset plus the left offset for the current
     * layout size. Any other value fills the parent with no margin, and the height always matches
     * the parent.
     */
    private fun buildLayoutParams(parkState: Int): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            if (parkState == 2) RouteGuideUtil.getPanelWidth() else -1,
            -1
        ).apply {
            leftMargin =
                if (parkState == 2) MapModeSubview.getInstance().getLeftPanelOffset() + RouteGuideUtil.getLeftOffset(
                    false,
                    getUiContext().isLargeLayout()
                ) else 0
        }
    }

    /**
     * Called only when a container is created. isDayStyle is refreshed here, so later updateStyle
     * calls compare against the style Talos actually started with.
     */
    private fun buildBundle(): Bundle {
        val bundle = Bundle()
        isDayStyle = ViewUtil.isDayStyle()
        bundle.putString("panel_type", panelType)
        bundle.putString("dayNightStyle", if (isDayStyle) "1" else "0")
        bundle.putBoolean("is_intelligent_car", getUiContext().isLargeLayout())
        bundle.putBoolean("show_voice_btn", shouldShowVoiceBtn())

        // An unknown panelType adds nothing beyond the four common keys above.
        when (panelType) {
            PANEL_TYPE_REPORT -> fillReportBundle(bundle)
            PANEL_TYPE_SUPPLY_DETAIL -> updateDetailBundle(bundle)
        }
        return bundle
    }

    // 判断当前面板是否在展示
    private fun isPanelVisible(): Boolean {
        // The visibility of rootViewGroup is the source of truth, and a null root counts as not
        // visible.
        return rootViewGroup?.visibility == View.VISIBLE
    }

    // 语音按钮显隐判定
    private fun shouldShowVoiceBtn(): Boolean {
        // The voice button is hidden while indoor parking is active.
        return !IndoorParkController.getInstance().isActive()
    }

    private fun fillReportBundle(bundle: Bundle) {
        val reportDataStatus = ReportDataStatus()
        // fillDataStatus populates the fresh ReportDataStatus, whose fields are then copied into
        // the string keys below.
        UgcHttpsHelper.fillDataStatus(reportDataStatus)
        bundle.putString("session_id", reportDataStatus.sessionId)
        bundle.putString("mrsl", reportDataStatus.mrsl)
        bundle.putString("guid", reportDataStatus.guid)
        bundle.putString("linkidx", reportDataStatus.linkIdx)
        // For example, mapX 12950000 and mapY 4820000 give "12950000,4820000".
        bundle.putString("point", "$mapX,$mapY")
        // The location string is returned here, while any geo address is delivered separately
        // through geoAddressCallback.
        bundle.putString("user_point", reportManager.getCurrentLocationPoint(true, geoAddressCallback))
        bundle.putString("from_point", reportDataStatus.fromPoint)
        bundle.putString("from_name", reportDataStatus.fromName)
        bundle.putString("from_uid", reportDataStatus.fromUid)
        bundle.putString("to_point", reportDataStatus.toPoint)
        bundle.putString("to_name", reportDataStatus.toName)
        bundle.putString("to_uid", reportDataStatus.toUid)
        bundle.putInt("car_type", VehicleManager.getInstance().getVehicleType())
        bundle.putInt("cityid", UgcInterfaceProvider.getCityId())
        bundle.putString("city_name", UgcInterfaceProvider.getCityName())
        bundle.putString("package_name", ActivityHolder.getInstance().getContext().packageName)
        // This is the locally stored count, which queryReportedCount may later overwrite.
        bundle.putInt("have_reported_count", BNSettingManager.getUgcReportedCount())
    }

    private fun updateDetailBundle(bundle: Bundle) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
            tag,
            "updateDetailBundle: $bundle, $replenishDetails "
        )
        // With no detail params, the bundle carries only the common keys.
        replenishDetails?.let {
            bundle.putInt("id", it.supplyId)
            bundle.putString("event_id", it.eventId)
            bundle.putString("first_upload_data", it.uploadContent)
        }
    }

    private fun onShadowClick(view: View) {
        // A tap outside the container closes the panel with reason "shadow_close" and notifies
        // Talos.
        hidePanel(true, "shadow_close", false)
    }

    // 拦截容器上的触摸，避免点击穿透到阴影区域
    private fun onContainerTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * When a scene-param factory exists, its built string becomes the ASR params; otherwise null
     * is passed. The request starts automatically and shows the recognition panel.
     */
    private fun startVoiceInput() {
        var uid: String? = null
        if (AsrController.getInstance().getSceneParamFactory() != null) {
            val params = AsrController.getInstance().getSceneParamFactory().create("report_from_button")
            params.setPrompt("您要上报什么")
            uid = params.build()
        }
        val request = AsrRequest.Builder()
            .setAutoStart(true)
            .setShowPanel(true)
            .setHintText("您要上报什么")
            .setAsrParams(uid)
            .build()
        AsrController.getInstance().start(request)
    }

    private fun startVoiceReport() {
        // Logs the voice-report tap with "1" when RECORD_AUDIO is already granted and "2" when it
        // is not.
        UserOpStatistics.getInstance().addOp(
            "8.8.8.2",
            UgcUtilsHelper.getVehicleType(),
            "2",
            if (PermissionUtils.hasPermission(
                    ActivityHolder.getInstance().getContext(),
                    "android.permission.RECORD_AUDIO"
                )
            ) "1" else "2"
        )
        // Runtime permission checks apply from API 23, and below that recognition starts directly.
        // Without the permission, this call only makes the permission request.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionUtils.hasPermission(ActivityHolder.getInstance().getContext(), "android.permission.RECORD_AUDIO")) {
                // 没有录音权限时先申请权限
                PermissionRequester.getInstance().requestPermission(2) { _, _, _ -> }
            } else {
                startVoiceInput()
            }
        } else {
            startVoiceInput()
        }
    }

    private fun queryReportedCount() {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
            tag,
            "queryReportedCount: "
        )
        // The callback receives the server count as status. It is pushed to Talos only when
        // nothing was stored locally yet, and stored whenever it is positive. Example: local 0 and
        // status 5 sends and stores 5; local 3 and status 5 only stores 5; status 0 changes
        // nothing.
        UgcHttpsApi.queryReportedCount { status ->
            val queryReportedCount = BNSettingManager.getUgcReportedCount()
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
                tag,
                "queryReportedCount: $status, $queryReportedCount"
            )
            if (queryReportedCount == 0 && status > 0) {
                uploadReportedCount(status)
            }
            if (status > 0) {
                BNSettingManager.updateUgcReportedCount(status)
            }
        }
    }

    /**
     * Checks the network again, because the upload request has already closed the panel. Leaves
     * browse-map state first when it is on top, then hands the report to reportManager with a
     * final argument of 2.
     */
    private fun reportToService(coordinate: Int, message: String, type: String, needDetail: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(
            tag,
            "reportToService: $message, reportType:$type, needDetail:$needDetail"
        )
        if (!NetworkUtils.isNetworkAvailable(ActivityHolder.getInstance().getContext())) {
            TipTool.onCreateToastDialog(
                ActivityHolder.getInstance().getContext(),
                JarUtils.getResources().getString(R.string.nsdk_network_not_available)
            )
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(tag, " 当前网络不可用 ")
            }
            return
        }
        if (RouteGuideFSM.getInstance().isTopState("BrowseMap")) {
            RouteGuideController.getInstance().getMapController().quitBrowseState()
        }
        reportManager.postReport(
            coordinate,
            message,
            type,
            needDetail,
            2
        )
    }

    private fun uploadReportedCount(count: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                tag,
                "uploadReportedCountToFe: $count"
            )
        }
        val eventParams = HashMap<String, Any>()
        eventParams["upload_count"] = count
        onEvent(-1, "ugc_reported_count", eventParams)
    }

    private fun uploadGeoName(address: String) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                tag,
                "uploadReportedGeoNameToFe: $address"
            )
        }
        val eventParams = HashMap<String, Any>()
        eventParams["name"] = address
        onEvent(-1, "ugc_report_location_geo_name", eventParams)
    }

    /**
     * Sent from hidePanel before the container is destroyed, so Talos receives the reason the
     * panel closed.
     */
    private fun reportCloseEvent(type: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["close_type"] = type
        onEvent(-1, "ugc_report_na_close_panel", eventParams)
    }

    /**
     * Sends to the current talosContainer, which is null whenever no panel is shown.
     */
    override fun onEvent(code: Int, event: String?, params: Map<String, Any>?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                tag,
                "sendEvent: eventName = $event, map = $params， $talosContainer"
            )
        }
        TalosEventUtil.sendEvent(talosContainer as Container?, event, params)
    }

    /**
     * Talos 容器创建工厂。
     */
    private fun createTalosContainer3(): BMTalosRootContainer? {
        // The container loads the EVENT_NAME package and the BNNaviTalosEventReport module, does
        // not keep a loading state, and uses an empty state listener.
        val initParams = TalosContainerViewInitParams.Builder()
            .packageName(EVENT_NAME)
            .moudleName("BNNaviTalosEventReport")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {})
            .build()
        // The bundle is built here and nowhere else, so it captures panelType, replenishDetails
        // and the report point as they are at creation.
        val bundle = buildBundle()
        if (LogModule.TALOS.isEnabled()) LogModule.TALOS.e(tag, "createTalosView: bundle = $bundle")
        val container = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(getUiContext().getActivity(), initParams, bundle)
            as BMTalosRootContainer?
        val listener = TalosServiceHub.Builder()
            .setInterfaceName("ugc")
            .setUiContext(getUiContext())
            .setCallback(this)
            .build()
        // A TalosServiceHub with interface name "ugc" and this component as callback becomes the
        // container's event listener; the other methods reach it by casting eventListener back.
        container?.setEventListener(listener)
        return container
    }

    /**
     * Every call hides the panel. The close event is sent first because onEvent needs the live
     * container. The root is then hidden and emptied, the hub and container are paused, and the
     * container is destroyed and nulled so the next show creates a new one with a fresh bundle.
     */
    private fun hidePanel(hide: Boolean, reason: String, isFromFe: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                tag,
                "hidePanel = $hide, reason = $reason, isFromFe = $isFromFe"
            )
        }
        if (!isFromFe) {
            reportCloseEvent(reason)
        }
        rootViewGroup?.visibility = View.GONE
        panelShown = false
        rootViewGroup?.removeAllViews()
        (talosContainer?.eventListener as TalosServiceHub?)?.pause()
        talosContainer?.onPause(null)
        talosContainer?.destroy()
        talosContainer = null
    }
}
