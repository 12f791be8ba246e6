/*
 * Hosts the voice assistant's overlay panel: it inflates one layout, finds its sections
 * (background, notification area, voice panel, avatar host, close button) and keeps them in step
 * with several LiveData sources from the UiContext. A voice packet change empties the avatar host
 * and fills it with a PanelContract: the YeYouYou or digital human panel from AccountHelper, or an
 * AsrManView when that panel is null or the mode is neither. AsrPanelViewModel.asrState then sets
 * which sections are visible for each VoiceMode, and ASR events become IDs sent back to that view
 * model. The shared fields asrMode, mode and icarMode are read by the margin, layout and
 * background methods, so icarMode must be set before setPanelMode for it to take effect.
 */
package com.baidu.navisdk.pronavi.jmode.panel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.model.datastruct.PanelStatus as MapStatus
import com.baidu.navisdk.module.asr.AsrEventTracker
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameVm
import com.baidu.navisdk.pronavi.data.vm.MultiMapStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.asr.VoiceMode
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrContract
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrManView
import com.baidu.navisdk.pronavi.jmode.panel.contract.PanelContract
import com.baidu.navisdk.pronavi.jmode.ui.RGJVirtualHumanLayout
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceViewModel
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNMockRelativeLayout
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import java.lang.ref.WeakReference

class VirtualHumanPanel(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val uiContext: UiContext,
) : RGJPanel {

    private var contentView: View
    /**
     * Holds the current avatar or ASR panel view; it is emptied and refilled on every voice packet
     * change, so it never holds more than the last panel added.
     */
    private val virtualHumanLayout: ViewGroup?
    // 通知栏Panel
    val notificationPanel: BNMockRelativeLayout?
    // 通知栏Noti布局根布局
    val notificationContainer: ViewGroup?
    // 背景布局
    private val backgroundLayout: RGJVirtualHumanLayout?
    // 建造图
    private val buildImage: ImageView
    // 关闭按钮
    private val closeButton: View
    // 语音布局
    private val voicePanelLayout: ViewGroup?
    // 当前使用的asr模式
    private var asrMode: AsrMode

    // VirtualHuman内的VM，持有对应的内部状态
    private lateinit var viewModel: AsrPanelViewModel

    // Panel（回声、数字人）封装
    private var asrPanel: PanelContract? = null

    /**
     * Nothing in this class assigns it, so the visibility changes in onUiStateChange act only if
     * it is non-null.
     */
    private var cardLayout: ViewGroup? = null

    /**
     * Read only while setPanelMode or updateBackground runs; changing it alone does not relayout
     * or repaint the panel.
     */
    var icarMode: Boolean = false

    /**
     * Last value passed to setPanelMode, starting at 1; 2 selects the alternative margin, width
     * and background set, and any other value the default set. onVoicePacketChange reuses it for
     * the new panel's offset and background.
     */
    private var mode = 1

    /**
     * A WeakReference, so the panel does not keep the listener's owner alive; the caller must hold
     * its own strong reference, or close clicks stop being forwarded once it is collected.
     */
    private var clickListenerRef: WeakReference<View.OnClickListener?>? = null

    init {
        // Stays NORMAL until the first voice packet arrives; the background and the HOLDING
        // visibility rule both read it.
        asrMode = AsrMode.NORMAL
        contentView = ViewUtil.inflate(context, R.layout.nsdk_layout_virtual_human)
        virtualHumanLayout = contentView.findViewById(R.id.bnav_rg_virtual_human_ly)
        notificationPanel = contentView.findViewById(R.id.bnav_rg_notification_panel_j)
        notificationContainer = contentView.findViewById(R.id.bnav_rg_notification_container_j)
        backgroundLayout = contentView.findViewById(R.id.bnav_rg_j_bg)
        // 阻断事件分发
        backgroundLayout?.setOnClickListener {}
        buildImage = contentView.findViewById(R.id.all_build)
        closeButton = contentView.findViewById(R.id.j_close)
        closeButton.setOnClickListener {
            // The external listener runs first, before notifications are cleared and before the
            // ASR session is closed.
            clickListenerRef?.get()?.onClick(it)
            clearNotifications()
            onCloseAsr()

            // Read before the flags below are reset, so the only-action flag is cleared only when
            // the close came from the notification state.
            if (viewModel.asrState.value == VoiceMode.SHOW_NOTIFICATION) {
                viewModel.setOnlyActionFlag(false)
            }
            viewModel.setNotificationFlag(false)
            // Setting this to false also hides buildImage through the speakingFlag observer in
            // bindViewModel.
            viewModel.speakingFlag.value = false
            uiContext.getViewModel(VoiceViewModel::class.java)?.setMiniMode(false)
            RouteGuideManager.getInstance().getUiContext()?.getViewModel(CurRoadNameVm::class.java)?.setShowRoadName(false)
            RGControlHub.getInstance().closeAsrPanel()
            RouteGuideManager.getInstance().getUiContext()?.getViewModel(MultiRouteTabVM::class.java)?.setNotification(false)
        }
        voicePanelLayout = contentView.findViewById(R.id.bnav_rg_voice_panel_layout)
        // Must stay the last step of init: LiveData delivers a stored value on registration once
        // the owner is started, and the observers touch every view looked up above.
        bindViewModel()
    }

    private fun onCloseAsr() {
        LogModule.ASR.e("closeBtn clicked")
        UserOpStatistics.getInstance().add("3.c.z.5", null, null, "0")
        val bundle = Bundle()
        AsrEventTracker.onEvent("voiceRobotClick.close", bundle)
        val helper = AsrController.getInstance().getAsrCallback()
        // A running session is cancelled; otherwise the callback is told to finish. If no callback
        // is registered, neither happens.
        if (AsrController.getInstance().isAsrRunning()) {
            helper?.cancel()
        } else {
            helper?.finish()
        }
    }

    private fun addAsrView() {
        // Resets asrMode to NORMAL, so a YE_YOU_YOU or DIGITAL_HUMAN request whose panel was
        // unavailable ends up with the NORMAL background and layout behaviour.
        asrMode = AsrMode.NORMAL
        asrPanel = AsrManView(uiContext, lifecycleOwner)
        val view = asrPanel!!.createView(context)
        virtualHumanLayout?.addView(view)
    }

    private fun playShowAnimation() { // 数字人呼出
        val animation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.nsdk_virtual_man_show_in,
            )
        // With a repeat count of 1 the animation plays twice: the first run plus one repeat.
        animation.repeatCount = 1
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        virtualHumanLayout?.startAnimation(animation)
    }

    // RGJPaneView
    override fun getContentView(): View {
        return contentView
    }

    // RGJPaneView
    override fun onPause() {
        asrPanel?.onPause()
    }

    // RGJPaneView
    override fun onResume() {
        asrPanel?.onResume()
    }

    override fun onDestroy() {
        asrPanel?.show()
    }

    fun clearNotifications() {
        // Each child is hidden first, and a RouteSubview is also released, before removeAllViews.
        // The two RGControlManager lists are then cleared so they match the now-empty container.
        val children = notificationContainer?.childCount ?: 0
        if (children > 0) {
            notificationContainer?.let {
                val count = it.childCount
                for (i in 0 until count) {
                    val child = it.getChildAt(i)
                    child.visibility = View.GONE
                    if (child is RouteSubview) {
                        child.release()
                    }
                }
            }
        }
        notificationContainer?.removeAllViews()
        RGControlManager.getInstance().getNotificationViewList().clear()
        RGControlManager.getInstance().getNotificationModelList().clear()
    }

    fun hideVirtualHumanLayout() {
        virtualHumanLayout?.visibility = View.INVISIBLE
    }

    fun setPanelMode(mode: Int) {
        // Stored first because onVoicePacketChange later reuses it. Margins, overall layout and
        // background are then updated in turn, and the same mode is passed on to the inner panel
        // and to the VoiceViewModel.
        this.mode = mode
        updateLayoutMargins(mode)
        updateContentLayout(mode)
        updateBackground(mode)
        asrPanel?.setOffset(mode) // 更新各Panel适应模式
        uiContext.getViewModel(VoiceViewModel::class.java)?.setDisplayMode(mode)
    }

    /**
     * 更新语音通知栏布局
     */
    private fun updateLayoutMargins(mode: Int) {
        // Both casts assume the two views sit in a ConstraintLayout. In mode 2 without icarMode,
        // for example, the notification panel gets a 120dp left and 12dp right margin and the
        // voice panel a 97dp left margin; any other mode gives 146dp, 12dp and 123dp.
        val layoutParams = notificationPanel?.layoutParams as ConstraintLayout.LayoutParams
        val voiceParams = voicePanelLayout?.layoutParams as ConstraintLayout.LayoutParams
        if (mode == 2) {
            if (icarMode) {
                layoutParams.leftMargin = context
                    .resources.getDimensionPixelSize(R.dimen.nsdk_icar_dimens_120dp)
            } else {
                layoutParams.leftMargin = context
                    .resources.getDimensionPixelSize(R.dimen.navi_dimens_120dp)
            }
            layoutParams.rightMargin = context
                .resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            voiceParams.leftMargin = context
                .resources.getDimensionPixelSize(R.dimen.navi_dimens_97dp)
        } else {
            layoutParams.rightMargin = context
                .resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            layoutParams.leftMargin = context
                .resources.getDimensionPixelSize(R.dimen.navi_dimens_146dp)
            voiceParams.leftMargin = context
                .resources.getDimensionPixelSize(R.dimen.navi_dimens_123dp)
        }
        notificationPanel?.layoutParams = layoutParams
        voicePanelLayout?.layoutParams = voiceParams
    }

    /**
     * 更新整体布局
     */
    fun updateContentLayout(mode: Int) {
        // Returns without change when the content view has no layout params yet, that is before it
        // has been added to a parent.
        val layoutParams = (contentView.layoutParams ?: return)
        val singleMargin: Int
        val customLeftMargin: Int
        var bottomMargin = 0
        layoutParams as FrameLayout.LayoutParams
        if (mode == 2) {
            if (icarMode) {
                singleMargin = context
                    .resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left
                    )
                bottomMargin = context
                    .resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_land_bottom_fixed_btn_margin_bottom
                    )
                customLeftMargin = context
                    .resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_icar_left_panel_margin_left
                    )
            } else {
                singleMargin = RouteGuideUtil.getPanelMargin(
                    false,
                    false
                )
                customLeftMargin = 0
            }
            // 左右边距统一使用singleMargin
            layoutParams.width = RouteGuideUtil.getScreenWidth() -
                    singleMargin * 2
            layoutParams.leftMargin =
                MapModeSubview.getInstance().getLeftPanelOffset() +
                        singleMargin + customLeftMargin
            layoutParams.rightMargin = singleMargin
            layoutParams.bottomMargin = bottomMargin
        } else {
            layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.bottomMargin = 0
        }
        contentView.layoutParams = layoutParams
    }

    private fun updateAsrLayout(mode: AsrMode) {
        // NORMAL uses height 0 with top and bottom constrained to the background, so the avatar
        // host stretches over the background's full height. Other modes wrap the content and
        // anchor only to the background's bottom.
        val params = virtualHumanLayout?.layoutParams as ConstraintLayout.LayoutParams
        if (mode == AsrMode.NORMAL) {
            params.height = 0
            params.topToTop = backgroundLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = backgroundLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
        } else {
            // 数字人模式
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = backgroundLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
        }
        // Assigned back so the changed constraints take effect in the next layout pass.
        virtualHumanLayout?.layoutParams = params
    }

    private fun setBuildImageVisible(visible: Boolean) {
        buildImage.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Does nothing if the background view is missing. Mode 2 with icarMode takes priority over
     * asrMode; otherwise NORMAL gets the panel background and any other asrMode the avatar
     * background.
     */
    fun updateBackground(mode: Int) {
        backgroundLayout ?: return
        if (mode == 2 && icarMode) {
            ViewUtil.setBackground(backgroundLayout, R.drawable.bnav_rg_icar_xd_bg)
        } else {
            if (asrMode == AsrMode.NORMAL) {
                ViewUtil.setBackground(backgroundLayout, R.drawable.bnav_drawable_jarvis_panel_bg)
            } else {
                ViewUtil.setBackground(backgroundLayout, R.drawable.nsdk_drawable_virtual_man_bg)
            }
        }
    }

    fun bindViewModel() {
        // The !! requires that AsrPanelViewModel is already registered in uiContext when the panel
        // is built.
        viewModel = uiContext.getViewModel(AsrPanelViewModel::class.java)!!
        viewModel.asrState.observe(lifecycleOwner) { uiState ->
            if (LogModule.JARVIS.isEnabled()) {
                LogModule.JARVIS.e("uiState = $uiState")
            }
            onUiStateChange(uiState)
        }
        viewModel.speakingFlag.observe(lifecycleOwner) {
            setBuildImageVisible(it)
        }
        // Every ASR event goes both to the ID mapping below and to the current inner panel, so the
        // panel in use at that moment receives it.
        uiContext.getDataModel(AsrDataModel::class.java)?.asrState?.observe(lifecycleOwner) {
            onAsrEvent(it)
            asrPanel?.bindViewModel(it)

        }
        uiContext.getDataModel(VoicePacketData::class.java)?.observePanelInfo()?.observe(lifecycleOwner) {
            onPanelEvent(it)
        }
        uiContext.getDataModel(VoicePacketData::class.java)?.observeVoicePacket()?.observe(lifecycleOwner) {
            onVoicePacketChange(it)
        }

        // Only in ONLY_ACTION does a map status other than BOTTOM hide the avatar host. A later
        // return to BOTTOM does not show it again here.
        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.statusData?.observe(lifecycleOwner) {
            if (viewModel.asrState.value == VoiceMode.ONLY_ACTION) {
                if (it != MapStatus.BOTTOM) hideVirtualHumanLayout()
            }
        }
    }

    private fun onAsrEvent(event: VoiceEvent) {
        // In lite mode every event is ignored and no ID is sent.
        if (NavSdkUtils.isLiteMode()) return
        when (event.type) {
            VoiceEventType.LISTEN -> {
                viewModel.sendVirtualHumanId("1310")
            }

            VoiceEventType.RELISTEN -> {
                viewModel.sendVirtualHumanId("1310")
            }

            VoiceEventType.MUTIPLY_PLAY_END -> {
                viewModel.sendVirtualHumanId("1310")
            }

            VoiceEventType.START -> {
                // START sends one ID when AsrManager reports it is playing and the other ID
                // otherwise.
                viewModel.sendVirtualHumanId(
                    if (AsrManager.getInstance().isPlaying()) "1301" else "1310"
                )
            }

            VoiceEventType.MUTIPLY_PLAY -> {
                val ttsText = event.text
                // A null or blank TTS text sends nothing.
                if (ttsText.isNullOrBlank().not()) {
                    viewModel.sendVirtualHumanId("1301")
                }
            }

            VoiceEventType.REJECT -> {
                viewModel.sendVirtualHumanId("1312")
            }

            // CANCEL, FINISH and CANCEL_ALL all lead to the same resume call on the view model.
            VoiceEventType.CANCEL -> {
                viewModel.resumeVirtualHuman()
            }

            VoiceEventType.FINISH -> {
                viewModel.resumeVirtualHuman()
            }

            VoiceEventType.CANCEL_ALL -> {
                viewModel.resumeVirtualHuman()
            }

            else -> {}
        }
    }

    private fun onPanelEvent(event: PanelInfo) {
        // DO updates the inner panel's text; any other action hides the panel.
        if (event.state == PanelInfo.PanelAction.DO) {
            asrPanel?.setText(event.text)
        } else {
            asrPanel?.hide()
        }
    }

    private fun onVoicePacketChange(voicePacketMode: VoicePacketData.VoicePacketMode) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGJPaneView", "onVoicePacketChange: $voicePacketMode")
        }
        // Order matters. Old views are removed and the host is re-laid out for the new type, then
        // asrMode is set and the current UI state is applied again. Because that happens before
        // asrPanel is replaced, any init or restoreState calls in it still reach the previous
        // panel.
        virtualHumanLayout?.removeAllViews()
        updateAsrLayout(voicePacketMode.humanType)
        asrPanel?.show()
        asrMode = voicePacketMode.humanType
        viewModel.asrState.value?.let { onUiStateChange(it) }
        var panelView: View? = null
        if (asrMode == AsrMode.YE_YOU_YOU) {
            // If the YeYouYou panel is null, the normal ASR view is added instead.
            AccountHelper.getYeYouYouPanel()?.let {
                // The cast throws ClassCastException if the returned object does not implement
                // PanelContract.
                asrPanel = it as PanelContract
                panelView = asrPanel?.createView(context)
                asrPanel?.setOffset(mode)
                virtualHumanLayout?.addView(panelView)
                // A click on this panel releases the view model.
                asrPanel?.setClickListener {
                    viewModel.release()
                }
                asrPanel?.bindAsrView(
                    object : AsrContract {}
                )
            } ?:run {
                addAsrView()
            }
        } else if (asrMode == AsrMode.DIGITAL_HUMAN) {
            AccountHelper.getDigitalHumanPanel(
                voicePacketMode.digitalId,
                voicePacketMode.digitalType
            )?.let {
                asrPanel = it as PanelContract
                panelView = asrPanel?.createView(context)
                virtualHumanLayout?.addView(panelView)
            } ?:run {
                addAsrView()
            }
        } else {
            addAsrView()
        }
        // Done last because addAsrView may have reset asrMode to NORMAL, and the background
        // depends on it.
        updateBackground(mode)
    }

    private fun onUiStateChange(uiState: VoiceMode) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGJPaneView", "onUiStateChange: $uiState")
        }
        when (uiState) {
            VoiceMode.HOLDING -> {
                backgroundLayout?.visibility = View.GONE
                voicePanelLayout?.visibility = View.GONE
                cardLayout?.visibility = View.GONE
                closeButton.visibility = View.GONE
                buildImage.visibility = View.GONE
                notificationPanel?.visibility = View.GONE
                // GONE frees the space in NORMAL mode; in other modes INVISIBLE keeps the avatar
                // host measured, so it can reappear without a relayout.
                virtualHumanLayout?.visibility = if (asrMode == AsrMode.NORMAL) View.GONE else View.INVISIBLE
                asrPanel?.init()
            }

            VoiceMode.ONLY_ACTION -> {
                // Only the avatar host is shown and animated; closeButton and buildImage keep
                // whatever visibility they had before.
                backgroundLayout?.visibility = View.GONE
                voicePanelLayout?.visibility = View.GONE
                cardLayout?.visibility = View.GONE
                notificationPanel?.visibility = View.GONE
                virtualHumanLayout?.visibility = View.VISIBLE
                playShowAnimation()
            }

            VoiceMode.SHOW_NOTIFICATION -> {
                // The notification area and close button are shown, and the inner panel's state is
                // reset and then released.
                backgroundLayout?.visibility = View.VISIBLE
                voicePanelLayout?.visibility = View.GONE
                cardLayout?.visibility = View.GONE
                notificationPanel?.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                virtualHumanLayout?.visibility = View.VISIBLE
                asrPanel?.restoreState(null)
                asrPanel?.release()
            }

            VoiceMode.IN_ASR -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.e("RGJPaneView", "onUiStateChange: " + viewModel.notificationFlag.value)
                }
                backgroundLayout?.visibility = View.VISIBLE
                voicePanelLayout?.visibility = View.VISIBLE
                // In IN_ASR the notification panel follows notificationFlag; a null flag counts as
                // false and hides it.
                notificationPanel?.visibility = if (viewModel.notificationFlag.value == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                cardLayout?.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                virtualHumanLayout?.visibility = View.VISIBLE
                asrPanel?.restoreState(null)
            }
            else -> {}
        }
    }

    fun setClickListener(listener: View.OnClickListener?) {
        // A null listener clears the stored reference, so close clicks are no longer forwarded.
        listener?.let { clickListenerRef = WeakReference(it) }
            ?: run { clickListenerRef = null }
    }

    companion object

}
