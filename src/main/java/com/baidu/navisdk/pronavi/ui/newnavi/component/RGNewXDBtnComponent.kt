/*
 * Manages the voice-assistant button in the left slot of the route-guidance bottom bar. On create
 * it binds the root layout and decides whether the "more" button shows, based on split-screen
 * state. Observers then rebuild the voice button on each voice-packet update, copy the parking-tip
 * visibility onto the root, and hide one button variant in ONLY_ACTION mode. A tap on the root
 * checks microphone permission before waking the assistant. Other code drives the component
 * through numeric API ids to show it, hide it, fetch it or refresh the button state.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.asr.AsrUtils
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.framework.interfaces.pronavi.hd.ApiHandler
import com.baidu.navisdk.module.routeresultbase.framework.utils.RouteResultUtils
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.asr.VoiceMode
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrButtonView
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceNormalBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceYeYouYouBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGVoiceDigitalHumanBtn
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapScreenUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.widget.BNVoiceBtn
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.PermissionRequester
import com.baidu.navisdk.util.common.PermissionUtils

class RGNewXDBtnComponent(context: UiContext) : RGUiComponent<UiContext>(context), ApiHandler {
    override fun getContainerId(): Int {
        return R.id.bn_rg_bottombar_new_ly
    }

    override fun getName(): String {
        return "RGNewXDBtnComponent"
    }

    /**
     * Lateinit, assigned in initViews, so any visibility change or button swap made before
     * onCreate would throw.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var moreBtn: TextView
    /**
     * Replaced on every voice-packet update and null until the first one, so style, animation and
     * status calls do nothing before then.
     */
    private var voiceBtn: AsrButtonView? = null
    private var viewModel: ParkingTipViewModel? = null
    /**
     * The button's on/off state is always taken from this callback, both when a button is built
     * and when its state is refreshed.
     */
    private val voiceBtnCallback = VoiceBtnCallback()

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    override fun observeViewModels() {
        viewModel = context.getViewModel(ParkingTipViewModel::class.java)
        // The observed value is an Android visibility constant and is applied directly to the
        // root.
        viewModel?.getTipData()?.observe(this) { t ->
            rootView.visibility = t
        }
        // The packet observer is registered only when the SDK is not connected, not started from
        // car link, and in neither lite nor simple mode. Otherwise no voice button is ever added
        // and the root never gets a click listener.
        if (!ConfigManager.getInstance().isConnected() && !RouteGuideManager.getInstance().isFromCarLink() && !NavSdkUtils.isLiteMode() && !NavSdkUtils.isSimpleMode()) {
            context.getDataModel(VoicePacketData::class.java)?.observeVoicePacket()?.observe(this) { data ->
                addXDView(data)
            }
        }
        // Only the YeYouYou variant reacts to the panel state; other button types ignore it.
        context.getViewModel(AsrPanelViewModel::class.java)?.asrState?.observe(this) {
            if (it == VoiceMode.ONLY_ACTION) {
                if (voiceBtn is RGJVoiceYeYouYouBtn) {
                    (voiceBtn as RGJVoiceYeYouYouBtn).visibility = View.GONE
                }
            } else {
                if (voiceBtn is RGJVoiceYeYouYouBtn) {
                    (voiceBtn as RGJVoiceYeYouYouBtn).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getListenedEvents(): Array<String>? {
        return arrayOf("bottom_eta_init")
    }

    /**
     * 9001 makes the root VISIBLE, and 9002 makes it INVISIBLE so it keeps its layout space. 9003
     * returns this component, 9004 refreshes the button state, and any other id is passed to the
     * parent class.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when(api.getApiId()) {
            9001 -> {
                rootView.visibility = View.VISIBLE
                null
            }
            9002 -> {
                rootView.visibility = View.INVISIBLE
                null
            }
            9003 -> {
                ApiResult.obtain().setResult(this)
            }
            9004 ->{
                onBtnStatusChange()
                null
            }
            else -> {
                super.handleApi(api)
            }
        }
    }

    override fun updateStyle(isDayStyle: Boolean) {
        super.updateStyle(isDayStyle)
        voiceBtn?.setDarkMode(!isDayStyle)
    }

    /**
     * Passing false does nothing here; animation is never re-enabled through this method.
     */
    fun setVoiceAnimationDisabled(disabled: Boolean) {
        if (disabled) {
            voiceBtn?.disableAnimation()
        }
    }

    private fun initViews() {
        rootView = containerView.findViewById(R.id.bn_rg_bottombar_new_left_ly)
        LogModule.PRO_NAV.let{
            if(it.d()) {
                it.e(tag, "initLeftMoreBtn xdBtn width = ${rootView.width} ")
            }
        }
        moreBtn = rootView.findViewById(R.id.bnav_rg_bottombar_new_left_btn)
        // The "more" button shows only in split screen when split preview is off; every other
        // combination hides it.
        if (MapScreenUtils.isSplitScreen() && !context.isSplitPreviewEnabled()) {
            moreBtn.visibility = View.VISIBLE
        } else {
            moreBtn.visibility = View.GONE
        }
        // With split preview on in split screen, the root width is forced to 1 pixel, which
        // collapses it while keeping it in the hierarchy. If there are no layout params, only the
        // relayout request happens.
        if (context.isSplitPreviewEnabled() && MapScreenUtils.isSplitScreen()) {
            rootView.layoutParams.let {
                it?.width = 1
            }
            rootView.requestLayout()
        }
    }

    private fun addXDView(data: VoicePacketData.VoicePacketMode) {
        LogModule.PRO_NAV.let{
            if(it.d()) {
                it.e(tag, "addXDView: $data")
            }
        }
        rootView.removeView(voiceBtn?.view)
        // A packet's humanType picks the button class, and any type other than YE_YOU_YOU or
        // DIGITAL_HUMAN falls back to the normal button.
        voiceBtn = when (data.humanType) {
            AsrMode.YE_YOU_YOU -> RGJVoiceYeYouYouBtn(context.context)
            AsrMode.DIGITAL_HUMAN -> RGVoiceDigitalHumanBtn(context.context)
            else -> {
                RGJVoiceNormalBtn(context.context)
            }
        }
        voiceBtn?.updateState(voiceBtnCallback.isSwitchOn(), data)
        // Index 0 places the voice button ahead of the root's existing children.
        rootView.addView(voiceBtn?.view, 0)
        // The listener sits on the whole root rather than on the button, and it is set again on
        // every rebuild.
        rootView.setOnClickListener {
            checkPermissionAndWakeUp()
        }
    }

    private fun checkPermissionAndWakeUp() {
        LogModule.PRO_NAV.let{
            if(it.d()) {
                it.e(tag, "wakeUpXD: ${Build.VERSION.SDK_INT}")
            }
        } 
        // Below API 23 the microphone permission is granted at install time, so the wake-up runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasPermission(ActivityHolder.getInstance().getActivity(),
                    Manifest.permission.RECORD_AUDIO)) {
                // Request code 2 is both sent and checked in the callback. A grant only refreshes
                // the button state; it does not wake the assistant during the same tap.
                PermissionRequester.getInstance().requestPermission(2,
                    PermissionRequester.PermissionResultCallback { requestCode, result, permissions ->
                        LogModule.PRO_NAV.let{
                            if(it.d()) {
                                it.e(tag, "wakeUpXD: $requestCode, $result, $permissions")
                            }
                        }
                        if (requestCode == 2 && result) {
                            onBtnStatusChange()
                        }
                    })
            } else {
                wakeUpByClick()
            }
        } else {
            wakeUpByClick()
        }
    }

    private fun wakeUpByClick() {
        LogModule.PRO_NAV.let{
            if(it.d()) {
                it.e(tag, "wakeUpByClick: ")
            }
        }
        // Any nonzero result from RouteResultUtils.getPageState() blocks the wake-up entirely.
        if (RouteResultUtils.getPageState()
            != 0) {
            return
        }

        AsrController.getInstance().wakeUpByClick()
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Landscape always shows the root, whatever the tip data says. Portrait restores the tip's
        // visibility, and if there is no view model or no value yet, it returns and leaves the
        // visibility unchanged. Other orientations change nothing.
        if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.visibility = View.VISIBLE
        } else if (configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rootView.visibility = viewModel?.getTipData()?.value ?: return
        }

    }
    
    private fun onBtnStatusChange() {
        LogModule.PRO_NAV.let{
            if(it.d()) {
                it.e(tag, "onBtnStatusChange: ")
            }
        }
        // Refreshes the current button with the latest packet value, which may be null if nothing
        // has been emitted yet. Before the first packet there is no button, so the call is
        // skipped.
        voiceBtn?.updateState(voiceBtnCallback.isSwitchOn(), context.getDataModel(VoicePacketData::class.java)?.observeVoicePacket()?.value)
    }

    /**
     * Supplies the switch state used when building or refreshing the button.
     */
    class VoiceBtnCallback : BNVoiceBtn.XDVoiceBtnCallback {
        override fun isSwitchOn(): Boolean {
            // The switch counts as on only when every check passes, including AsrManager's isEnabled
            // for both 1 and 9, and AsrController's isShowing is false.
            return AsrController.getInstance().isWakeUpEnabled() && AsrUtils.hasRecordPermission()
                    && AsrManager.getInstance().isEnabled(1)
                    && AsrManager.getInstance().isEnabled(9)
                    && !AsrController.getInstance().isShowing()
        }

        /**
         * Always allows the button to show; no condition is checked.
         */
        override fun isAllowedBtnShow(): Boolean {
            return true
        }
    }
}
