/*
 * Reacts to route-switch results published through UserLiveDataVM's userLiveData.
 * observeViewModels subscribes, handleSwitchRouteData decides what to record, speak and show, and
 * showSwitchNotification puts the result into the notification subview. When RouteGuideManager
 * reports hasCalcRoute false, it cancels and removes voice task 502 and stops. With status 1 it
 * records statistics by routeType and speaks ttsText; any other status clears pending
 * voice-instruction flags and speaks pending AsrBusiness text, ttsText or a default string. The
 * notification first shows a built-in success icon, and the loader replaces it with the image from
 * iconUrl.
 */
package com.baidu.navisdk.pronavi.ui.switchroute

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.navisdk.behavrules.event.VoiceEvent
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.target.ImageLoaderCustomTarget
import com.baidu.navisdk.module.asr.busi.AsrBusiness
import com.baidu.navisdk.pronavi.data.UserData
import com.baidu.navisdk.pronavi.data.vm.UserLiveDataVM
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionHelper
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationView
import com.baidu.navisdk.ui.routeguide.model.RouteModel
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.VoiceTaskManager
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGSwitchRouteComponent constructor(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    /**
     * 监听切路线数据
     */
    override fun observeViewModels() {
        super.observeViewModels()
        // If getViewModel returns null, nothing is observed, and null emissions are ignored.
        // Passing this as the owner ties the subscription to the component's lifecycle.
        uiContext.getViewModel(UserLiveDataVM::class.java)?.userLiveData?.observe(
            this,
            Observer<UserData?> { switchRouteData ->
                if (switchRouteData != null) {
                    if (LogModule.PRO_NAV.isEnabled()) {
                        LogModule.PRO_NAV.e(moduleName, "switchRouteData = $switchRouteData")
                    }
                    handleSwitchRouteData(switchRouteData)
                }
            })
    }

    /**
     * 显示切路结果的通知栏
     */
    private fun showSwitchNotification(switchRouteData: UserData) {
        // A missing notifyText is replaced with the build-success string and written back into the
        // UserData, so later readers of the same object see it.
        if (TextUtils.isEmpty(switchRouteData.notifyText)) {
            switchRouteData.setNotifyText(ViewUtil.getString(R.string.nsdk_string_rg_rp_build_success))
        }
        // A resultType of 1 gives animation duration 300 and statistic value "2"; any other
        // resultType gives 100 and "1".
        val isXd = switchRouteData.resultType == 1
        val duration = if (isXd) 300 else 100
        val notificationView: NotificationView = RGControlHub.getInstance().getSubview(108)
        notificationView.setAnimDuration(duration)
            .setDuration(10000)
            .setIcon(ViewUtil.getDrawable(R.drawable.nsdk_notification_success))
            .setTitle(switchRouteData.notifyText)
            .show()
        // The notification is already shown with the success icon. Both the placeholder and
        // SwitchIconTarget fall back to that same icon, so a null image leaves it unchanged.
        ImageLoader.with(uiContext.context)
            .load(switchRouteData.iconUrl)
            .placeHolder(ViewUtil.getDrawable(R.drawable.nsdk_notification_success))
            .into(SwitchIconTarget(notificationView))
        UserOpStatistics.getInstance().record("", if (isXd) "2" else "1")
    }

    /**
     * 切路线数据处理
     */
    private fun handleSwitchRouteData(switchRouteData: UserData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                moduleName,
                "handleSwitchRouteData: hasCalcRouteOk = " + RouteGuideManager.getInstance().hasCalcRoute()
            )
        }
        if (!RouteGuideManager.getInstance().hasCalcRoute()) { // 算路未成功，取消语音任务
            VoiceTaskManager.getInstance().cancelTask(502)
            VoiceTaskManager.getInstance().removeTask(502)
            return
        }
        // A routeType of 0 records "1" and 1 or 2 record "2". Any other routeType records nothing
        // but still speaks and shows the notification.
        if (switchRouteData.status == 1) {
            if (switchRouteData.routeType == 0) {
                UserOpStatistics.getInstance().record("", null, "1", null)
            } else if (switchRouteData.routeType == 1 || switchRouteData.routeType == 2) {
                UserOpStatistics.getInstance().record("", null, "2", null)
            }

            if (!TextUtils.isEmpty(switchRouteData.ttsText)) {
                if (!MapModeController.getInstance().isMapModeShowing()) {
                    TTSPlayerControl.stopVoiceTTSOutput()
                }

                // 先播放一条空文本播报
                TTSPlayerControl.playTTS("", 1)
                TTSPlayerControl.playTTS(switchRouteData.ttsText, 1)
            }
            showSwitchNotification(switchRouteData)
        } else {
            // The instruction id is recorded once, and clearing the pending flag stops the next
            // result from recording it again.
            if (AsrInstructionHelper.hasPending()) {
                UserOpStatistics.getInstance().record("", AsrInstructionHelper.getInstructionId(), "1", null)
                AsrInstructionHelper.setPending(false)
            }
            showSwitchNotification(switchRouteData)
            // Pending AsrBusiness text wins over ttsText. It starts the route guide timer with
            // 4000 and is spoken through playXDTTSText even when isXdTtsEnabled is false.
            if (AsrBusiness.getInstance().hasPending()) {
                AsrBusiness.getInstance().setPending(false)
                RouteGuideManager.getInstance().getTimer().start(4000L)
                TTSPlayerControl.playXDTTSText(AsrBusiness.getInstance().playText, 1)
            } else {
                // Example: an empty ttsText speaks the default switch-success string, and a
                // non-empty ttsText replaces it.
                var ttsText = ViewUtil.getString(R.string.asr_rg_switch_route_success)
                if (!TextUtils.isEmpty(switchRouteData.ttsText)) {
                    ttsText = switchRouteData.ttsText
                }
                if (RouteModel.getInstance().isXdTtsEnabled()) {
                    TTSPlayerControl.playXDTTSText(ttsText, 1)
                } else {
                    TTSPlayerControl.playTTS(ttsText, 1)
                    // Behavior-rule events are sent only on the plain playTTS path: weakType 0 and
                    // 9 each dispatch one event, and other values dispatch none.
                    when (switchRouteData.weakType) {
                        0 -> BehaviorRules.getInstance()
                            .dispatchEvent(VoiceModeEvent("asr_e_c_multi_route_switch"))
                        9 -> BehaviorRules.getInstance()
                            .dispatchEvent(VoiceEvent("asr_e_s_weak_fast_route_yes"))
                    }
                }
            }
        }
    }

    override fun getModuleName(): String = "RGSwitchRouteComponent"

    /** 切路线通知栏图标设置 */
    private class SwitchIconTarget constructor(private val subview: NotificationView) :
        ImageLoaderCustomTarget<Drawable?>() {
        /**
         * A null result resets the icon to the built-in success drawable.
         */
        override fun onImageLoaderResourceReady(drawable: Drawable?) {
            if (drawable == null) {
                subview.setIcon(ViewUtil.getDrawable(R.drawable.nsdk_notification_success))
            } else {
                subview.setIcon(drawable)
            }
        }
    }
}
