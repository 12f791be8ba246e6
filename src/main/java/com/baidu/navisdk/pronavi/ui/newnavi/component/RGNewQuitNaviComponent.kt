/*
 * Runs the right-hand button of the pro-navigation bottom bar, which either quits navigation or
 * collapses a scrolled panel. After the view is created, initExitBtn binds the button, icon and
 * report views and routes their clicks to onClick. In onClick, the quit flow runs only while
 * cutScrollStatus is BOTTOM. In that flow, full mode shows a confirmation notification with the
 * distance and time driven, while simple or embedded mode quits at once. View-model observers keep
 * cutScrollStatus and the layout visibility current, and changeQuiteViewState swaps the icon and
 * text between the exit and close-detail looks. Other components reach the same actions through
 * the numeric ids in handleApi.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.framework.interfaces.pronavi.hd.ApiHandler
import com.baidu.navisdk.model.datastruct.BottomBarStatus as CutScrollStatus
import com.baidu.navisdk.module.abtest.model.QuitNaviAbTestModel
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.data.vm.BottomBarStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.ProNavStatusVm
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarLifeController
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsH5Logic
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.FastClickChecker
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGNotificationView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideStatHelper
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * Serves both as the ApiHandler for the ids in handleApi and as the single click listener for
 * every view bound in initExitBtn.
 */
class RGNewQuitNaviComponent(context: UiContext) : RGUiComponent<UiContext>(context), ApiHandler, View.OnClickListener {
    private var quitView: View? = null
    private var exitBtn: TextView? = null
    private var exitIcon: ImageView? = null
    private var rightLayout: View? = null
    private var addReportView: View? = null
    /**
     * Holds the last status pushed by BottomBarStatusViewModel; any value other than BOTTOM makes
     * a button click open the multi-map view instead of the quit flow.
     */
    private var cutScrollStatus: CutScrollStatus = CutScrollStatus.BOTTOM
    /**
     * Holds the last state given to changeQuiteViewState, so onConfigurationChanged can apply the
     * same text, icon and size again after the resources change.
     */
    private var isShowQuite = true
    
    /**
     * Returns without doing anything when there is no sub-view listener or when quitting is
     * disabled in settings. Because the check sits inside the let, no statistics or voice event
     * are recorded in either case.
     */
    private fun quitNavi() {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "clickQuitNavi: ")
        }
        uiContext.getSubViewListener()?.let { quitNavMode ->
            if (!BNSettingManager.isQuitNaviEnable()) {
                return
            }
            // The quit is requested first; the A/B-test hook, the two statistics records and the
            // voice-mode event follow only on this path.
            quitNavMode.requestQuitNavi()
            QuitNaviAbTestModel.getInstance().onQuitNavi()
            UserOpStatistics.getInstance().recordOp("3.7.5", "2")
            UserOpStatistics.getInstance().recordOpWithExtras("3.v.a", "1", "1", null)
            BehaviorRules.getInstance().dispatchEvent(VoiceModeEvent("asr_e_c_quit_navi"))
        }
    }

    /**
     * Fills a Bundle through getRouteDrivingInfo, reads its "distance" and "time" longs and builds
     * one line of text from them. A missing or negative value becomes 0, and 0 is shown as a
     * placeholder rather than a formatted number.
     */
    private fun getDrivingInfo(): String? {
        val bundle = Bundle()
        val routeDrivingInfo = BNRouteGuider.getInstance().getRouteDrivingInfo(bundle)
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "getDrivingInfo: $routeDrivingInfo,$bundle")
        }
        var drivingDistance = 0
        if (bundle.containsKey("distance")) {
            // The distance is narrowed to Int because the distance formatter takes it that way.
            drivingDistance = bundle.getLong("distance").let {
                if (it >= 0) it.toInt() else 0
            }
        }
        var drivingTime = 0L
        if (bundle.containsKey("time")) {
            drivingTime = bundle.getLong("time").let {
                if (it >= 0) it else 0L
            }
        }
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "getDrivingInfo: drivingDistance = $drivingDistance, drivingTime = $drivingTime")
        }
        if (drivingDistance < 0 || drivingTime < 0) {
            if (LogModule.PRO_NAV.isWarn()) {
                LogModule.PRO_NAV.warn(tag, "getDrivingInfo data not valid")
            }
            return null
        }
        // formatDistance writes its output into the StringBuilder it is given, so the builder is
        // turned into a String afterwards.
        val distanceStr = if (drivingDistance > 0) {
            StringBuilder().also { DistanceFormatter.formatDistance(drivingDistance, DistanceFormatter.DistanceUnit.ZH, it) }.toString()
        } else {
            "--米"
        }
        val timeStr = if (drivingTime > 0) {
            DistanceFormatter.formatDuration(drivingTime)
        } else {
            "--分钟"
        }
        // With a distance of 0 and a time of 0, the result is "已行驶 --米 --分钟".
        val infoStr = String.format("%s %s %s", DRIVING_INFO_PREFIX, distanceStr, timeStr)
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "getDrivingInfo: $infoStr")
        }
        return infoStr
    }

    /**
     * Bold is used only in CarLife style 2; every other case gets the normal typeface.
     */
    private fun getQuitTypeface(): Typeface {
        return if (CarLifeController.getInstance().isCarLife && CarLifeController.getInstance().carLifeStyle == 2) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    private fun hideQuitView() {
        quitView?.visibility = View.GONE
        cancelHideTimer()
    }

    /**
     * Looks up views inside container, so it only works once the view exists, which is why
     * onViewCreated calls it. The exit text view is also handed to CarLifeController.
     */
    private fun initExitBtn() {
        rightLayout = container.findViewById(R.id.bn_rg_bottombar_new_right_ly)
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "initExitBtn exitBtn width = ${rightLayout?.width} ")
        }
        exitBtn = container.findViewById(R.id.bnav_rg_bottombar_new_right_btn)
        exitIcon = container.findViewById(R.id.bnav_rg_bottombar_new_right_icon)
        addReportView = container.findViewById(R.id.add_report)
        rightLayout?.setOnClickListener(this)
        exitBtn?.setOnClickListener(this)
        exitIcon?.setOnClickListener(this)
        addReportView?.setOnClickListener(this)
        CarLifeController.getInstance().bindExitView(exitBtn)
    }

    /**
     * The icon is hidden in exactly the case where getQuitTypeface switches to bold, namely
     * CarLife with style 2.
     */
    private fun isIconShown(): Boolean {
        return !CarLifeController.getInstance().isCarLife || CarLifeController.getInstance().carLifeStyle != 2
    }

    private fun isQuitViewShowing(): Boolean {
        return quitView?.visibility == View.VISIBLE
    }

    /**
     * FastClickChecker drops repeated taps. Pending report ids are cleared before quitting, so a
     * quit confirmed from here never opens the report page.
     */
    private fun exitClick() {
        if (FastClickChecker.isFastClick()) {
            return
        }
        ReplenishDetailsH5Logic.clearIds()
        quitNavi()
        CarLifeController.getInstance().onQuitNavi()
    }

    /**
     * Posts notification 10086 at priority 100, which hides itself after 20000 ms and cannot be
     * cancelled. The content falls back to an empty string when getDrivingInfo gives null. The
     * "完善上报" second button text is set only while ReplenishDetailsH5Logic holds at least one id;
     * otherwise null is passed. The cancel path, through onHide or the close listener, resets the
     * sub view and records op "3.7.5" with value "1".
     */
    private fun showQuitDialog() {
        val info = getDrivingInfo()
        RGControlHub.getInstance()
            .newNotification(10086)
            .setPriority(100)
            .setAutoHideTime(20000)
            .setTitle(QUITE_WRAPPER_TXT)
            .setContent(info ?: "")
            .setContentMaxLines(2)
            .setCancelable(false)
            .setConfirmText("退出导航")
            .setSecondText(if (ReplenishDetailsH5Logic.getIdList().isNotEmpty()) "完善上报" else null)
            .setCancelText("取消")
            .useVerticalButtons()
            .setListener(
                object : RGNotificationView.OnNotificationListener {
                    override fun onShow() {

                    }

                    override fun onHide() {
                        if (LogModule.PRO_NAV.isDebug()) {
                            LogModule.PRO_NAV.debug(tag, "onHideQuiteBtn: ")
                        }
                        uiContext.getViewModel(ProNavStatusVm::class.java)?.setSubVisible(false)
                        UserOpStatistics.getInstance().recordOp("3.7.5", "1")
                    }

                    override fun onConfirmClick() {
                        exitClick()
                    }

                    // Quits at once, while the report page is handled in a task that runs 2000 ms
                    // later. The statistic sends "2" when the vehicle type is 1 and "1" for any
                    // other type.
                    override fun onSecondClick() {
                        quitNavi()
                        // opens the report completion page once navigation has quit
                        WorkerCenter.postDelayed(object : WorkerTask("quitNavToH5") {
                            override fun run() {
                                val window =
                                    ActivityHolder.getInstance().getActivity()?.window
                                // The soft input mode is set to adjust-pan on the current activity
                                // window before the report URL is opened.
                                window?.setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                                )
                                ReplenishDetailsH5Logic.jumpToUrl()
                                // The ids are cleared only after jumpToUrl has used them.
                                ReplenishDetailsH5Logic.clearIds()
                            }
                        }, 2000)
                        UserOpStatistics.getInstance().recordOpWithArgs(
                            "8.8.1.3",
                            if (VehicleManager.getInstance().getVehicleType()
                                == 1
                            ) "2" else "1",
                            "2"
                        )
                    }
                })
            .setCloseClickListener(View.OnClickListener {
                uiContext.getViewModel(ProNavStatusVm::class.java)?.setSubVisible(false)
                UserOpStatistics.getInstance().recordOp("3.7.5", "1")
            })
            .show()
        CarLifeController.getInstance().onQuitDialogShown()
    }

    /**
     * Asks the route-guide logic context to run RGVirtualHumanService with the arguments 1 and
     * "1307".
     */
    private fun openVirtualHuman() {
        val activity = RouteGuideManager.getInstance().logicContext
        activity.callService("RGVirtualHumanService", 1, "1307")
    }

    /**
     * false selects the pack (collapse) drawable and true selects the exit drawable, matching the
     * text chosen in changeQuiteViewState.
     */
    private fun getQuitIconRes(showQuite: Boolean): Int {
        return if (!showQuite) R.drawable.bnav_bottom_new_right_pack
        else R.drawable.bnav_bottom_new_right_exit
    }

    /**
     * Always shows the dialog and records a show of "3.7.5". When resetTimeout is true, any
     * pending hide timer is cancelled before a 10,000 ms timer starts, so only one timer is ever
     * pending.
     */
    private fun handleQuitBtn(resetTimeout: Boolean) {
        showQuitDialog()
        if (resetTimeout) {
            cancelHideTimer()
            startHideTimer(10_000)
        }
        UserOpStatistics.getInstance().recordShow("3.7.5")
    }

    override fun onHide() {
        hideQuitView()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initExitBtn()
    }

    /**
     * The quit view is hidden whenever the component is shown, so it always starts hidden.
     */
    override fun onShow() {
        super.onShow()
        hideQuitView()
    }

    override fun getContainerId(): Int {
        return R.id.bn_rg_bottombar_new_ll
    }
    
    override fun onClick(v: View) {
        when(v.id) {
            R.id.bnav_rg_bottombar_new_right_btn,
            R.id.bnav_rg_bottombar_new_right_icon,-> {
                if (LogModule.PRO_NAV.isDebug()) {
                    LogModule.PRO_NAV.debug(tag,"rightBtnClick: cutScrollStatus = $cutScrollStatus")
                }
                // In the BOTTOM state the sub-view listener is told about the click first. The sub
                // view is marked visible after either branch has run.
                if (cutScrollStatus == CutScrollStatus.BOTTOM) {
                    uiContext.getSubViewListener()?.notifyClick()
                    // Simple and embedded modes skip both the dialog and the virtual human and
                    // quit directly through exitClick.
                    if (!NavSdkUtils.isSimpleMode() && !NavSdkUtils.isEmbeddedMode()) {
                        handleQuitBtn(true)
                        openVirtualHuman()
                    } else {
                        exitClick()
                    }
                    uiContext.getViewModel(ProNavStatusVm::class.java)?.setSubVisible(true)
                } else {
                    uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.setVisible(true)
                }
            }
            // opens the report panel through the report group
            R.id.add_report -> uiContext.getApiCenter().target("RGUgcGroupComponent").find(10002).call()
        }
    }

    /**
     * The integer stream sets the right layout's visibility directly. The status stream caches
     * cutScrollStatus and, for BOTTOM, restores that integer visibility and the exit look. Any
     * other status forces the layout visible, hides an open quit view and switches to the
     * close-detail look. When the multi-map lock turns false, an open quit view is closed.
     */
    override fun observeViewModels() {
        super.observeViewModels()
        uiContext.getViewModel(BottomBarStatusViewModel::class.java)?.let {vm ->
            vm.getIntegerData().observe(this) { visibility ->
                rightLayout?.visibility = visibility
            }
            vm.getStatusData().observe(this) { cutScroll ->
                cutScroll?.let {
                    cutScrollStatus = it
                    if (it == CutScrollStatus.BOTTOM) {
                        // The !! requires the integer data to hold a value before the status
                        // becomes BOTTOM; a null value throws here.
                        rightLayout?.visibility = vm.getIntegerData().value!!
                        changeQuiteViewState(true)
                    } else {
                        rightLayout?.visibility = View.VISIBLE
                        if (isQuitViewShowing()) {
                            hideQuitView()
                        }
                        changeQuiteViewState(false)
                    }
                }
            }
        }
        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.let {vm ->
            vm.lockedData.observe(this) { visible ->
                visible?.let {
                    if (!it && isQuitViewShowing()) {
                        hideQuitView()
                    }
                }
             
            }
        }
    }

    /**
     * The component subscribes only to the "bottom_eta_init" event.
     */
    override fun getListenedEvents(): Array<String> {
        return arrayOf("bottom_eta_init")
    }

    /**
     * Back is consumed only while the quit view is visible; otherwise false lets other handlers
     * process it.
     */
    override fun onBackPressed(): Boolean {
        if (isQuitViewShowing()) {
            hideQuitView()
            return true
        }
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeQuiteViewState(isShowQuite)
    }

    /**
     * Records the state and then restyles both views. The icon is set to visible with the matching
     * drawable, or to gone in CarLife style 2. The text is always made visible, with exit or
     * close-detail wording. Its size comes from a CarLife-specific dimension in style 2 and from a
     * 14dp dimension otherwise, and it uses the same typeface rule as getQuitTypeface.
     */
    private fun changeQuiteViewState(showQuite: Boolean) {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.debug(tag, "changeQuiteViewChange: isShowQuite = $showQuite")
        }
        isShowQuite = showQuite
        exitIcon?.let { icon ->
            if (isIconShown()) {
                icon.visibility = View.VISIBLE
                ViewUtil.setImageRes(icon, getQuitIconRes(showQuite))
            } else {
                icon.visibility = View.GONE
            }
        }

        exitBtn?.let {textView ->
            textView.visibility = View.VISIBLE
            if (!showQuite) {
                textView.setText(com.baidu.navisdk.embed.R.string.nsdk_string_close_detail)
            } else {
                textView.setText(com.baidu.navisdk.embed.R.string.nsdk_string_exit)
            }
            if (CarLifeController.getInstance().isCarLife && CarLifeController.getInstance().carLifeStyle == 2) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RouteGuideStatHelper.getDimension(com.baidu.navisdk.embed.R.dimen.nsdk_rg_icar_eta_quite_txt_size).toFloat())
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RouteGuideStatHelper.getDimension(com.baidu.navisdk.embed.R.dimen.navi_dimens_14dp).toFloat())
            }
            textView.typeface = getQuitTypeface()
        }
    }

    /**
     * 7001 shows the right layout and 7002 makes it INVISIBLE, which keeps its space in the
     * layout. 7004 returns this component itself. 7005 opens the quit dialog. 7006 closes an open
     * quit view. Every other id goes to the base class.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.apiId) {
            7001 -> {
                rightLayout?.visibility = View.VISIBLE
                null
            }
            7002 -> {
                rightLayout?.visibility = View.INVISIBLE
                null
            }
            7004 -> ApiResult.obtain().setResult(this)
            7005 -> {
                // The "need_reset_time_out" extra must hold a Boolean; the non-null cast throws if
                // it is missing or of another type.
                val needResetTimeOut = api.get("need_reset_time_out") as Boolean
                handleQuitBtn(needResetTimeOut)
                null
            }
            7006 -> {
                if (isQuitViewShowing()) {
                    hideQuitView()
                }
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun getName(): String {
        return "RGNewQuitNaviComponent"
    }

    companion object {
        /**
         * Used as the title of the quit notification.
         */
        private const val QUITE_WRAPPER_TXT = "是否退出导航？"
        /**
         * Placed before the distance and the time in the content line built by getDrivingInfo.
         */
        private const val DRIVING_INFO_PREFIX = "已行驶"
    }
}
