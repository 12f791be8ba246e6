/*
 * Turns the progress of phone-to-car route syncs, observed from PhoneBindViewModel, into on-screen
 * notifications under id 144 and voice prompts, and lets the driver accept or reject a changed
 * route. Each PhoneBindData goes through handleBindData. Start and failure phases show a short
 * tip. A successful sync of a changed route (bindType 17) shows a confirm/cancel notification. The
 * driver's answer goes back to RGPhoneCarBindService, which either forgets its saved pre-sync
 * route or re-plans it. The cancel, confirm, close and hide paths all run
 * onOperableNotificationHide to reset the map view and the shared state.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.pronavi.data.vm.BlueToothTipVm
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.vm.PhoneBindViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.OperableNotificationView
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.StatisticRecorder
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import java.util.HashMap

class RGPhoneCarBindComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    // 记录路线同步情况
    private var routeSyncing = false

    override fun getModuleName(): String {
        return "RGPhoneCarBindComponent"
    }

    /**
     * Clears the sync flag so that API 50100 reports false after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        routeSyncing = false
    }

    override fun observeBindData() {
        super.observeBindData()
        // If this view model is absent, no bind data is observed and this component never shows
        // sync notifications.
        val bindViewModel = naviContext.getViewModel(PhoneBindViewModel::class.java)
        if (bindViewModel != null) {
            // Observing with this component as lifecycle owner ties delivery to its lifecycle;
            // null values posted to the LiveData are ignored.
            bindViewModel.getBindData().observe(this) { bindData ->
                bindData?.let {
                    handleBindData(it)
                }
            }
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG, "execute: $api")
        }
        // Only code 50100 is answered here, with routeSyncing, which is true only while the sync
        // confirm notification is up; every other request goes to the base class.
        when (api.apiCode) {
            // 查询是否正在同步路线
            50100 -> return ApiResult.create().setResult(routeSyncing)
        }
        return super.handleApi(api)
    }

    /**
     * displayMode carries the route-plan result message (1 start, 2 success, 3 or 4 failure), and
     * bindType the calcRouteType (17 changed route, 18 same route, 19 restoring previous
     * route).
     */
    private fun handleBindData(bindData: PhoneBindData) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e("${TAG}:", "handleBindData: $bindData")
        }
        // Example: after a cancel, the service posts resultMsg 1 with calcRouteType 19, which
        // shows the planning tip; a later resultMsg 2 with type 19 removes that tip.
        when (bindData.displayMode) {
            // 开始同步
            1 -> {
                when (bindData.bindType) {
                    17, 18 -> {
                        showTipMessage("正在为您同步手机端路线")
                    }
                    19 -> {
                        showTipMessage("路线规划中")
                    }
                }
            }
            // 算路成功
            2 -> {
                when (bindData.bindType) {
                    17 -> {
                        val message: String?
                        val txtConfirmOfOption2: String
                        var switchNavi = false
                        // refreshType comes from RGPhoneCarBindService.isSameRoute. A value of 2
                        // means the start or via points differ, so the prompt offers the phone's
                        // new route. Any other value, such as 1 when the destination differs,
                        // offers the new destination named by curEndNodeName.
                        if (bindData.refreshType == 2) {
                            message = "手机端有新的路线"
                            txtConfirmOfOption2 = "手机端有新路线，是否切换"
                            switchNavi = true
                        } else {
                            txtConfirmOfOption2 = "手机端已更换终点为${bindData.curEndNodeName}"
                            message = "手机端已更改终点"
                            switchNavi = false
                        }
                        val txtOption1 = if (bindData.refreshType == 2) "切换路线" else "切换终点"
                        if (!TextUtils.isEmpty(message)) {
                            // The voice prompt plays before the notification is attempted, so it
                            // is heard even if allowOperableNotificationShow later refuses the
                            // notification.
                            TTSPlayerControl.playXDTTSText(message, 1)
                        }
                        // switchNavi only feeds the statistics recorded once the driver answers.
                        showSyncRouteOperableNotification(txtConfirmOfOption2, txtOption1, switchNavi)
                    }
                    18 -> {
                        showTipMessage("已成功同步手机端路线")
                    }
                    19 -> {
                        // A type 19 success removes the planning tip, which uses the same id 144,
                        // instead of announcing success.
                        RGControlManager.getInstance().hideCommonNotification(144)
                    }
                }
            }
            // 算路失败
            3, 4 -> {
                when (bindData.bindType) {
                    17, 18 -> {
                        showTipMessage("同步手机端路线失败，请稍后重试")
                    }
                    19 -> {
                        showTipMessage("路线规划失败")
                    }
                }
            }
        }
    }

    private fun showTipMessage(message: String) {
        // Tips share id 144 with the confirm notification, use priority 100 and hide themselves
        // after 3000 ms.
        RGControlHub.getInstance().newCommonNotification(144).setPriority(100).setAutoHideTime(3000).setMainTitleText(message).show()
    }

    private fun showSyncRouteOperableNotification(mainTitleText: String, confirmText: String, switchRoute: Boolean) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(
                TAG,
                "showSyncRouteOperableNotification: mainTitleText = $mainTitleText, confirmText = $confirmText"
            )
        }
        // When id 144 may not be shown, nothing is displayed and routeSyncing stays unchanged; the
        // service keeps its saved previous route.
        if (!RGControlManager.getInstance().allowOperableNotificationShow(144)) {
            if (LogModule.PRO_NAV.isOpen()) {
                LogModule.PRO_NAV.e(
                    TAG,
                    "showSyncRouteOperableNotification: allowOperableNotificationShow false"
                )
            }
            return
        }
        // The flag is set before the map changes, so callers of API 50100 see the sync as in
        // progress while the driver decides.
        routeSyncing = true
        // Puts the map into full view, or resets the indoor-park map status, while the
        // notification is up.
        restoreMapMode()
        // The notification is not cancelable and hides itself after 20000 ms; each button handler
        // removes it explicitly before acting.
        RGControlHub.getInstance().newOperableNotification(144)
            .setPriority(100)
            .setAutoHideTime(20000)
            .setMainTitleText(mainTitleText)
            .setConfirmText(confirmText)
            .setCancelText("取消")
            .setCancelable(false)
            .setShowConfirmButton(true)
            .setShowCancelButton(true)
            .setNotificationListener(object : OperableNotificationView.NotificationListener {
                // Dismiss only restores the Bluetooth tip; it neither resets routeSyncing nor
                // calls the service.
                override fun onDismiss() {
                    clearBindVmState()
                }

                override fun onCancelClick() {
                    // On cancel, the service re-plans its saved previous route as type 19 and then
                    // forgets it; the statistic records click_confirm as false.
                    RGControlManager.getInstance().removeOperableNotification(144)
                    // 取消同步，恢复上一条路线
                    (naviContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRouteSync()
                    onOperableNotificationHide()
                    reportSyncResult(false, switchRoute)
                }

                override fun onConfirmClick() {
                    // Confirm keeps the new route: the service only drops its saved route, so the
                    // next sync saves the then-current search params again.
                    RGControlManager.getInstance().removeOperableNotification(144)
                    // 确认切换，清除上一条路线数据
                    (naviContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.clearLastRouteData()
                    onOperableNotificationHide()
                    reportSyncResult(true, switchRoute)
                }

                override fun onHide(bundle: Bundle?) {
                    // The service hides id 144 with source new_route_from_phone when a fresh sync
                    // request arrives; a new plan is replacing the old one, so the previous route
                    // is not restored. Any other hide cancels like the cancel button.
                    val isNewRouteFromPhone =
                        bundle?.get("source") == "new_route_from_phone"
                    if (!isNewRouteFromPhone) {
                        (naviContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRouteSync()
                    }
                    onOperableNotificationHide()
                }
            })
            .setCloseClickListener {
                // The close button behaves exactly like cancel, including the statistic.
                RGControlManager.getInstance().removeOperableNotification(144)
                (naviContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRouteSync()
                onOperableNotificationHide()
                reportSyncResult(false, switchRoute)
            }
            .show()
    }

    private fun onOperableNotificationHide() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG, "onOperableNotificationHide: ")
        }
        // Toggles full view according to RouteGuideConfig, which undoes the full view entered by
        // restoreMapMode when that state is set; routeSyncing is cleared and the Bluetooth tip
        // restored.
        onClickNaviBtn()
        routeSyncing = false
        clearBindVmState()
    }

    private fun onClickNaviBtn() {
        // Indoor-park navigation keeps its own map state, so it is resumed instead of toggling
        // full view.
        if (IndoorParkController.getInstance().isIndoorParkState()) {
            onClickIndoorParkBtn()
        } else {
            onClickNormalNaviBtn()
        }
    }

    private fun onClickNormalNaviBtn(): Boolean {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(
                TAG,
                "onClickNormalNaviBtn.onClick() -> getFullViewState = ${RouteGuideConfig.getInstance().isFullView()}"
            )
        }
        // Browse mode and any enlarged junction map are left before the full-view state is read.
        if (naviContext.isInState(*arrayOf("BrowseMap"))) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        exitEnlargeMapState()
        val isFullViewState = RouteGuideConfig.getInstance().isFullView()
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG, "onClicked: $isFullViewState")
        }
        val mapController = naviContext.mapViewController
        var isShowFullView = isFullViewState
        // When in full view, action 3 is sent and both the FSM user flag and the controller state
        // are set false. Otherwise enterFullView is tried, and the panel and flags are updated
        // only if it reports success.
        if (isShowFullView) {
            if (mapController != null) {
                mapController.handleAction(3, 0, 0, null)
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                if (null != naviContext.mapViewController) {
                    naviContext.mapViewController!!.setFullViewState(false)
                }
            }
        } else {
            if (mapController != null) {
                isShowFullView = mapController.enterFullView(true)
            }
            if (LogModule.PRO_NAV.isOpen()) {
                LogModule.PRO_NAV.e(TAG, "onFullViewBtnClicked: $isShowFullView")
            }
            if (isShowFullView) {
                RGControlHub.getInstance().setPanelState(0)
                RouteGuideFSM.getInstance().setFullViewByUser(true)
                if (null != naviContext.mapViewController) {
                    naviContext.mapViewController!!.setFullViewState(true)
                }
            }
        }
        return true
    }

    private fun onClickIndoorParkBtn(): Boolean {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG, "onClickIndoorParkBtn: ")
        }
        if (naviContext.isInState(*arrayOf("IndoorParkBrowse"))) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        // Browse state is left first, then the indoor-park navigation resumes.
        IndoorParkController.getInstance().resumeNavi()
        return true
    }

    private fun restoreMapMode() {
        if (IndoorParkController.getInstance().isIndoorParkState()) {
            IndoorParkController.getInstance().resetMapStatus()
        } else {
            exitEnlargeMapState()
            naviContext.mapViewController.enterFullView(true)
            // The FSM user flag is set to full view regardless of what enterFullView returned.
            RouteGuideFSM.getInstance().setFullViewByUser(true)
        }
    }

    private fun exitEnlargeMapState() {
        val routeGuideModel = RouteGuideModel.getInstance()
        // 当前是放大图状态时，隐藏放大图
        if (routeGuideModel.isEnlargeMapShowing()) {
            if (LogModule.PRO_NAV.isOpen()) {
                LogModule.PRO_NAV.e(TAG, "exitEnlargeMapState: ")
            }
            RouteGuideManager.getInstance().hideEnlargeMap()
            // The FSM event and the model state reset follow the hide so that both treat the
            // enlarged map as closed; a user-op statistic is then recorded.
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
            routeGuideModel.setEnlargeMapState(0)
            UserOpStatistics.getInstance().add("3.q.2")
        }
    }

    private fun clearBindVmState() {
        // Re-shows the Bluetooth tip's main view; nothing happens if that view model is absent.
        naviContext.getViewModel(BlueToothTipVm::class.java)?.setMainShow(true)
    }

    private fun reportSyncResult(clickConfirm: Boolean, switchRoute: Boolean) {
        val map = HashMap<String, Any>()
        map["click_confirm"] = clickConfirm
        map["switch_route"] = switchRoute
        // switch_route is true for the new-route prompt (refreshType 2) and false for the
        // changed-destination prompt.
        StatisticRecorder.record(3, "BNProNav.RouteSync", map)
    }
}
