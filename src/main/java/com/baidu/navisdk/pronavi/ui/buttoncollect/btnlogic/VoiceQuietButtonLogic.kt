/*
 * Drives a button that shows while voice mode is quiet and hides itself after a timeout.
 * updateState sets the visible flag when the state changes into quiet. On that change it also
 * starts a countdown, records a statistic and restyles the button from the VoiceModeData model.
 * isVisible only reports that flag. When the countdown expires, the flag is cleared and the
 * IButtonCollectLiveData component is asked to resume playback. onClick switches between mode 0
 * and mode 2 through the sub-view listener and NaviPlayMuteHelper. Models and components are
 * always read from the context stored at construction, not from the one passed to onClick.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.os.CountDownTimer
import android.view.View

import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.VoiceModeData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.IButtonCollectLiveData
import com.baidu.navisdk.pronavi.ui.naviplay.NaviPlayMuteHelper
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.util.ClickUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class VoiceQuietButtonLogic(uiContext: UiContext?) : BaseButtonLogic() {

    /**
     * 音量静音自动打开
     */
    private var voiceQuiet: Boolean = false

    /**
     * 音量静音自动打开超时，默认60s
     */
    private var timeoutMillis = 60 * 1000

    /**
     * 自动播报倒计时
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Assigned only when the constructor receives a non-null context, and every later method reads
     * it, so those methods need that context.
     */
    private lateinit var rgUiContext: UiContext

    /**
     * 数据播报帮助类
     */
    private val naviPlay: NaviPlayMuteHelper by lazy { NaviPlayMuteHelper() }

    init {
        if (uiContext != null) {
            this.rgUiContext = uiContext
        }
        // A zero cloud value keeps the 60000 ms default, and any other value replaces it.
        if (CloudConfigManager.getInstance().commonConfig.voiceQuietTimeout != 0) {
            timeoutMillis = CloudConfigManager.getInstance().commonConfig.voiceQuietTimeout
        }

        // Starting in mode 2 with the voice button shown makes this button visible at once and
        // starts its timer.
        val voice = BNCommSettingManager.getInstance().voiceMode
        if (voice == 2 && !ScreenUtil2.isVoiceBtnHidden()) {
            updateState(true)
        }
    }

    private fun startCountDown() {
        // Cancelling the old timer before replacing it keeps a single countdown running, so the
        // timeout restarts at full length instead of firing early.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(timeoutMillis.toLong(), 1000L) {
            // Ticks are ignored, because only expiry matters.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                voiceQuiet = false
                val uiCtx = rgUiContext
                val model = uiCtx.getComponent(IButtonCollectLiveData::class.java)
                model?.automaticResumePlay(false)
            }
        }
        countDownTimer.start()
    }

    override fun onClick(uiContext: UiContext, view: View, auxiliaryData: Any?): Boolean {
        if (ClickUtil.isFastDoubleClick()) {
            return false
        }
        val uiCtx = rgUiContext
        val model = uiCtx.getModel(VoiceModeData::class.java)
        // Quiet only when the observed mode equals 2. A missing model or value counts as not
        // quiet.
        val isQuite = model?.observeVoiceMode()?.value == 2
        val naviPlay = uiContext.getSubViewListener()
        if (naviPlay != null) {
            val toPlay = isQuite
            // When the mode is currently 2 this requests mode 0, and otherwise mode 2. For
            // example, observed mode 2 passes 0 and sends the play event.
            naviPlay.handleAction(6, 0, if (toPlay) 0 else 2, null)
            if (toPlay) {
                UserOpStatistics.getInstance().recordEventWithArg("11.0.9.1785", "a0")
                BehaviorRules.getInstance().dispatchEvent(com.baidu.navisdk.behavrules.event.VoiceModeEvent("asr_e_c_voice_mode_play"))
            } else {
                UserOpStatistics.getInstance().recordEventWithArg("11.0.9.1785", "a1")
                BehaviorRules.getInstance().dispatchEvent(com.baidu.navisdk.behavrules.event.VoiceModeEvent("asr_e_c_voice_mode_quiet"))
            }
            // Here this refers to the lazy helper field, not the local listener with the same
            // name.
            this.naviPlay.handleNaviPlaySwitch(if (toPlay) 0 else 2, uiContext)
        }
        return true
    }

    override fun isVisible(uiContext: UiContext?): Boolean {
        return voiceQuiet
    }

    fun updateState(quiet : Boolean){
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.e("RGVoiceQuiteBtnLogic", "updateState: $quiet")
        }
        // Only a false-to-true change starts the timer and records the event, so repeated true
        // calls leave the running countdown alone. A false call clears the flag without cancelling
        // the timer.
        if (!voiceQuiet && quiet) {
            // 从非静音到静音
            startCountDown()
            UserOpStatistics.getInstance().recordEvent("11.0.9.1784")
            val uiCtx = rgUiContext
            uiCtx.getModel(VoiceModeData::class.java)?.observeVoiceMode()?.value?.let {
                updateButtonStyle(it)
            }
        }
        voiceQuiet = quiet
    }

    fun updateButtonStyle(voiceMode : Int) {
        // Does nothing when buttonData is null.
        buttonData?.run {
            if (voiceMode == 2) {
                // 静音
                setIcon(R.drawable.nsdk_drawable_rg_cp_voice_quiet_red)
                setTitle(VOICE_MODE_QUITE)
                setStatus(R.color.bnav_rg_navi_play_quite_color)
            } else {
                setIcon(R.drawable.nsdk_drawable_rg_cp_voice_open_off)
                setTitle(VOICE_MODE_PUBLIC)
                setStatus(R.color.nsdk_cl_text_h)
            }
        }
    }

    companion object {
        private const val VOICE_MODE_QUITE = "静音"
        private const val VOICE_MODE_PUBLIC = "播报"
    }
}
