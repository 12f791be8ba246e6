/*
 * Shows the voice wake button as an animated or still image, picked by wake state and dark mode,
 * with paths from VoiceResourceManager loaded through ImageLoader. updateState and setDarkMode
 * store their state and then call refreshView. refreshView calls loadPng once animation is off,
 * and otherwise loadGif with a play count from cloud config. The first GIF refresh stamps
 * firstRefreshTime, and refreshes more than 15 seconds later ask for a count of zero, so the GIF
 * is drawn as a still bitmap. loadGif falls back to loadPng when no GIF path resolves, and every
 * load shows a bundled drawable on error.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.comapi.tts.VoiceResourceManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.target.ImageLoaderGifTarget
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrButtonView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class RGJVoiceYeYouYouBtn : RelativeLayout, AsrButtonView {

    /**
     * Only ever set to true, never reset. Once disableAnimation runs or the cloud animation count
     * is below 1, every later refresh goes to loadPng.
     */
    private var animPlayed: Boolean = false
    /**
     * Elapsed-realtime milliseconds of the first GIF refresh. 0 means not yet stamped, and only
     * the first GIF refresh writes it.
     */
    private var firstRefreshTime: Long = 0

    /**
     * darkMode and wakeUp keep the last state so that setDarkMode can redraw with the current wake
     * state.
     */
    private var darkMode = true
    private var wakeUp = true
    /**
     * Assigned in initView, which every constructor calls before any refresh can happen.
     */
    private lateinit var iconView: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView()
    }

    constructor(context: Context, set: AttributeSet, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        initView()
    }

    private fun initView() {
        ViewUtil.inflate(
            context,
            R.layout.bnav_voice_btn_yeyouyou,
            this
        )
        iconView = findViewById(R.id.icon)
        // Seeds darkMode from the current style, so setDarkMode redraws only when the mode really
        // changes.
        darkMode = ViewUtil.getStyleMode()
    }

    private fun isRefreshTimeout(): Boolean {
        // The > 1 test treats an unstamped 0 as not timed out. Example: stamped at 100000 ms, a
        // refresh at 116000 ms gives 16000 > 15000, so it returns true.
        return firstRefreshTime > 1 && (SystemClock.elapsedRealtime() - firstRefreshTime) > 15000
    }

    override fun disableAnimation() {
        animPlayed = true
    }

    /**
     * Repeating the current mode does nothing. A change redraws with the stored wake state and
     * animation flag.
     */
    override fun setDarkMode(boolean: Boolean) {
        if (darkMode != boolean) {
            darkMode = boolean
            refreshView(wakeUp, animPlayed, boolean)
        }
    }

    override fun updateState(isWakeUp: Boolean, mode: VoicePacketData.VoicePacketMode?) {
        val animCount =
            CloudConfigManager.getInstance().getInt("xd_anim_count", 5)
        wakeUp = isWakeUp
        // Because the flag is only ORed, a cloud count of 0 or less turns animation off for the
        // rest of this view's life.
        animPlayed = animPlayed || animCount < 1
        refreshView(isWakeUp, animPlayed, darkMode)
    }

    /**
     * 刷新唤醒按钮的状态和显示
     */
    private fun refreshView(mIsWakeUp: Boolean, mIsAnimPlayed: Boolean, mIsDark: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.printLog(
                "RGJVoiceYeYouYouBtn",
                "refreshView: $mIsWakeUp, $mIsAnimPlayed"
            )
        }
        if (mIsAnimPlayed) {
            loadPng(mIsWakeUp, mIsDark)
        } else {
            // 首次刷新超过15秒后不再播放动画，改为加载静态图
            val gifCount =
                if (isRefreshTimeout()) {
                    0
                } else {
                    CloudConfigManager.getInstance().getInt(
                        "xd_anim_count",
                        5
                    )
                }
            loadGif(mIsWakeUp, mIsDark, gifCount)
            // The stamp is set after the load, so the first GIF refresh always gets the cloud
            // count, and the 15-second window starts from it.
            if (firstRefreshTime < 1) {
                firstRefreshTime = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun loadPng(mIsWakeUp: Boolean, mIsDark: Boolean) {
        var imgUrl: String?
        if (mIsWakeUp) {
            // When mIsDark is false, the key ending in _dark is tried first. Otherwise, or when
            // that path is empty, the base key is used.
            imgUrl = if (mIsDark.not()) {
                VoiceResourceManager.getInstance().getResPath("png_wakeup_dark")
            } else {
                null
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = VoiceResourceManager.getInstance().getResPath("png_wakeup")
            }
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.printLog("RGJVoiceYeYouYouBtn", "loadPng true:$imgUrl")
            }
            // The bundled wake drawable is shown if the path fails to load.
            ImageLoader
                .with(context)
                .load(imgUrl)
                .error(R.drawable.bnav_ic_j_xd_wakeup)
                .into(iconView)
        } else {
            imgUrl = if (mIsDark.not()) {
                VoiceResourceManager.getInstance().getResPath("png_unwakeup_dark")
            } else {
                null
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = VoiceResourceManager.getInstance().getResPath("png_unwakeup")
            }
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.printLog("RGJVoiceYeYouYouBtn", "loadPng false:$imgUrl")
            }
            ImageLoader
                .with(context)
                .load(imgUrl)
                .error(R.drawable.bnav_ic_j_xd_unwakeup)
                .into(iconView)
        }
    }

    private fun loadGif(mIsWakeUp: Boolean, mIsDark: Boolean, gifCount: Int) {
        var imgUrl: String?
        if (mIsWakeUp) {
            imgUrl = if (mIsDark.not()) {
                VoiceResourceManager.getInstance().getResPath("gif_wakeup_dark")
            } else {
                null
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = VoiceResourceManager.getInstance().getResPath("gif_wakeup")
            }
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.printLog("RGJVoiceYeYouYouBtn", "loadGif true:$imgUrl")
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                // A positive count plays the GIF that many times through ImageLoaderGifTarget.
                // Zero, as after the timeout, loads it as a single bitmap.
                if (gifCount > 0) {
                    ImageLoader
                        .with(context)
                        .load(imgUrl)
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(ImageLoaderGifTarget(iconView, gifCount))
                } else {
                    ImageLoader
                        .with(context)
                        .load(imgUrl)
                        .asBitmap()
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(iconView)
                }
            } else {
                // There is no GIF path for this state, so the PNG for the same wake state and mode
                // is shown instead.
                loadPng(true, mIsDark)
            }
        } else {
            imgUrl = if (mIsDark.not()) {
                VoiceResourceManager.getInstance().getResPath("gif_unwakeup_dark")
            } else {
                null
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = VoiceResourceManager.getInstance().getResPath("gif_unwakeup")
            }
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.printLog("RGJVoiceYeYouYouBtn", "loadGif false:$imgUrl")
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                if (gifCount > 0) {
                    ImageLoader
                        .with(context)
                        .load(imgUrl)
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(ImageLoaderGifTarget(iconView, gifCount))
                } else {
                    ImageLoader
                        .with(context)
                        .load(imgUrl)
                        .asBitmap()
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(iconView)
                }
            } else {
                loadPng(false, mIsDark)
            }
        }
    }

    override fun getView(): View? {
        return this
    }
}
