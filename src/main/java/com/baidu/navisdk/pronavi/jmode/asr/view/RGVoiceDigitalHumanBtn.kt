/*
 * Shows the voice wake button as the current digital human's icon, with bundled wake or unwake
 * drawables when no icon path resolves. updateState takes the digital-human id from the voice
 * packet mode and always routes through refreshView to loadPng. loadPng skips the image load when
 * both the path and the id match the last load. It still sets the layout background for the wake
 * state on every call. Clearing the cached path and id on an empty path forces the next valid path
 * to load again.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.comapi.tts.VoiceResourceManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrButtonView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.LogModule

class RGVoiceDigitalHumanBtn : RelativeLayout, AsrButtonView {

    private var darkMode = true
    private var wakeUp = true
    private var animPlayed: Boolean = false
    /**
     * Both views are nullable fields, so every use below goes through ?. calls.
     */
    private var iconView: ImageView? = null
    private var digitalHumanLayout: View? = null
    private var digitalHumanId: String? = null // 当前数字人id
    private var loadedPath: String? = null  //已加载的图片地址，避免重复加载
    private var loadedDigitalHumanId: String? = null //已加载的数字人id，避免重复加载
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
            R.layout.bnav_voice_btn_digital_human,
            this
        )
        digitalHumanLayout = findViewById(R.id.digital_human_btn_layout)
        iconView = findViewById(R.id.icon)
        darkMode = ViewUtil.getStyleMode()
    }

    override fun disableAnimation() {
        animPlayed = true
    }

    override fun setDarkMode(boolean: Boolean) {
        if (darkMode != boolean) {
            darkMode = boolean
            refreshView(wakeUp, animPlayed, boolean)
        }
    }

    override fun updateState(isWakeUp: Boolean, mode: VoicePacketData.VoicePacketMode?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.printLog(
                "RGVoiceDigitalHumanBtn",
                "onStatusChange: $isWakeUp, $mode"
            )
        }
        // A null mode gives a null id, which is passed on to getDigitalHumanResPath unchanged.
        digitalHumanId = mode?.digitalId
        val animCount =
            CloudConfigManager.getInstance().getInt("xd_anim_count", 5)
        wakeUp = isWakeUp
        //数字人图标使用静态图
        animPlayed = animPlayed || animCount < 1
        animPlayed = true
        refreshView(isWakeUp, animPlayed, darkMode)
    }

    /**
     * 刷新唤醒按钮的状态和显示
     */
    private fun refreshView(mIsWakeUp: Boolean, mIsAnimPlayed: Boolean, mIsDark: Boolean) {
        // Every refresh loads the static icon, whatever the animation flag says.
        loadPng(mIsWakeUp, mIsDark)
    }

    private fun loadPng(mIsWakeUp: Boolean, mIsDark: Boolean) {
        //数字人img
        val imgUrl = VoiceResourceManager.getInstance().getDigitalHumanResPath(digitalHumanId, "search_icon_png")
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.printLog(
                "RGVoiceDigitalHumanBtn",
                "loadPng mDigitalHumanId:$digitalHumanId, path:$imgUrl, $mIsWakeUp"
            )
        }
        if (imgUrl.isNullOrEmpty()) {
            // Resetting the cached path and id means the next non-empty path reloads even if it
            // equals the one loaded before.
            digitalHumanLayout?.background = null
            loadedPath = null
            loadedDigitalHumanId = null
            if (mIsWakeUp) {
                iconView?.setImageResource(R.drawable.bnav_ic_j_xd_wakeup)
            } else {
                iconView?.setImageResource(R.drawable.bnav_ic_j_xd_unwakeup)
            }
        } else {
            // Example: the same id and path as last time skip the load. A wake-state change then
            // keeps the current image, and only the background below changes.
            if (loadedPath != imgUrl || loadedDigitalHumanId != digitalHumanId) {
                loadedPath = imgUrl
                loadedDigitalHumanId = digitalHumanId
                // Loads with 50 dp rounded corners, a placeholder and error drawable that follow
                // the wake state, and the RESULT disk cache strategy.
                ImageLoader
                    .with(context)
                    .load(imgUrl)
                    .rectRoundCorner(ScreenUtil.getInstance().dip2px(50))
                    .placeHolder(
                        if (mIsWakeUp) {
                            R.drawable.bnav_ic_j_xd_wakeup
                        } else {
                            R.drawable.bnav_ic_j_xd_unwakeup
                        }
                    )
                    .error(
                        if (mIsWakeUp) {
                            R.drawable.bnav_ic_j_xd_wakeup
                        } else {
                            R.drawable.bnav_ic_j_xd_unwakeup
                        }
                    )
                    .diskCacheStrategy(ImageDiskCacheStrategy.RESULT)
                    .into(iconView)
            }
            //唤醒与未唤醒状态背景不同
            if (mIsWakeUp) {
                digitalHumanLayout?.setBackgroundResource(R.drawable.bnav_ic_digital_human_btn_bg_wakeup)
            } else {
                digitalHumanLayout?.setBackgroundResource(R.drawable.bnav_ic_digital_human_btn_bg_unwakeup)
            }
        }
    }

    override fun getView(): View? {
        return this
    }
}
