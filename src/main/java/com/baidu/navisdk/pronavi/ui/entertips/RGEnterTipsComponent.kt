/*
 * Chooses which start-of-navigation tips to show when API 10001 arrives. If the BeiDou guide
 * qualifies, it plays with a voice tip, and the regular tips follow 4000 ms later; otherwise the
 * regular tips show at once. The regular path, showDirectYb, covers the no-network tip, the first
 * guide yellow tip built from native guidance data, route and start tips, offline-route text, the
 * entry guide, the voice guide and the TTS notification. A dialog request to RGDialogsComponent
 * follows it. If satellite data does not yet qualify, satellite updates are observed for a retry.
 */
package com.baidu.navisdk.pronavi.ui.entertips

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.query.AsrQueryHelper
import com.baidu.navisdk.asr.query.AsrQueryParams
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.pronavi.PronaviConfig
import com.baidu.navisdk.pronavi.data.vm.ShowStateVm
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateLiveData
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSatelliteSignalData
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RouteDataHub
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel2
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.module.diyspeak.DiySpeakModule
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.PermissionUtils
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.yellowtipdata.model.YellowTipCatalog

/**
 * 进入导航后提示 根据GPS。或北斗信息
 */

class RGEnterTipsComponent(
    uiContext: UiContext
) : RGUiComponent<UiContext>(uiContext) {

    // 北斗提示显示状态的ViewModel
    private val beiDouViewModel: ShowStateVm? = uiContext.getViewModel(ShowStateVm::class.java)
    
    /**
     * Supplies the satellite LiveData whose current value gates the BeiDou guide and which is
     * observed when that value does not qualify.
     */
    private val deviceStateViewModel: DeviceStateLiveData? =
        (naviContext as UiContext).getViewModel(DeviceStateViewModel::class.java)

    private fun observeRouteChange() {
        RouteDataHub.getInstance().getRouteActionLiveData().observe(this) { onRouteChanged(it) }
    }

    /**
     * 判断是否满足北斗导航提示的条件，卫星数据不满足时开始监听卫星数据
     */
    private fun canShowBeiDouGuide(): Boolean {
        // Any check that fails before the satellite check returns false without subscribing to
        // satellite data, so only a satellite shortfall leads to a retry on later updates.
        if (beiDouViewModel!!.isShown()) return false
        if (!CloudConfigManager.getInstance().getBoolean("open_bei_dou_guide", true)) return false
        if (naviContext.isNoMapMode()) return false

        val context = naviContext.getContext()
        val freqSetting = CloudConfigManager.getInstance().getInt("bei_dou_guide_count", 2)
        // The frequency rule is registered again on every call, before matchFreq tests it, using
        // the cloud count with a default of 2.
        AsrQueryHelper.getInstance(context)
            .setFreqConfig("local_guide_bei_dou", AsrQueryParams(Integer.MAX_VALUE, freqSetting, 1))
        if (!AsrQueryHelper.getInstance(context).matchFreq("local_guide_bei_dou")) {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("matchFreq not match")
            return false
        }

        if (IndoorParkController.getInstance().isInIndoorPark()) return false

        val satelliteSignalData = deviceStateViewModel!!.getSatelliteLiveData().value
        // Qualifies only when a value exists, supportBeiDou is true and gpsSignal equals 2. For
        // example, supportBeiDou true with gpsSignal 1 subscribes satelliteObserver and returns
        // false.
        return if (satelliteSignalData == null || (!satelliteSignalData.supportBeiDou || satelliteSignalData.gpsSignal != 2)) {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("observerSatelliteData")
            observeSatellite()
            false
        } else {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("canShowBeiDouGuide")
            true
        }
    }

    private fun observeSatellite() {
        deviceStateViewModel!!.getSatelliteLiveData().observe(this, satelliteObserver)
    }
    
    /**
     * Runs on each satellite update while subscribed. A qualifying value calls tryBeiDouGuide,
     * which rechecks every condition and removes this observer when it succeeds.
     */
    private val satelliteObserver = Observer<RGSatelliteSignalData> { result ->
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("satelliteObserver supportBeiDou ${result.supportBeiDou} , gpsSignal ${result.gpsSignal}")
        if (result.supportBeiDou && result.gpsSignal == 2) {
            tryBeiDouGuide()
        }
    }

    private fun removeRouteObserver() {
        RouteDataHub.getInstance().getRouteActionLiveData().removeObservers(this)
    }

    private fun sendDialogMessage() {
        naviContext.getApiCenter()
            .target("RGDialogsComponent")
            .apiId(10004)
            .send()
    }

    private fun handleFirstGuide(): Boolean {
        val entry = BNRoutePlaner.getInstance().getRoutePlanModel().getRequestParams().entry
        val hasMrslInfo = !TextUtils.isEmpty(PronaviConfig.mrsl)
        // The listed entry codes count as direct entry, and only without Mrsl info do they lead to
        // a tip. For example, entry 5 with an empty mrsl gives isNotifyYB true, while entry 5 with
        // mrsl set returns false here.
        val isDirectToNav = entry == 5 || entry == 39 || entry == 15 || entry == 22 || entry == 35 || entry == 103
        val isNotifyYB = !hasMrslInfo && isDirectToNav

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("handleFirstGuideNotification() --> isEnterWithMrsl = $hasMrslInfo, " +
                    "isDirectEntry = $isDirectToNav, isDirectToNav = $isNotifyYB, entry= $entry")
        }

        if (!isNotifyYB) {
            return false
        }

        // The showing flag is set before the native query and stays true on the false returns
        // below; only the tip 46 branch clears it.
        RouteGuideModel2.getInstance().setFirstGuideShowing(true)
        val outBundle = Bundle()
        val childList = arrayListOf<Bundle>()
        JNIGuidanceControl.getInstance().getNotificationYBarMsg(outBundle, childList)
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "handleFirstGuideNotification() --> outBundle=$outBundle")
            childList.forEach { b ->
                LogModule.PRO_NAV.e(tag, "handleFirstGuideNotification() --> childList b:$b")
            }
        }
        // An empty bundle makes the caller treat the first guide yellow tip as absent.
        if (outBundle.isEmpty) {
            return false
        }

        // When the bundle sets showPanel, no yellow tip is shown here and the method returns
        // false.
        val showpanel = outBundle.getBoolean("showPanel", false)
        if (showpanel) {
            return false
        }

        val tipId = outBundle.getInt("tipId", -1)
        // A tip id with no catalog item ends the method with false.
        val item = YellowTipCatalog.getInstance().getTipItem(tipId) ?: return false
        // The order of the branches decides each case. Tip 48 goes to the special tip even if its
        // item's show type is 2. Show type 2 shows the tip with its children. Tip 46 shows the
        // first guide tip and clears the flag. Tip 33 is dropped when skipFirstGuideTip is set,
        // yet the method still returns true. Tip 3 also needs the feature to be enabled and
        // canShowYellowTip(1), or the method returns false.
        if (tipId == 48) {
            RGControlManager.getInstance().showSpecialYellowTip(outBundle)
        } else if (2 == item.getShowType()) {
            RGControlManager.getInstance().showYellowTipWithChildren(outBundle, childList)
        } else if (tipId == 46) {
            RouteGuideModel2.getInstance().showFirstGuideTip()
            RouteGuideModel2.getInstance().setFirstGuideShowing(false)
        } else if (tipId != 33 || !PronaviConfig.skipFirstGuideTip) {
            if (tipId == 3) {
                if (!NavSdkUtils.isFeatureEnabled() || !RGControlManager.getInstance().canShowYellowTip(1)) {
                    return false
                }
            }
            RGControlManager.getInstance().showYellowTip(outBundle)
        }

        return true
    }

    /**
     * 进入导航后提示 根据北斗强度，网络条件 -> 北斗导航提示
     * 如果满足北斗导航提示场景，延迟触发 showDirectYB()
     * 否则调用showDirectYB(),并触发异步dialog弹窗显示
     */
    private fun scheduleGuide() {
        // tryBeiDouGuide both checks the conditions and plays the guide, so when it succeeds, the
        // regular tips and the dialog request follow 4000 ms later through delayShowRunnable.
        if (tryBeiDouGuide()) {
            WorkerCenter.postDelayed(delayShowRunnable, 4000L)
        } else {
            showDirectYb()
            sendDialogMessage()
        }
    }

    private fun showDirectYb() {
        if (!NetworkUtils.isNetworkAvailable(ActivityHolder.getInstance().getContext())) {
            RGControlManager.getInstance().showNoNetworkTip()
        }

        val hasFirstGuideYB = handleFirstGuide()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "showDirectYB: $hasFirstGuideYB")
        }

        if (PronaviConfig.naviType != 2 && !BNRoutePlaner.getInstance().isCurDriveRouteOnline()
            && PronaviConfig.carType != 1) {
            RGControlHub.getInstance().setNeedShowRouteTips(true)
        }

        val isEnergyActive = PronaviConfig.carType == 9
        RGControlManager.getInstance().showStartNaviTips(1, isEnergyActive)

        // 离线算路
        if (BNCommSettingManager.getInstance().getPrefRoutPlanMode() == 2) {
            // Under route plan mode 2, an offline route shows the offline-success text and an
            // online route shows the offline-to-online text. A null model with a route that is not
            // online shows neither.
            if (BNRoutePlaner.getInstance().getRoutePlanModel() != null && !BNRoutePlaner.getInstance()
                    .isCurDriveRouteOnline()
            ) {
                RGControlManager.getInstance().showTextTip(
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_offline_route_plan_succeed_tips),
                    true
                )
            } else if (BNRoutePlaner.getInstance().isCurDriveRouteOnline()) { // 网络请求的路线
                RGControlManager.getInstance().showTextTip(
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_offline_to_online_succeed_tips),
                    true
                )
            }
        } else if (RouteGuideState.firstGuideFlag && RGControlManager.getInstance().getCurrentTipId() == -1) {
            // Runs when firstGuideFlag is set and no tip is current (id -1). The flag is cleared
            // only when handleFirstGuide showed nothing.
            if (!hasFirstGuideYB) {
                RouteGuideState.firstGuideFlag = false
            }
        }

        DiySpeakModule.instance.showEntryGuide()

        // The voice guide needs all six conditions, and the RECORD_AUDIO permission is checked
        // against the navi activity.
        if (PronaviConfig.naviType != 2 && !AccountHelper.isLimitedMode()
            && AsrManager.getInstance().isVoiceEnabled()
            && BNCommSettingManager.getInstance().getFirstVoiceNotifyGuide()
            && PermissionUtils.hasPermission(
                naviContext.getActivity(),
                "android.permission.RECORD_AUDIO"
            )
            && CloudConfigManager.getInstance().asrConfig.voiceGuideType == 0
        ) {
            RGControlManager.getInstance().showVoiceGuide()
        }

        // No TTS notification appears when the voice proxy is null, when the cloud default TTS was
        // not switched, or when its switch notification was already shown.
        val voiceInterface = ComponentHub.getInstance().getVoiceProxy()
        if (voiceInterface != null) {
            if (voiceInterface.isCloudDefaultTTSSwitched()) {
                if (!voiceInterface.isCloudDefaultTTSSwitchNotificationShow()) {
                    RouteGuideManager.getInstance().getVoiceController().showTtsSwitchedNotification()
                }
            }
        }
    }

    /**
     * Posted 4000 ms after the BeiDou shown LiveData is set true, so the visual indication clears
     * itself; onDestroy cancels it.
     */
    private val hideBeiDouRunnable = object : WorkerTask("hideBeiDouRunnable") {
        override fun run() {
            beiDouViewModel?.getShownLiveData()?.value = false
        }
    }

    /**
     * The deferred regular path, used when the BeiDou guide played at schedule time; onDestroy
     * cancels a pending run.
     */
    private val delayShowRunnable = object : WorkerTask("delayShowRunnable") {
        override fun run() {
            showDirectYb()
            sendDialogMessage()
        }
    }

    /**
     * 播放北斗导航提示
     */
    private fun tryBeiDouGuide(): Boolean {
        // 1. 云控开关，非无图，且北斗支持开启
        // 2. 弱GPS信号
        // 3. 北斗确认
        return if (canShowBeiDouGuide()) {
            // Removing the observer first stops later satellite updates from calling the guide
            // again once it has started.
            deviceStateViewModel!!.getSatelliteLiveData().removeObserver(satelliteObserver)
            val isShowExiPanel = RouteGuideState.getInstance().isShowExiPanel()
            val isDefaultPanel = RouteGuideUtil.isDefaultPanel()
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("tryBeiDouGuide isShowExiPanel $isShowExiPanel, isDefaultPanel $isDefaultPanel")
            // The visual indication appears only on the default panel with no exit panel shown.
            // The voice tip and setShown(true) happen either way.
            if (isDefaultPanel && !isShowExiPanel) {
                beiDouViewModel?.getShownLiveData()?.value = true
                WorkerCenter.postDelayed(hideBeiDouRunnable, 4000L)
            }
            RGControlManager.getInstance().playBeiDouVoiceTip()
            beiDouViewModel?.setShown(true)

            true
        } else {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e("tryBeiDouGuide false")
            false
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeRouteChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeRouteObserver()
        WorkerCenter.cancel(hideBeiDouRunnable)
        WorkerCenter.cancel(delayShowRunnable)
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        return when (request.getApiId()) {
            // scheduleGuide runs before the request goes to the base handler; every other id
            // returns null without reaching the base class.
            10001 -> {
                scheduleGuide()
                super.handleApi(request)
            }

            else -> null
        }
    }

    override fun onEvent(event: String?, page: String?, args: Bundle?) {
        super.onEvent(event, page, args)
        // When event names an indoor parking page and page does not, the BeiDou guide is retried.
        // Its result is ignored here, so no delayed tips are scheduled.
        if (isIndoorPage(event) && !isIndoorPage(page)) {
            tryBeiDouGuide()
        }
    }

    /**
     * A null argument matches none of the three names, because TextUtils.equals returns false when
     * only one side is null.
     */
    private fun isIndoorPage(page: String?) = TextUtils.equals(
        "IndoorPark",
        page) || TextUtils.equals("IndoorParkBrowse", page) || TextUtils.equals(
        "IndoorParkChoose",
        page)


    override fun getComponentName(): String {
        return "RGEnterTipsComponent"
    }

    private fun onRouteChanged(routeAction: Any?) {
        // The comparison uses equals on the boxed value, so only an Int 1 matches, and it then
        // switches off a BeiDou indication that is showing.
        if (routeAction == 1) {
            val isSwitched = beiDouViewModel?.getShownLiveData()?.value == true
            if (isSwitched) {
                beiDouViewModel?.getShownLiveData()?.value = false
            }
        }
    }
}
