/*
 * Shows an icon button whose text cycles through a list of entries every five seconds, fading the
 * old text out and the new text in. Rotation runs only while three flags all hold: the window is
 * visible, the button is shown, and the screen is on. Window attach, detach and visibility
 * changes, screen broadcasts and show/hide each update one flag and then call syncTicking.
 * syncTicking is the only place that starts or cancels the self-reposting rotateTask. All text
 * changes go through applyCurrentText, and pendingUpdate makes the first entry after new contents
 * appear without a fade.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.alphaanim.AlphaAnimHelper
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RGSwitcherBtm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.drawable.bnav_rg_btn_new_transparency_bg
) : RGImageTextBtn(context, attrs, defStyleAttr, defStyleRes) {
    companion object RGSwitcherBtmFactory {

        /**
         * The view is not attached yet, so windowVisible is false and setContents here only stores
         * the list and resets the index without starting rotation.
         */
        fun create(
            context: Context,
            iconRes: Int,
            contents: List<CharSequence>,
            iconW: Int,
            bgRes: Int,
            iconH: Int,
            iconRightMargin: Int,
            textColor: Int
        ): RGImageTextBtn {
            val btn = RGSwitcherBtm(context, null, 0, bgRes)
            btn.orientation = HORIZONTAL
            btn.setIconParams(iconW, iconH, iconRightMargin)
            btn.setContents(contents)
            btn.setIcon(iconRes)
            btn.setTextColor(textColor)
            return btn
        }
    }

    /**
     * The modulo keeps the read in range: index 4 with 3 entries reads entry 1. An empty list
     * yields an empty string.
     */
    private val curText: CharSequence
        get() = if (contentList.isNotEmpty()) {
            contentList[curIndex % contentList.size]
        } else {
            ""
        }

    private var curIndex = 0

    private var showing: Boolean = false
    private var windowVisible = false
    private var screenOn = true
    /**
     * Mirrors whether rotateTask is scheduled, and is changed only by syncTicking.
     */
    private var ticking = false

    /**
     * Stays true from new contents until applyCurrentText runs, so that syncTicking shows that
     * first entry without animation.
     */
    private var pendingUpdate: Boolean = true
    private var receiverRegistered = false
    private var contentList: List<CharSequence> = mutableListOf()
    private val intervalMs = 5000L

    private var alphaAnim: AlphaAnimHelper? = null

    /**
     * Wraps the text view in the fade helper and attaches the listeners that chain the hide fade
     * into the show fade.
     */
    override fun inflateAndInitView(context: Context) {
        super.inflateAndInitView(context)
        alphaAnim = AlphaAnimHelper(this, text)
        setupAnimListeners()
    }

    /**
     * The ticking check stops a run that fires after cancellation. The index wraps: with 3
     * entries, index 2 becomes 3 and then 0. Reposting itself keeps the cycle going until
     * syncTicking cancels it.
     */
    private val rotateTask = object : WorkerTask("") {
        override fun run() {
            if (!ticking) return

            curIndex += 1
            if (curIndex >= contentList.size) {
                curIndex = 0
            }

            applyCurrentText(true)

            WorkerCenter.postDelayed(this, intervalMs)
        }
    }

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Screen off stops rotation, and unlocking resumes it with the current text set
                // directly.
                Intent.ACTION_SCREEN_OFF -> {
                    screenOn = false
                    syncTicking()
                }
                Intent.ACTION_USER_PRESENT -> {
                    screenOn = true
                    syncTicking(animate = false)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // Registration errors are swallowed. From API 33 the receiver is registered as not
        // exported.
        runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(
                    screenReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                context.registerReceiver(screenReceiver, filter)
            }
        }
        receiverRegistered = true
        // Rotation still waits for windowVisible, which is set only by onWindowVisibilityChanged.
        show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing windowVisible makes the syncTicking below cancel rotateTask. The flag check
        // ensures the receiver is unregistered at most once.
        windowVisible = false
        if (receiverRegistered) {
            receiverRegistered = false
            runCatching { context.unregisterReceiver(screenReceiver) }
        }
        syncTicking()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // INVISIBLE and GONE both count as not visible.
        windowVisible = visibility == VISIBLE
        syncTicking(animate = false)
    }

    fun setContents(contents: List<CharSequence>) {
        // Hiding first cancels any scheduled rotation, so it cannot advance over the new list. The
        // following show restarts ticking at index 0 without a fade.
        hide()
        alphaAnim?.cancelAnimation()
        pendingUpdate = true
        this.contentList = contents
        curIndex = 0
        show()
    }

    /**
     * 设置文字切换动画的显示/隐藏监听
     */
    private fun setupAnimListeners() {
        alphaAnim?.setShowAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.print(
                        "RGFullViewBtn",
                        "textAnimationHelper show start"
                    )
                }
                // curText is read again at the start and end of the fade-in, so the shown text
                // matches the index at that moment.
                setTextContent(curText)
            }

            override fun onAnimationEnd(animation: Animation?) {
                setTextContent(curText) // 更新内容
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        alphaAnim?.setHideAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.print(
                        "RGFullViewBtn",
                        "textAnimationHelper hide start"
                    )
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Fade-out ends by starting the fade-in, which writes the new text.
                alphaAnim?.startShowAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    // 仅在窗口可见、已开启且亮屏时轮播
    private fun syncTicking(animate: Boolean = true) {
        // For example, a visible, shown button with the screen off gives false, and a running task
        // is cancelled.
        val shouldTick = windowVisible && showing && screenOn
        val effectiveAnimate = animate && !pendingUpdate

        // Repeated calls with an unchanged condition do nothing, which prevents double posting.
        if (shouldTick == ticking) return

        if (shouldTick) {
            // The current entry appears right away on resume, and the first advance comes one
            // interval later.
            applyCurrentText(effectiveAnimate)
            WorkerCenter.postDelayed(rotateTask, intervalMs)
        } else {
            WorkerCenter.cancel(rotateTask)
        }

        ticking = shouldTick
    }

    fun hide() {
        showing = false
        syncTicking()
    }

    fun show() {
        showing = true
        syncTicking()
    }

    private fun applyCurrentText(animate: Boolean) {
        // Stops any fade in progress so its listeners do not overlap the new change.
        alphaAnim?.cancelAnimation()

        val next = curText
        // The text is compared with what is displayed, and an identical entry is never faded.
        val needsAnim = text.text != next
        if (animate && needsAnim) {
            alphaAnim?.startHideAnimation()
        } else {
            setTextContent(next)
        }

        pendingUpdate = false
    }
}
