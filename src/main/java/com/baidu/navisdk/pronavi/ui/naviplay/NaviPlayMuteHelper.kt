/*
 * When the pure-voice switch changes to type 0 or 3, reads the media stream volume and, if it is
 * zero, posts a low-volume notification through RGControlHub. No other state is changed.
 */
package com.baidu.navisdk.pronavi.ui.naviplay

import android.content.Context
import android.media.AudioManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class NaviPlayMuteHelper {

    /**
     * 纯语音开关变化
     */
    fun handleNaviPlaySwitch(switchType: Int, context: UiContext?) {
        val log = LogModule.PRO_NAV
        if (log.isEnabled()) {
            log.e(TAG, "handleNaviPlaySwitch: $switchType")
        }
        // A null context stops here, after logging, so no volume check runs.
        if (context == null) return
        when (switchType) {
            // Only these two switch types lead to the volume check; any other value does nothing.
            0,
            3,
            -> {
                //如果初始手机音量等于0，则会显示图层的toast
                if (isLowVolume(context)) {
                    showLowVolumeNotice()
                }
            }
        }
    }

    //通知
    private fun showLowVolumeNotice() {

        // The notification id and priority are passed as they stand. The notice carries the
        // failure icon and the volume-too-low text.
        RGControlHub.getInstance().newNotification(132)
            .setPriority(100)
            .setIcon(ViewUtil.getDrawable(R.drawable.nsdk_notification_fail))
            .setText(ViewUtil.getString(R.string.nsdk_string_rg_tts_volume_too_low))
            .show()
    }

    //判断音量是否低
    private fun isLowVolume(context: UiContext?): Boolean {
        if (context == null) return false
        try {
            val am = context.getContext()?.getSystemService(Context.AUDIO_SERVICE)
            if (am is AudioManager) {
                val current = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                val log = LogModule.PRO_NAV
                if (log.isEnabled()) {
                    log.e(TAG, "isLowVolume current:$current")
                }
                // Only a fully muted stream counts as low; any positive level returns false.
                if (current <= 0) {
                    return true
                }
            }
        } catch (e: Throwable) {
            val log = LogModule.PRO_NAV
            if (log.isEnabled()) {
                log.e(TAG, "isLowVolume Exception: $e")
            }
        }
        return false
    }

    companion object {
        private const val TAG = "RGNaviPlayMuteHelper"
    }

}
