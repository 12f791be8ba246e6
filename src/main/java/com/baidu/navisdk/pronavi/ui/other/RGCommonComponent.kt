/*
 * Drives the Bluetooth prompt and the yellow-tip panels during route guidance. observeViewModels
 * feeds BlueToothTipVm's two streams into handleBluetoothTip and handleYellowTip. The Bluetooth
 * path registers a state-change receiver before it shows notification 129, and
 * dismissBluetoothNotification always unregisters the receiver before hiding that notification.
 * Yellow tips of type 4 become the local-limit panel (notification 145). That panel's show and
 * teardown share RGControlHub.localLimitPanelShow, the route bubble, the info messages and
 * ButtonLogic. Teardown can come from a switch to North2D or Car3D or from any of the panel's own
 * listeners, and it runs once per shown panel.
 */
package com.baidu.navisdk.pronavi.ui.other

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.MessageBase
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.vm.BlueToothTipVm
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ButtonLogic
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.BluetoothListenerReceiver
import com.baidu.navisdk.ui.routeguide.mapmode.subview.PanelSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewCallbacks
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipInfo

/**
 * A UI component with no view of its own; it reacts only to view-model updates, mode changes and
 * release.
 */
class RGCommonComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Non-null only while a receiver is registered with the Android context, so a second register
     * call adds no duplicate and unregister skips an unregistered state.
     */
    private var bluetoothReceiver: BluetoothListenerReceiver? = null

    /**
     * Reached from the receiver callback, from a tip with isShow false, and from onRelease, so the
     * receiver never outlives the prompt's dismissal paths.
     */
    private fun dismissBluetoothNotification() {
        unregisterBluetoothReceiver()
        RGControlManager.getInstance().hideOperableNotification(129)
    }

    /**
     * Runs right away on a worker, unlike the show counterpart, which waits 300 ms.
     */
    private fun hideLocalLimitInfoAsync() {
        WorkerCenter.execute(HideLocalLimitInfoTask("BNWorkerCenter-hideLocalLimitInfo"))
    }

    /**
     * Acts only while the flag is set, and clears it before hiding 145, so any hide listener that
     * fires during the teardown finds it false and returns.
     */
    private fun hideLocalLimitNotification() {
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "hideLocalLimitNotification: panel_show = ${RGControlHub.getInstance().localLimitPanelShow}")
            }
        }
        if (RGControlHub.getInstance().localLimitPanelShow) {
            RGControlHub.getInstance().localLimitPanelShow = false
            RGControlManager.getInstance().hideOperableNotification(145)
            hideLocalLimitInfoAsync()
            setRouteBubbleShow(false)

            // ButtonLogic().onLocalLimitHide runs on a worker rather than on the caller's thread,
            // after the flag is already cleared.
            WorkerCenter.execute(object : WorkerTask("BNWorkerCenter-hideLocalLimitNotification") {
                override fun run() {
                    ButtonLogic().onLocalLimitHide(this@RGCommonComponent.context)
                }
            })
        }
    }

    /**
     * Creates the receiver lazily; its callback acts only on isOpened true, so Bluetooth turning
     * off leaves the prompt in place.
     */
    private fun registerBluetoothReceiver() {
        if (bluetoothReceiver == null) {
            bluetoothReceiver = BluetoothListenerReceiver { isOpened ->
                // Bluetooth turned on, the "open bluetooth" notification is no longer needed
                if (isOpened) {
                    dismissBluetoothNotification()
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            // From SDK 33 the overload with an extra flags argument is used; older releases use
            // the two-argument registerReceiver.
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.getAndroidContext()?.registerReceiver(bluetoothReceiver, intentFilter, 4)
            } else {
                mContext.getAndroidContext()?.registerReceiver(bluetoothReceiver, intentFilter)
            }
        }
    }

    /**
     * The 300 ms delay makes ShowLocalLimitInfoTask post its message after the panel has been
     * shown and the bubble switched on.
     */
    private fun showLocalLimitInfoAsync() {
        WorkerCenter.executeDelayed(
            ShowLocalLimitInfoTask("BNWorkerCenter-showLocalLimitInfo"), 300
        )
    }

    /**
     * Clearing the field after unregistering lets a later registerBluetoothReceiver create and
     * register a fresh receiver.
     */
    private fun unregisterBluetoothReceiver() {
        if (bluetoothReceiver != null) {
            mContext.getAndroidContext().unregisterReceiver(bluetoothReceiver)
            bluetoothReceiver = null
        }
    }

    /**
     * Only a switch into North2D or Car3D tears down the local-limit panel; other modes leave it
     * showing.
     */
    override fun onModeChanged(lastMode: String?, newMode: String?, bundle: Bundle?) {
        super.onModeChanged(lastMode, newMode, bundle)
        if (newMode == "North2D" || newMode == "Car3D") {
            hideLocalLimitNotification()
        }
    }

    /**
     * On release, the Bluetooth prompt and its receiver go away.
     */
    override fun onRelease() {
        super.onRelease()
        dismissBluetoothNotification()
    }

    /**
     * Both observers use the same BlueToothTipVm and bind to this component as lifecycle owner; a
     * missing view model or stream skips that observer.
     */
    override fun observeViewModels() {
        super.observeViewModels()
        (mContext as UiContext).getViewModel(BlueToothTipVm::class.java)?.getBlueToothTip()?.observe(this) { tip ->
            handleBluetoothTip(tip)
        }
        (mContext as UiContext).getViewModel(BlueToothTipVm::class.java)?.getYellowTip()?.observe(this) { tipData ->
            handleYellowTip(tipData)
        }
    }

    /**
     * Map element 6 is switched on when the local-limit panel shows and off in both teardown
     * paths.
     */
    private fun setRouteBubbleShow(isShow: Boolean) {
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "setRouteBubbleShow --> isShow is $isShow")
            }
        }
        BNMapController.getInstance().setMapElementShow(6, isShow)
    }

    /**
     * Ignores a null tipData or tip info. Type 4 goes to handleLocalLimitTip; any other type gets
     * a plain single-button panel with voice under the same id 145.
     */
    private fun handleYellowTip(tipData: YellowTipData?) {
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "handleYellowTip: $tipData")
            }
        }
        if (tipData != null) {
            val info = tipData.getTipInfo()
            if (info != null) {
                if (info.getType() == 4) {
                    handleLocalLimitTip(info)
                    return
                }

                // The cloud value is multiplied by 1000 before it goes to setAutoHideTime; a cloud
                // value of 5 gives 5000, matching the 20000 literal used for the Bluetooth prompt.
                val autoHideTimeInCloud: Int =
                    CloudConfigManager.getInstance().commonConfig.yellowTipAutoHideTime * 1000

                // The broadcast text wins when non-empty; if it is null or "" the title is used.
                // If both are empty the panel is not shown.
                val text: String? = if (!info.getTipsBroadcast().isNullOrEmpty()) {
                    info.getTipsBroadcast()?.toString()
                } else info.getTitle()

                LogModule.PRO_NAV.let {
                    if (it.isOpen()) {
                        it.printLog(tag, "handleYellowTip: autoHideTime= $autoHideTimeInCloud," +
                                " showPanel:${info.isShowPanel()}," +
                                " title:${info.getTitle()}," +
                                " tipsBroadcast=${info.getTipsBroadcast()}," +
                                " text=$text")
                    }
                }

                // resetYellowTip runs only when all three checks pass, so a tip that is rejected
                // stays in the view model.
                if (info.isShowPanel() && !text.isNullOrEmpty() && RGControlManager.getInstance().allowOperableNotificationShow(145)) {
                    RGControlHub.getInstance().newOperableNotification(145).setMainText(text)
                        .setPriority(300).setConfirmText("知道了")
                        .setAutoHideTime(autoHideTimeInCloud)
                        .setPlayVoice(true).setSingleButton(true).show()
                    (mContext as UiContext).getViewModel(BlueToothTipVm::class.java)?.resetYellowTip()
                }
            }
        }
    }

    /**
     * Teardown entry for the local-limit panel's own listeners; str only reaches the log.
     */
    private fun handleLocalNotificationHide(str: String) {
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "handleLocalNotificationHide: reason = $str")
            }
        }
        // Same guarded teardown as hideLocalLimitNotification. Several
        // listeners (auto-hide, cancel, confirm, close, dismiss) can fire for one panel, and only
        // the first one finds the flag set.
        if (RGControlHub.getInstance().localLimitPanelShow) {
            RGControlHub.getInstance().localLimitPanelShow = false
            RGControlManager.getInstance().hideOperableNotification(145)
            hideLocalLimitInfoAsync()
            setRouteBubbleShow(false)

            WorkerCenter.execute(object : WorkerTask("BNWorkerCenter-handleLocalNotificationHide") {
                override fun run() {
                    ButtonLogic().onLocalLimitHide(this@RGCommonComponent.context)
                }
            })
        }
    }

    /**
     * Differs from the generic yellow tip: it has a close button, a visible countdown and no
     * voice, and every way of closing routes to handleLocalNotificationHide.
     */
    private fun handleLocalLimitTip(info: YellowTipInfo) {
        val autoHideTimeInCloud: Int =
            CloudConfigManager.getInstance().commonConfig.yellowTipAutoHideTime * 1000
        val text: String? =
            if (!info.getTipsBroadcast().isNullOrEmpty()) info.getTipsBroadcast()?.toString() else info.getTitle()
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "handleLocalLimitTip: autoHideTime= $autoHideTimeInCloud," +
                        " showPanel:${info.isShowPanel()}," +
                        " title:${info.getTitle()}," +
                        " tipsBroadcast=${info.getTipsBroadcast()}," +
                        " text=$text")
            }
        }
        if (info.isShowPanel() && !text.isNullOrEmpty() && RGControlManager.getInstance().allowOperableNotificationShow(145)) {
            // result is whatever show() returns; the side effects below run only when it is true.
            val result = RGControlHub.getInstance().newOperableNotification(145).setMainText(text)
                .setPriority(300).setCloseButtonVisible(true)
                .setCountdownVisible(true).setAutoHideTime(autoHideTimeInCloud).setConfirmText("知道了")
                .setPlayVoice(false).setSingleButton(true)
                .setActionListener(object : PanelSubview.OnPanelActionListener {
                    override fun onAutoHide() {
                        handleLocalNotificationHide("auto_hide")
                    }

                    override fun onCancel() {
                        handleLocalNotificationHide("cancel")
                    }

                    override fun onConfirm() {
                        handleLocalNotificationHide("confirm")
                    }
                })
                .setCloseClickListener(View.OnClickListener {
                    handleLocalNotificationHide("close_btn")
                }).setDismissListener(SubviewCallbacks.OnDismissListener {
                    handleLocalNotificationHide("dismiss")
                }).show()

            LogModule.PRO_NAV.let {
                if (it.isOpen()) {
                    it.printLog(tag, "handleLocalLimitTip: result = $result")
                }
            }

            // The flag is set last, after show() returned true, so a listener firing before this
            // point finds it false and changes nothing.
            if (result) {
                UserOpStatistics.getInstance().add("11.0.19.1701")
                showLocalLimitInfoAsync()
                setRouteBubbleShow(true)

                ButtonLogic().onLocalLimitShow(context)

                RGControlHub.getInstance().localLimitPanelShow = true
            }

            (mContext as UiContext).getViewModel(BlueToothTipVm::class.java)?.resetYellowTip()
        }
    }

    /**
     * A tip with isShow false dismisses the prompt. A null tip is not treated as a hide and goes
     * on to the show checks.
     */
    private fun handleBluetoothTip(tip: BlueToothTipVm.BlueToothTipShowM?) {
        LogModule.PRO_NAV.let {
            if (it.isOpen()) {
                it.printLog(tag, "handleBlueToothTip: $tip")
            }
        }
        if (tip != null && !tip.isShow) {
            dismissBluetoothNotification()
            return
        }

        // An already-visible prompt is left alone, and the receiver is neither re-registered nor
        // changed.
        if (RGControlManager.getInstance().isOperableNotificationShowing(129)) {
            LogModule.PRO_NAV.let {
                if (it.isOpen()) {
                    it.printLog(tag, "showOpenBluetoothNotification: is showed")
                }
            }
            return
        }

        if (!RGControlManager.getInstance().allowOperableNotificationShow(129)) {
            LogModule.PRO_NAV.let {
                if (it.isOpen()) {
                    it.printLog(tag, "showOpenBluetoothNotification allowOperableNotificationShow return false!")
                }
            }
            return
        }

        // The receiver is registered before the prompt appears, so turning Bluetooth on removes
        // the prompt.
        registerBluetoothReceiver()

        // Only confirm acts, by opening the Bluetooth settings. After the 20000 auto-hide or a
        // cancel, the receiver stays registered until Bluetooth turns on, a hiding tip arrives, or
        // release.
        RGControlHub.getInstance().newOperableNotification(129).setPriority(100).setIcon(
            JarUtils.getResources().getDrawable(
                R.drawable.nsdk_notification_indoor_park_bluetooth_icon
            )
        ).setMainText(tip?.showTip).setStyle(2).setAutoHideTime(20000)
            .setCountdownVisible(false).setOutsideDismiss(false)
            .setConfirmText("去设置")
            .setCancelText("知道了")
            .setActionListener(object : PanelSubview.OnPanelActionListener {
                override fun onConfirm() {
                    RouteGuideUtil.openBluetoothSettings((mContext as UiContext).getAndroidContext())
                }

                override fun onAutoHide() {
                }

                override fun onCancel() {
                }
            }).show()
        // Stores the show time in whole seconds (currentTimeMillis divided by 1000).
        BNSettingManager.putBluetoothDialogShowTime(System.currentTimeMillis() / 1000)
    }

    /**
     * The component is identified by this fixed string.
     */
    override fun getComponentName(): String = "RGCommonComponent"

    /**
     * Posts MessageBase(6) through MessageCenter from a worker thread.
     */
    internal class HideLocalLimitInfoTask(name: String) : WorkerTask(name) {
        override fun run() {
            MessageCenter.getInstance().post(MessageBase(6))
        }
    }

    /**
     * Posts MessageBase(4) through MessageCenter, after the delay set in showLocalLimitInfoAsync.
     */
    internal class ShowLocalLimitInfoTask(name: String) : WorkerTask(name) {
        override fun run() {
            MessageCenter.getInstance().post(MessageBase(4))
        }
    }
}
