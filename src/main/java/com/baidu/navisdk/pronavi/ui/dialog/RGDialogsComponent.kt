/*
 * Shows, tracks and closes the pop-up dialogs and the volume widget on the route-guidance screen.
 * Other code reaches it mainly through handleApi, which maps integer request types to show,
 * dismiss or query methods. Lifecycle callbacks, events and the road-name view model close the
 * tracked dialogs together through hideAllDialogs. Each dialog lives in its own nullable field:
 * show methods create or reuse an instance and check the activity before calling show, and dismiss
 * helpers check isShowing and usually release the field. Several guides read and write one-time
 * flags in BNCommSettingManager, so once shown they are skipped on later checks.
 */
package com.baidu.navisdk.pronavi.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import com.baidu.navisdk.IntentLauncher
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.bluetooth.BluetoothManager
import com.baidu.navisdk.comapi.commontool.CommonToolManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.LocationData
import com.baidu.navisdk.module.dynamicui.manager.DynamicUiManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.module.pronavi.PronaviConfig
import com.baidu.navisdk.pronavi.data.model.RgSpeedData
import com.baidu.navisdk.pronavi.data.vm.RoadNameAvailableVm
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeBluetoothDialog
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeDefaultDialog
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeDialogController
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeDialogFactory
import com.baidu.navisdk.ui.routeguide.widget.volume.VolumeWidget
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNBaseDialog
import com.baidu.navisdk.ui.widget.BNCommonProgressDialog
import com.baidu.navisdk.ui.widget.BNImageCheckboxDialog
import com.baidu.navisdk.ui.widget.BNImageTextDialog
import com.baidu.navisdk.ui.widget.BNMessageDialog
import com.baidu.navisdk.ui.widget.dialog.BNDialog
import com.baidu.navisdk.util.common.DemoModeUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.SettingsLauncher
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.logic.LocationManager
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Holds one nullable field per dialog; null means nothing was built yet or the last instance was
 * released by its dismiss helper.
 */
class RGDialogsComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Built only when null by showGpsNotOpenDialog and reused after that; dismissGpsDialog
     * releases it.
     */
    private var gpsDialog: BNDialog? = null
    private var powerSaveDialog: BNDialog? = null
    /**
     * Reused across showLoadingDialog calls, which reset its message and cancel listener each
     * time.
     */
    private var progressDialog: BNCommonProgressDialog? = null
    /**
     * Created on first use by updateVolumeWidget and kept; dismissVolumeWidget hides it but keeps
     * the instance.
     */
    private var volumeWidget: VolumeWidget? = null
    /**
     * Holds either the Bluetooth or the default variant; showVolumeDialog swaps it when the other
     * variant is needed, and its dismiss listener nulls this field.
     */
    private var volumeDialog: VolumeDialogController? = null
    private var exitDialog: BNDialog? = null
    /**
     * This flag is set only by onShow() and is never cleared. Until it is set,
     * checkFloatOpenGuide() never offers the float guide, so a resume that happens before entry
     * shows nothing.
     */
    private var naviReady = false
    private var tunnelTipDialog: BNImageTextDialog? = null
    private var floatGuideDialog: BNImageTextDialog? = null
    private var floatSwitchDialog: BNDialog? = null
    /**
     * hideAllDialogs leaves this dialog alone; only onReset, its own item or auto-hide callbacks,
     * and dismissDayNightDialog release it.
     */
    private var dayNightDialog: BNImageCheckboxDialog? = null
    /**
     * Built once and reused; showOscDialog can replace its listeners on each call.
     */
    private var oscDialog: BNMessageDialog? = null
    private var firstTipDialog: BNDialog? = null

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait closes the tunnel tip, so that tip only stays up in
        // portrait.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            dismissTunnelTipDialog()
        }
        // The volume dialog is re-laid out with the new orientation, the guide mode and the
        // full-screen status bar height.
        volumeDialog?.updateOrientation(
            orientation,
            RouteGuideUtil.getGuideMode(),
            ScreenUtil.getInstance().getStatusBarHeightFullScreen(uiContext.getActivity())
        )
    }

    override fun onShow() {
        super.onShow()
        naviReady = true
    }

    override fun onResume() {
        super.onResume()
        // The float guide is checked on every resume, so a gate that fails now can pass on a later
        // resume.
        checkFloatOpenGuide()
    }

    override fun onPause() {
        super.onPause()
        // Pause, stop and destroy all close the tracked dialogs, so none stays open over a screen
        // that is no longer visible.
        hideAllDialogs()
    }

    override fun onStop() {
        super.onStop()
        hideAllDialogs()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideAllDialogs()
    }

    override fun onReset() {
        super.onReset()
        hideAllDialogs()
        // Reset also closes the day-night guide, which hideAllDialogs does not touch.
        dismissDayNightDialog()
    }

    //显示浮层开关弹窗
    private fun checkFloatOpenGuide() {
        // Each gate below returns without doing anything when it fails. The one-time flag is set
        // only on the float-mode branch, so a failed gate lets the whole check run again on the
        // next resume.
        if (!TipTool.isForeground()) return
        //已经设置过浮层
        if (!BNCommSettingManager.getInstance().isRGFloatOpenGuideHasShow()) {
            if (naviReady && "litemap" != "") {
                //日夜态弹窗显示时
                if (!isDayNightDialogShowing()) {
                    // Skipped while the dynamic UI layer is up, and below also while indoor
                    // parking is active, so the guide never stacks on those overlays.
                    if (!DynamicUiManager.getInstance().isShowing()) {
                        if (NaviFunction.FUNC_FLOAT_SETTING.isEnabled()) {
                            if (!IndoorParkController.getInstance().isActive()) {
                                //车速大于一定值时候不显示
                                val spdModel = uiContext.getModel(RgSpeedData::class.java)
                                // A missing speed model counts as 0 and does not block the guide.
                                // Example: a speed of 2 logs and returns without setting the flag,
                                // while 0 or 1 continues.
                                val carSpeed: Int = spdModel?.getSpeed()?:0
                                if (carSpeed > 1) {
                                    if (LogModule.PRO_NAV.isLoggable()) {
                                        LogModule.PRO_NAV.e(tag, "showRGFloatOpenGuidDialog onForeground carSpeed: $carSpeed")
                                    }
                                    return
                                }
                                val locData: LocationData? =
                                    LocationManager.getInstance().getLocation(3, 3000)
                                if (locData != null
                                    && locData.state == 1
                                ) {
                                    // With any float mode other than 1, neither the dialog nor the
                                    // flag is touched, so this check repeats on later resumes.
                                    if (BNCommSettingManager.getInstance()
                                            .getFloatMode() == 1
                                    ) {
                                        if (!BNCommSettingManager.getInstance().getPrefFloatSwitch()
                                        ) {
                                            //浮层开关未开启
                                            showFloatOpenGuideDialog()
                                        }
                                        // The flag is recorded even when the switch is already on
                                        // and no dialog was shown, so users who already enabled it
                                        // never see the guide.
                                        BNCommSettingManager.getInstance()
                                            .setRGFloatOpenGuideHasShow()
                                    }
                                } else {
                                    if (LogUtil.LOGGABLE) {
                                        LogUtil.e(
                                            tag,
                                            "showRGFloatOpenGuidDialog-> 丢星！"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onEvent(module: String?, eventName: String?, arg: Bundle?) {
        super.onEvent(module, eventName, arg)
        // Three of the event names close every tracked dialog; "Voice" only closes the tunnel tip
        // and the volume widget. Other names get only the base handling.
        when (eventName) {
            "NaviReady" -> {
                hideAllDialogs()
            }
            "IndoorPark" -> {
                hideAllDialogs()
            }
            "ArriveDest" -> {
                hideAllDialogs()
            }
            "Voice" -> {
                dismissTunnelTipDialog()
                dismissVolumeWidget()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with this component as the lifecycle owner; the view model may be missing, in
        // which case nothing is observed.
        uiContext.getViewModel(RoadNameAvailableVm::class.java)?.getRoadNameAvailable()?.observe(this) { isNaviReady ->
            onNavReadyChanged(isNaviReady)
        }
    }

    private fun onNavReadyChanged(isNaviReady: Boolean) {
        // Only a true value closes the dialogs; false is ignored.
        if (isNaviReady) {
            hideAllDialogs()
        }
    }

    private fun onFirstTipConfirmed() {
        dismissFirstTipDialog()
    }

    private fun onFloatSwitchConfirmed() {
        // The statistic value 2 pairs with value 1 logged when the guide is shown and value 3 from
        // its first button.
        UserOpStatistics.getInstance().add("3.x.7", "2", null, null)
        // The preference is switched on before the permission is checked. Without overlay
        // permission, the explanation dialog that leads to system settings is shown instead of the
        // float window.
        BNCommSettingManager.getInstance().setPrefFloatSwitch(true)
        if (!AccountHelper.hasPermission("android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
            showFloatSwitchDialog()
        } else {
            RGControlManager.getInstance().openFloatWindow()
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Only the two query codes return a result; every other handled code returns null, and
        // unknown codes are passed to the base class.
        when (api.getType()) {
            10001 -> {
                hideAllDialogs()
            }
            10002 -> {
                showLongTunnelGuide()
            }
            10003 -> {
                showFloatSwitchDialog()
            }
            10004 -> {
                showDayNightGuide()
            }
            10005 -> {
                // Parameters are read by key and cast; a non-null value of another type makes the
                // cast throw.
                showOscDialog(api.getParam("paramA") as BNBaseDialog.OnNaviClickListener?,
                    api.getParam("paramB") as DialogInterface.OnDismissListener?,
                    api.getBoolean("paramC"))
            }
            10006 -> {
                dismissMessageDialog()
            }
            10007 -> {
                showFirstTipDialog()
            }
            10008 -> {
                showGpsNotOpenDialog()
            }
            10009 -> {
                dismissGpsDialog()
            }
            10010 -> {
                showPowerSaveDialog()
            }
            10011 -> {
                showLoadingDialog(api.getString("paramA"))
            }
            10012 -> {
                dismissProgressDialog()
            }
            10013 -> {
                showExitRouteDialog()
            }
            10014 -> {
                return ApiResult.obtain().setResult(isAnyDialogShowing())
            }
            10015 -> {
                updateVolumeWidget(api.getInt("paramA"))
            }
            10016 -> {
                dismissVolumeWidget()
            }
            10017 -> {
                return ApiResult.obtain().setResult(isVolumeWidgetShowing())
            }
            10018 -> {
                // The five values are passed to showVolumeDialog in this order: segments, streets,
                // progress, warning resource and direction.
                showVolumeDialog(api.getInt("paramA"),
                                 api.getInt("paramB"),
                                 api.getInt("paramC"),
                                 api.getInt("paramD"),
                    api.getBoolean("volumeUp"))
            }
            else -> {
                return super.handleApi(api)
            }
        }
        return null
    }

    override fun getComponentName(): String {
        return "RGDialogsComponent"
    }

    /**
     * Covers the tracked dialogs and the volume widget; oscDialog and volumeDialog are not
     * checked, so they never make this return true.
     */
    private fun isAnyDialogShowing(): Boolean {
        if (exitDialog?.isShowing == true) {
            return true
        }
        if (tunnelTipDialog?.isShowing == true) {
            return true
        }
        if (isFloatGuideDialogShowing()) {
            return true
        }
        if (floatSwitchDialog?.isShowing == true) {
            return true
        }
        if (isVolumeWidgetShowing()) {
            return true
        }
        if (isDayNightDialogShowing()) {
            return true
        }
        if (gpsDialog?.isShowing == true) {
            return true
        }
        if (powerSaveDialog?.isShowing == true) {
            return true
        }
        if (progressDialog?.isShowing == true) {
            return true
        }
        if (firstTipDialog?.isShowing == true) {
            return true
        }
        if (exitDialog?.isShowing == true) {
            return true
        }
        return false
    }

    /**
     * Runs ten dismiss helpers, closing the volume dialog and widget as well. The day-night guide
     * and oscDialog are left open.
     */
    private fun hideAllDialogs() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "hideAllDialogs: ")
        }
        dismissFirstTipDialog()
        dismissTunnelTipDialog()
        dismissFloatGuideDialog()
        dismissFloatSwitchDialog()
        dismissGpsDialog()
        dismissPowerSaveDialog()
        dismissProgressDialog()
        dismissExitDialog()
        dismissVolumeWidget()
        dismissVolumeDialog()
    }

    private fun isVolumeWidgetShowing(): Boolean = volumeWidget?.isShowing == true

    private fun isFloatGuideDialogShowing(): Boolean = floatGuideDialog?.isShowing == true

    /**
     * The field is cleared even when the activity is finishing or dismiss throws, so the next show
     * builds a fresh dialog. Only a null activity returns early and keeps the reference.
     */
    private fun dismissTunnelTipDialog() {
        if (tunnelTipDialog == null || uiContext.getActivity() == null) {
            return
        }
        try {
            if (!uiContext.getActivity().isFinishing) {
                if (tunnelTipDialog?.isShowing == true) {
                    tunnelTipDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
        tunnelTipDialog = null
    }

    private fun dismissVolumeWidget() {
        // The instance is never cleared here, so updateVolumeWidget reuses it the next time.
        if (volumeWidget == null) {
            return
        }
        if (isActivityAlive()) {
            volumeWidget?.dismiss()
        }
    }

    private fun dismissPowerSaveDialog() {
        // The reference is released only when the activity is alive; exceptions from dismiss are
        // swallowed silently.
        if (powerSaveDialog == null) {
            return
        }
        if (isActivityAlive()) {
            try {
                if (powerSaveDialog?.isShowing == true) {
                    powerSaveDialog?.dismiss()
                }
            } catch (e: Exception) {
            }
            powerSaveDialog = null
        }
    }

    private fun dismissFloatGuideDialog() {
        // Same pattern as dismissTunnelTipDialog: the field is cleared after any attempt unless
        // the activity is null.
        if (floatGuideDialog == null || uiContext.getActivity() == null) {
            return
        }
        try {
            if (!uiContext.getActivity().isFinishing) {
                if (floatGuideDialog?.isShowing == true) {
                    floatGuideDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
        floatGuideDialog = null
    }

    private fun dismissFloatSwitchDialog() {
        if (floatSwitchDialog == null) {
            return
        }
        // A finishing activity returns early and keeps the reference. A null activity does not
        // stop the dismiss attempt, unlike the tunnel and float-guide helpers.
        uiContext.getActivity()?.let { activity ->
            if (activity.isFinishing) {
                return
            }
        }
        try {
            if (floatSwitchDialog?.isShowing == true) {
                floatSwitchDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
        floatSwitchDialog = null
    }

    /**
     * Shared guard for most show and dismiss paths: true only when an activity exists and is not
     * finishing.
     */
    private fun isActivityAlive(): Boolean =
        uiContext.getActivity() != null && !uiContext.getActivity().isFinishing

    private fun showDayNightGuide() {
        // Gates are checked before touching the activity, so a guide that is not due costs no
        // dialog construction.
        if (!shouldShowDayNightGuide()) return
        val activity = uiContext.getActivity() ?: return
        if (activity.isFinishing) return

        // Choosing index 2 stores day-night mode 1 and any other index stores mode 2; auto-hide
        // applies the same mapping, so a timeout also records a choice.
        val listener = object : BNImageCheckboxDialog.OnClickListener {
            override fun onItemChecked(index: Int) {
                // The dialog is closed and released before the setting is written.
                dismissDayNightDialog()
                if (index == 2) {
                    UserOpStatistics.getInstance().add("3.13.1.2", "2", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(1)
                } else {
                    UserOpStatistics.getInstance().add("3.13.1.2", "1", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(2)
                }
            }

            override fun onAutoHide(index: Int) {
                if (index == 2) {
                    UserOpStatistics.getInstance().add("3.13.1.3", "2", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(1)
                } else {
                    UserOpStatistics.getInstance().add("3.13.1.3", "1", null, null)
                    BNCommSettingManager.getInstance().setNaviDayAndNightMode(2)
                }
                // After auto-hide only the reference is dropped; dismiss is not called on it.
                setDayNightDialog(null)
            }
        }

        // The tunnel tip is closed first so the two pop-ups never overlap.
        dismissTunnelTipDialog()
        dayNightDialog = BNImageCheckboxDialog(activity, false).apply {
            setBottomBackground(R.drawable.bnav_shape_drawable_round_b_white)
            setTopImageDrawable(R.drawable.nsdk_drawable_day_night_guide_top)
            setTitle(ViewUtil.getString(R.string.nsdk_day_night_guide_title))
            setFirstItemMainText(ViewUtil.getString(R.string.nsdk_day_night_guide_day_mian_title))
            setSecondItemMainText(ViewUtil.getString(R.string.nsdk_day_night_guide_auto_main_title))
            setOnClickListener(listener)
            // The dialog hides itself after 20000 ms, which triggers onAutoHide above.
            setAutoHideTime(20000 /* 20 * 1000 */)
            show()
        }
        // Recorded right after show, so shouldShowDayNightGuide rejects every later attempt.
        BNCommSettingManager.getInstance().setDayNightGuideHasShow()
        UserOpStatistics.getInstance().addEvent("3.13.1.1")
    }

    private fun shouldShowDayNightGuide(): Boolean {
        // The location and speed rules in canShowDialog apply first.
        if (!canShowDialog()) {
            return false
        }
        if (DynamicUiManager.getInstance().isShowing()) {
            return false
        }
        // Any stored explicit day-night setting counts as a user choice and suppresses the guide.
        if (BNCommSettingManager.getInstance().containsKey("NAVI_MODE_DAY_AND_NIGHT")) {
            return false
        }
        if (BNCommSettingManager.getInstance().isDayNightGuideHasShowed) {
            return false
        }
        if (CommonToolManager.getInstance().isRunning()) {
            return false
        }
        // Even after every check passes, the guide appears only while the current mode is 2.
        return 2 == BNCommSettingManager.getInstance()
            .getNaviDayAndNightMode()
    }

    private fun isDayNightDialogShowing(): Boolean = dayNightDialog?.isShowing == true

    private fun canShowDialog(): Boolean {
        // Rejects navigation mode 2, then lost location, then movement.
        if (PronaviConfig.naviMode == 2) {
            return false
        }
        val locData = LocationManager.getInstance().getLocation(
            3,
            3000
        )
        if (locData == null || locData.state != 1) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(
                    tag,
                    "isDialogCanShow-> return false! locData=${locData?.state}"
                )
            }
            return false
        }
        // Speed is a float here. Example: 1.0 passes, 1.5 rejects. checkFloatOpenGuide uses the
        // integer model speed instead.
        if (locData.speed > 1f) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(
                    tag,
                    "isDialogCanShow-> return false! locData.speed=${locData.speed}"
                )
            }
            return false
        }
        return true
    }

    private fun showFirstTipDialog() {
        if (!isActivityAlive()) {
            return
        }
        try {
            // Any previous tip is closed and released first, so each call shows a newly built
            // dialog.
            dismissFirstTipDialog()
            firstTipDialog =
                BNDialog(uiContext.getActivity()).enableBackKey(true)
                    .setTitleText(ViewUtil.getString(R.string.nsdk_string_rg_nav_title_tip))
                    .setContentMessage(ViewUtil.getString(R.string.nsdk_string_rg_its_first_tip))
                    .setFirstBtnText(ViewUtil.getString(R.string.nsdk_string_alert_iknown))
                    .setOnFirstBtnClickListener { onFirstTipConfirmed() }
                    .setSecondBtnEnabled(false)
            // A freshly built dialog is not showing yet, so in practice this always calls show;
            // any exception releases the field.
            if (firstTipDialog?.isShowing != true) {
                firstTipDialog?.show()
            }
        } catch (e: Exception) {
            firstTipDialog = null
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
    }

    private fun showLongTunnelGuide() {
        //第一次显示长隧道提示
        if (BNCommSettingManager.getInstance().getFirstGuide(
                "LONG_TUNNEL_TIPS", true)
        ) {
            // Skipped while guidance is blocked or a route is being planned, and below also while
            // the day-night guide, the float guide or the dynamic UI is up.
            if (!RouteGuideManager.getInstance().isBlocked() && !BNRoutePlaner.getInstance().isRoutePlanning()) {
                //日夜模式引导弹窗显示时
                if (!isDayNightDialogShowing()) {
                    //浮层弹窗显示时
                    if (!isFloatGuideDialogShowing()) {
                        if (!DynamicUiManager.getInstance().isShowing()) {
                            if (RouteGuideManager.getInstance().isNavigating() &&
                                uiContext.canShowGuide() &&
                                NavSdkUtils.isNaviActive()) {
                                val bundle = Bundle()
                                // Fills the bundle from the route guider; a missing
                                // "bHasLongTunnel" key reads as false.
                                BNRouteGuider.getInstance().getRouteInfoInUniform(
                                    21, 0, bundle)
                                val hasLongTunnel = bundle.getBoolean("bHasLongTunnel",
                                    false)
                                if (LogModule.PRO_NAV.isLoggable()) {
                                    LogModule.PRO_NAV.e(tag,
                                        "handleFirstGuideNotification-> hasLongTunnel=$hasLongTunnel")
                                }
                                // The flag is cleared only when a long tunnel is found, so routes
                                // without one leave the guide pending for a later route.
                                if (hasLongTunnel) {
                                    //有长隧道，显示长隧道提示
                                    showTunnelTipDialog()
                                    //标记已显示
                                    BNCommSettingManager.getInstance().saveFirstGuide(
                                        "LONG_TUNNEL_TIPS", false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showFloatSwitchDialog() {
        // A finishing activity stops here, and an already showing instance is kept. Otherwise a
        // new dialog replaces the field.
        uiContext.getActivity()?.let { activity ->
            if (activity.isFinishing) {
                return
            }
        }
        if (floatSwitchDialog?.isShowing == true) {
            return
        }
        val resources = JarUtils.getResources()
        floatSwitchDialog = BNDialog(uiContext.getActivity()).apply {
            setContentMessage(
                resources.getString(R.string.nsdk_string_rg_float_dialog_description))
            setFirstBtnText(resources.getString(R.string.nsdk_string_rg_float_dialog_cancle))
            setSecondBtnTextColorHighLight()
            setSecondBtnText(resources.getString(R.string.nsdk_string_rg_float_dialog_ok))
            // Only the second button has an action here: it opens the overlay permission settings.
            setOnSecondBtnClickListener { openOverlayPermissionSettings() }
        }

        try {
            val activity = uiContext.getActivity()
            // The activity is checked again right before show, since it may have started finishing
            // after the dialog was built.
            if (null != activity && activity.isFinishing) {
                return
            }
            floatSwitchDialog?.show()
        } catch (e: Exception) {
            LogUtil.e(tag, "dialog show failed because activity is NOT running!")
        }
    }

    private fun openOverlayPermissionSettings() {
        // Launches the system overlay-permission screen through IntentLauncher.
        IntentLauncher.launch(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
    }

    private fun showFloatOpenGuideDialog() {
        // Builds a new guide on every call; the second button enables the float switch, and the
        // first only logs a statistic.
        uiContext.getActivity()?.let { activity ->
            if (activity.isFinishing) {
                return
            }
        }
        try {
            floatGuideDialog =
                BNImageTextDialog(uiContext.getActivity()).enableBackKey(true)
                    .setTopImageDrawable(
                        ViewUtil.getDrawable(R.drawable.nsdk_drawable_float_guid_dialog))
                    .setBottomImageDrawable(
                        ViewUtil.getDrawable(
                            R.drawable.nsdk_drawable_image_text_btn_bottom_bg
                        )
                    )
                    .setTitleText(ViewUtil.getString(R.string.nsdk_string_rg_float_open_guide_title))
                    .setContentMessage(
                        ViewUtil.getString(
                            R.string.nsdk_string_rg_float_open_guide_message
                        )
                    )
                    .setFirstBtnText(
                        ViewUtil.getString(R.string.nsdk_string_rg_float_open_guide_text_no_use)
                    )
                    .setSecondBtnText(ViewUtil.getString(R.string.nsdk_string_rg_float_open_guide_text_use))
                    .setSecondBtnChecked()
                    .setOnSecondBtnClickListener { onFloatSwitchConfirmed() }
                    .setOnFirstBtnClickListener { trackFloatOpenGuideConfirm() }
            floatGuideDialog?.show()
            UserOpStatistics.getInstance().add("3.x.7", "1", null, null)
            // The tunnel tip is closed after the guide is shown, so only the guide stays visible.
            dismissTunnelTipDialog()
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
    }

    private fun trackFloatOpenGuideConfirm() {
        UserOpStatistics.getInstance().add("3.x.7", "3", null, null)
    }

    private fun showExitRouteDialog() {
        val mActivity = uiContext.getActivity()
        // Without an activity the route plan is cancelled and quit directly, the same as
        // confirming the dialog.
        if (mActivity == null) {
            LogUtil.e(tag, "showReCalRouteQuitDialog mActivity == null")
            BNRoutePlaner.getInstance().cancelRoutePlan()
            BNRoutePlaner.getInstance().quitRoutePlan()
            return
        }
        try {
            dismissExitDialog()
            exitDialog = BNDialog(mActivity).enableBackKey(true)
                    .setTitleText(ViewUtil.getString(R.string.nsdk_string_rg_nav_title_tip))
                    .setContentMessage(
                        ViewUtil.getString(
                            if (DemoModeUtil.isDemoMode()) {
                                R.string.nsdk_string_rg_nav_gps_demo_exit
                            } else {
                                R.string.nsdk_string_rg_nav_yaw_exit
                            }
                        )
                    )
                    .setSecondBtnText(ViewUtil.getString(R.string.nsdk_string_rg_exit_check))
                    .setSecondBtnTextColorHighLight()
                    .setOnSecondBtnClickListener { quitAndRecalcRoute() }
                    .setFirstBtnText(ViewUtil.getString(R.string.nsdk_string_rg_nav_dialog_cancel))
                    .setOnFirstBtnClickListener { resumeRouteOnCancel() }
            // Not cancelable, so it closes through its buttons or dismissExitDialog.
            exitDialog?.setCancelable(false)
            if (exitDialog?.isShowing != true && isActivityAlive()) {
                exitDialog?.show()
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
    }

    private fun quitAndRecalcRoute() {
        // Cancel runs before quit, in the same order as the null-activity path above.
        BNRoutePlaner.getInstance().cancelRoutePlan()
        BNRoutePlaner.getInstance().quitRoutePlan()
    }

    private fun resumeRouteOnCancel() {
        // The first button resumes the paused route plan instead of quitting.
        BNRoutePlaner.getInstance().resumeRoutePlan()
    }

    private fun openLocationSettings() {
        try {
            // If the settings screen cannot be started, for example when no activity handles the
            // intent, a "no GPS" toast is shown instead.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            uiContext.getActivity().startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("", e.toString())
            TipTool.onCreateToastDialog(
                uiContext.getActivity(),
                JarUtils.getResources().getString(R.string.nsdk_string_rg_no_gps)
            )
        }
    }

    private fun dismissGpsDialog() {
        try {
            // The field is cleared whenever no exception occurs, including when the activity is
            // gone; an exception leaves it set.
            if (gpsDialog != null && isActivityAlive()) {
                if (gpsDialog?.isShowing == true) {
                    gpsDialog?.dismiss()
                }
            }
            gpsDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissProgressDialog() {
        try {
            // After a normal dismiss the field is kept so showLoadingDialog can reuse it; it is
            // cleared only after an exception.
            if (progressDialog != null && isActivityAlive()) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog = null
        }
    }

    private fun showGpsNotOpenDialog() {
        try {
            // Built only when no instance exists; later calls reuse it and just show it again.
            if (gpsDialog == null && isActivityAlive()) {
                // On Android 10 (Q) and later, or when high-accuracy mode is not off, the generic
                // text is used. Example: API 28 with high accuracy off gets the high-accuracy
                // text.
                val tipTxt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    !LocationManager.getInstance().isHighAccuracyOff(uiContext.getActivity())) {
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_gps_not_open_and_set)
                } else {
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_high_gps_not_open_and_set)
                }
                gpsDialog =
                    BNDialog(uiContext.getActivity())
                        .setTitleText(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_title_tip))
                        .setContentMessage(tipTxt)
                        .setFirstBtnText(JarUtils.getResources().getString(R.string.nsdk_string_rg_alert_setting))
                        .setFirstBtnTextColorHighLight()
                        .setOnFirstBtnClickListener { openLocationSettings() }
                        .setSecondBtnText(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_dialog_cancel))
                        .setOnSecondBtnClickListener { showGpsOpenToast() }
            }
            // Show is attempted whether the dialog was just built or reused; an exception releases
            // the field.
            if (isActivityAlive()) {
                if (gpsDialog?.isShowing != true) {
                    gpsDialog?.show()
                }
            }
        } catch (e: Exception) {
            gpsDialog = null
        }
    }

    /**
     * Cancelling the GPS dialog leaves a toast that asks the user to turn GPS on.
     */
    private fun showGpsOpenToast() {
        TipTool.onCreateToastDialog(
            uiContext.getActivity(),
            JarUtils.getResources().getString(R.string.nsdk_string_rg_open_gps)
        )
    }

    private fun showPowerSaveDialog() {
        if (!isActivityAlive()) {
            return
        }
        // An already showing dialog is left as it is; otherwise a new one replaces the field.
        if (powerSaveDialog?.isShowing == true) {
            return
        }
        val resources = JarUtils.getResources()
        powerSaveDialog = BNDialog(uiContext.getActivity()).apply {
            setContentMessage(resources.getString(R.string.nsdk_string_power_save_mode_dialog_content))
            setFirstBtnText(resources.getString(R.string.nsdk_string_power_save_mode_dialog_cancel))
            setSecondBtnTextColorHighLight()
            setSecondBtnText(resources.getString(R.string.nsdk_string_power_save_mode_dialog_ok))
            // The second button opens the power-save settings; the first has no action set here.
            setOnSecondBtnClickListener { openPowerSaveSettings() }
        }

        try {
            if (isActivityAlive()) {
                powerSaveDialog?.show()
            }
        } catch (e: Exception) {
            LogUtil.e(tag, "dialog show failed because activity is NOT running!")
        }
    }

    private fun openPowerSaveSettings() {
        // Passes request code 4101 to SettingsLauncher together with the current activity.
        SettingsLauncher.launch(uiContext.getActivity(), 4101)
    }

    private fun showTunnelTipDialog() {
        // Assigns a new instance on each call; the only caller here is showLongTunnelGuide, which
        // sets a one-time flag after showing it.
        if (uiContext.getActivity() == null || uiContext.getActivity().isFinishing) {
            return
        }
        try {
            tunnelTipDialog =
                BNImageTextDialog(uiContext.getActivity()).enableBackKey(true)
                    .setTopImageDrawable(
                        ViewUtil.getDrawable(
                            R.drawable.nsdk_drawable_tunnel_tips_dialog))
                    .setBottomImageDrawable(
                        ViewUtil.getDrawable(
                            R.drawable.nsdk_drawable_image_text_btn_bottom_bg
                        )
                    )
                    .setTitleTextStyle(false)
                    .setTitleText(
                        ViewUtil.getString(
                            R.string.nsdk_string_rg_tunnel_tips_dialog_text_title
                        )
                    )
                    .setSecondBtnText(
                        ViewUtil.getString(
                            R.string.nsdk_string_rg_tunnel_tips_dialog_confirm
                        )
                    )
                    .setSecondBtnChecked()
                    .setAutoHideTime(10 * 1000)
            tunnelTipDialog?.show()
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace()
                LogUtil.printException(tag, e)
            }
        }
    }

    private fun dismissVolumeDialog() {
        try {
            // The field is released only when the dialog was showing and the activity is alive; a
            // hidden dialog is kept for reuse, and an exception releases it.
            if (isActivityAlive() && volumeDialog != null && volumeDialog?.isShowing == true) {
                volumeDialog?.dismiss()
                volumeDialog = null
            }
        } catch (e: Exception) {
            volumeDialog = null
        }
    }

    /**
     * Used by the day-night auto-hide callback, which only needs to drop the reference.
     */
    private fun setDayNightDialog(dialog: BNImageCheckboxDialog?) {
        dayNightDialog = dialog
    }

    /**
     * Public, unlike the other dismiss helpers. The finally block releases the field whenever both
     * the dialog and the activity exist, even if dismiss throws.
     */
    fun dismissDayNightDialog() {
        if (dayNightDialog == null || uiContext.getActivity() == null) {
            return
        }
        try {
            if (!uiContext.getActivity().isFinishing) {
                if (dayNightDialog?.isShowing == true) {
                    dayNightDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("hideDayNightGuideDialog", e)
            }
        } finally {
            dayNightDialog = null
        }
    }

    /**
     * Returns null when there is no activity or guidance is in picture-in-picture; handleApi
     * ignores the returned dialog.
     */
    private fun showLoadingDialog(string: String?): BNCommonProgressDialog? {
        if (uiContext.getActivity() == null) {
            return null
        }
        if (RouteGuideManager.getInstance().isInPip()) {
            if (LogModule.ROUTE_GUIDE.isLoggable()) {
                LogModule.ROUTE_GUIDE.e(tag, "showLoading but in pip, return")
            }
            return null
        }
        try {
            if (progressDialog == null && uiContext.getActivity() != null) {
                progressDialog = BNCommonProgressDialog(uiContext.getActivity())
            }
            progressDialog?.setMessage(string)
            // The listener is set again on each call so that cancelling the loading dialog reaches
            // the current sub view.
            progressDialog?.setOnCancelListener {
                hideSubview(it)
            }
            if (progressDialog?.isShowing != true) {
                if (isActivityAlive()) {
                    progressDialog?.show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return progressDialog
    }

    private fun hideSubview(it: DialogInterface?) {
        // Cancelling the loading dialog is forwarded to the sub view, if one exists.
        val subviewRg = uiContext.getSubView()
        subviewRg?.onLoadingCanceled()
    }

    private fun dismissMessageDialog() {
        // Only hides oscDialog; the instance stays for showOscDialog to reuse.
        if (oscDialog?.isShowing == true) {
            if (isActivityAlive()) {
                oscDialog?.dismiss()
            }
        }
    }

    private fun dismissExitDialog() {
        // There is no activity check here; the field is released after any attempt.
        try {
            if (exitDialog?.isShowing == true) {
                exitDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
        exitDialog = null
    }

    private fun dismissFirstTipDialog() {
        try {
            // The field is released on both the normal and the exception path.
            if (firstTipDialog != null && isActivityAlive()) {
                if (firstTipDialog?.isShowing == true) {
                    firstTipDialog?.dismiss()
                }
            }
            firstTipDialog = null
        } catch (e: java.lang.Exception) {
            firstTipDialog = null
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(tag, e)
            }
        }
    }

    private fun showOscDialog(confirm: BNBaseDialog.OnNaviClickListener?,
                              cancel: DialogInterface.OnDismissListener?,
                              cancelable: Boolean) {
        if (!isActivityAlive()) {
            return
        }
        try {
            // Text and the first-button close action are set only when the dialog is first built.
            if (oscDialog == null) {
                oscDialog = BNMessageDialog(uiContext.getActivity()).setTitleText(null)
                        .setMessage(
                            JarUtils.getResources().getString(R.string.alert_bt_osc_msg))
                        .setFirstBtnText(JarUtils.getResources().getString(R.string.alert_cancel))
                        .setSecondBtnText(
                            JarUtils.getResources().getString(R.string.alert_bt_osc_open))
                        .setOnFirstBtnClickListener { dismissOscDialog() }
                        .setMessageGravity(Gravity.START)
            }
            // A null argument keeps the listener from an earlier call instead of removing it.
            if (cancel != null) {
                oscDialog?.setOnDismissListener(cancel)
            }

            if (confirm != null) {
                // The caller's callback is wrapped so the dialog also closes after it runs.
                oscDialog?.setOnSecondBtnClickListener { onOscConfirmed(confirm) }
            }

            // Colors and style are reapplied before each show; cancelable controls only whether a
            // touch outside closes it.
            if (oscDialog?.isShowing != true && isActivityAlive()) {
                oscDialog?.setFirstBtnTextColor(
                    ViewUtil.getColor(
                        R.color.nsdk_color_dialog_content_text
                    )
                )

                oscDialog?.setSecondBtnTextColor(
                    ViewUtil.getColor(
                        R.color.nsdk_color_dialog_other_btn_text
                    )
                )
                oscDialog?.updateStyle()

                oscDialog?.setCanceledOnTouchOutside(cancelable)
                oscDialog?.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Bound to the first button; any failure is ignored.
     */
    private fun dismissOscDialog() {
        try {
            if (oscDialog?.isShowing == true && isActivityAlive()) {
                oscDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    private fun onOscConfirmed(confirm: BNBaseDialog.OnNaviClickListener) {
        // The callback runs outside the try block, so an exception from it propagates and skips
        // the dismissal below.
        confirm.onClick()
        try {
            if (oscDialog?.isShowing == true && isActivityAlive()) {
                oscDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from the volume dialog's dismiss listener, so a closed dialog is rebuilt on the next
     * showVolumeDialog call.
     */
    private fun clearVolumeDialog() {
        volumeDialog = null
    }

    private fun showVolumeDialog(
        segmentNum: Int,
        streetNum: Int,
        progress: Int,
        warningResId: Int,
        volumeUp: Boolean
    ) {
        val activity = uiContext.getActivity()
        if (activity == null) {
            return
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "Show BNVolumeDialog Loading ")
        }
        try {
            // The Bluetooth variant is used only when Bluetooth is connected and neither the
            // volume widget nor the float view is showing. Example: connected but the widget is up
            // gives the default variant.
            val isBluetoothConnected = BluetoothManager.getInstance().isConnected()
            if (isBluetoothConnected && !isVolumeWidgetShowing() &&
                !RouteGuideManager.getInstance().isFloatViewShowing()) {
                // A null field also fails the is-check, so the first call always creates a dialog.
                if (volumeDialog !is VolumeBluetoothDialog) {
                    // The old variant is closed before its replacement is assigned, so it is not
                    // left showing.
                    if (volumeDialog?.isShowing == true && isActivityAlive()) {
                        volumeDialog?.dismiss()
                    }
                    volumeDialog = VolumeDialogFactory.createBluetoothDialog(activity, uiContext)
                }
            } else {
                if (volumeDialog !is VolumeDefaultDialog) {
                    if (volumeDialog?.isShowing == true && isActivityAlive()) {
                        volumeDialog?.dismiss()
                    }
                    volumeDialog = VolumeDialogFactory.createDefaultDialog(activity, uiContext)
                }
            }
            if (volumeDialog?.isShowing != true && isActivityAlive()) {
                // The listener is set before show, so any later dismissal releases the field.
                volumeDialog?.setOnDismissListener { clearVolumeDialog() }
                volumeDialog?.show()
            }
            // Values are pushed only to a showing dialog, together with the guide mode and status
            // bar height used for layout.
            if (volumeDialog?.isShowing == true) {
                volumeDialog?.updateVolume(
                    segmentNum,
                    streetNum,
                    progress,
                    warningResId,
                    volumeUp,
                    RouteGuideUtil.getGuideMode(),
                    ScreenUtil.getInstance().getStatusBarHeightFullScreen(uiContext.getActivity())
                )
            }
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "showVolume,error = $e")
            }
        }
    }

    private fun updateVolumeWidget(progress: Int) {
        if (!isActivityAlive()) {
            return
        }
        if (volumeWidget == null) {
            // Created once and kept; later calls only update the progress.
            volumeWidget = VolumeWidget(uiContext.getActivity(), uiContext)
        }
        volumeWidget?.update(progress)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Only the volume dialog gets visibility changes; the other dialogs are not told.
        volumeDialog?.onVisibilityChanged(visible)
    }

}
