/*
 * Rotates a list of texts through one TextView inside a parent view, fading out the old text and
 * fading in the next one at a fixed interval. Rotation runs only while three flags all hold: the
 * view is visible in its window, the carousel is marked registered, and the screen is on.
 * updateRunning compares that combination with the running flag and either starts a
 * self-rescheduling worker task or cancels it. The parent's attach state registers and unregisters
 * a screen broadcast receiver, and the TextView's window-visibility callback feeds the visible
 * flag. Callers set the views with updateTextView, supply texts with updateContents, and call
 * release when done.
 */
package com.baidu.navisdk.ui.alphaanim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.baidu.navisdk.ui.widget.BNVisibleListenTextView
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 渐变动画Helper类
 *
 * 在父view中对TextView的多段文字进行渐隐渐显轮播。
 */
@Suppress("KDocMissingDocumentation")
class BNTextViewFadeInOut(private val context: Context) {
    companion object {
        private const val TAG = "BNTextViewFadeInOut"
    }

    private var parentView: ViewGroup? = null
    private var textView: BNVisibleListenTextView? = null
    private var animationHelper: AlphaAnimHelper? = null

    /**
     * 轮播的文字内容
     */
    private val contents: MutableList<CharSequence> = ArrayList()

    /**
     * 界面是否已经初始化
     */
    private var initialized = false

    /**
     * 是否正在循环轮播的标志位
     */
    private var running = false

    /**
     * 屏幕广播是否已经注册
     */
    private var registered = false

    /**
     * 整个View是否显示了
     */
    private var visible = false

    /**
     * 轮播间隔时间
     */
    private var intervalMs = 5000L

    // 当前的索引
    private var index = 0

    // 下一次更新文字时不播放动画
    private var textChangePending = true

    // 屏幕处于点亮状态
    private var screenOn = true

    /**
     * Each run advances the index with wrap-around (with three texts, index 2 goes to 0), fades in
     * that text and schedules itself again. The chain stops when a run finds running false.
     */
    private val updateTask by lazy {
        object : WorkerTask(TAG) {
            override fun run() {
                if (running) {
                    index++
                    if (index >= contents.size) {
                        index = 0
                    }
                    changeText(animate = true)
                    WorkerCenter.executeDelayed(this, intervalMs)
                }
            }
        }
    }

    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Turning the screen off stops rotation. Unlocking (user present) can restart it,
                // with the current text set directly and no fade.
                Intent.ACTION_SCREEN_OFF -> {
                    screenOn = false
                    refreshRunning()
                }
                Intent.ACTION_USER_PRESENT -> {
                    screenOn = true
                    updateRunning(animate = false)
                }
            }
        }
    }

    /**
     * Registration follows the parent's window attachment, so the receiver is held only while the
     * parent is attached. Detaching also clears visible and stops rotation.
     */
    private val attachListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                registerScreenReceiver()
            }

            override fun onViewDetachedFromWindow(view: View) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(
                        TAG,
                        ":" + "onViewDetachedFromWindow "
                    )
                }
                unregisterScreenReceiver()
            }
        }
    }

    private val visibilityListener by lazy {
        object : BNVisibleListenTextView.VisibleListener {
            override fun onVisibilityChanged(changedView: View?, visibility: Int) {
                super.onVisibilityChanged(changedView, visibility)
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                super.onWindowVisibilityChanged(visibility)
                this@BNTextViewFadeInOut.onWindowVisibility(visibility)
            }
        }
    }

    private fun setRegistered() {
        registered = true
        refreshRunning()
    }

    private fun clearRegistered() {
        registered = false
        refreshRunning()
    }

    private fun refreshRunning() {
        updateRunning(animate = true)
    }

    /**
     * The modulo keeps the lookup in range even if index is ahead of a shorter list, and an empty
     * list yields an empty string.
     */
    private fun getCurrentText(): CharSequence = if (contents.isNotEmpty()) {
        contents[index % contents.size]
    } else {
        ""
    }

    /**
     * Runs once per pair of views, guarded by initialized, which updateTextView and release reset.
     * It needs textView set, and parentView must be set as well.
     */
    private fun initViews() {
        if (!initialized && textView != null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "init: start")
            }

            initialized = true
            parentView?.addOnAttachStateChangeListener(attachListener)
            textView?.setVisibleListener(visibilityListener)

            if (textView != null && animationHelper == null) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "init: create")
                }

                // 创建动画Helper
                animationHelper = AlphaAnimHelper(parentView!!, textView!!)
                // When the hide animation ends, the show animation starts (see the hide listener).
                // The show listeners set the current text at both start and end, so the new text
                // appears as the fade-in begins, after the old one has faded out.
                animationHelper?.setShowAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV.e(TAG, "textAnimationHelper show end")
                        }
                        setTextContent(getCurrentText())
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV.e(TAG, "textAnimationHelper show start")
                        }
                        setTextContent(getCurrentText())
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })

                animationHelper?.setHideAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV.e(TAG, "textAnimationHelper hide start")
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV.e(TAG, "textAnimationHelper hide end")
                        }
                        animationHelper?.startShowAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })

                // Seeds visible from the current on-screen state, so rotation can start before any
                // window-visibility callback arrives.
                visible = textView?.isShown ?: false
            }
        }
    }

    private fun registerScreenReceiver() {
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenFilter.addAction(Intent.ACTION_USER_PRESENT)
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions use
        // the call without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(screenReceiver, screenFilter)
        }
        setRegistered()
    }

    private fun unregisterScreenReceiver() {
        visible = false
        // Unregistering a receiver that was never registered, or was already removed, throws. The
        // exception is only logged, so release can call this unconditionally.
        try {
            context.unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "receiver not registed: error = ${e.message}")
            }
        }
        refreshRunning()
    }

    private fun onWindowVisibility(visibility: Int) {
        // Changes in window visibility resume rotation without a fade, so the text reappears
        // already updated.
        visible = visibility == View.VISIBLE
        updateRunning(animate = false)
    }

    /**
     * clearRegistered comes first so that any running rotation and its pending task stop before
     * the list and index change. textChangePending makes the first text after the change appear
     * without a fade. With one text or none there is nothing to rotate, so the text is set
     * directly and rotation stays off. With two or more, the views are initialised and registered
     * is set, which starts rotation if the view is visible and the screen is on.
     */
    private fun applyContents(list: List<CharSequence>, interval: Long) {
        clearRegistered()

        intervalMs = interval
        animationHelper?.cancelAnimation()

        textChangePending = true
        contents.clear()
        contents.addAll(list)
        index = 0

        if (textView == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateContents: mTextView == null")
            }
        } else {
            if (contents.size > 1) {
                this.initViews()
                this.setRegistered()
            } else {
                this.textView?.setText(this.getCurrentText())
            }
        }
    }

    /**
     * 更新父View和TextView
     */
    fun updateTextView(
        parentView: ViewGroup,
        textView: BNVisibleListenTextView,
    ) {
        // Passing the same pair again does nothing. Otherwise everything tied to the old views is
        // detached and released before the new ones are stored, and saved contents are replayed so
        // that rotation resumes on the new views.
        if (parentView == this.parentView && textView == this.textView) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateTextView: parentView or textView not change")
            }
            return
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateTextView: parentView or textView change")
        }
        this.clearRegistered()
        this.initialized = false
        this.textView?.setVisibleListener(null)
        this.parentView?.removeOnAttachStateChangeListener(this.attachListener)
        this.animationHelper?.release()
        this.animationHelper = null
        this.parentView = parentView
        this.textView = textView
        if (this.contents.isNotEmpty()) {
            // 传入副本，避免applyContents清空自身内容
            this.applyContents(ArrayList(this.contents), this.intervalMs)
        }
    }

    private fun updateRunning(animate: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateRunning: $animate")
        }

        // Acts only when the state changes. Example: with visible and screenOn true, registered
        // turning true starts rotation. The current text is shown at once, faded only if animate
        // was requested and no text change is pending, and the next step is scheduled after
        // intervalMs.
        val needRunning = visible && registered && screenOn
        val needTextAnims = animate && !textChangePending
        if (needRunning != running) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateRunning running: $needRunning")
            }
            if (needRunning) {
                running = true
                changeText(animate = needTextAnims)
                WorkerCenter.executeDelayed(updateTask, intervalMs)
            } else {
                running = false
                WorkerCenter.cancelTask(updateTask)
            }
        }
    }

    /**
     * 更新文本内容
     */
    fun updateContents(contents: List<CharSequence>, interval: Long) {
        // List equality compares elements, so equal contents are ignored even when the interval
        // differs, and the old interval stays.
        if (this.contents == contents) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateContents: contents is equals")
            }
            return
        }
        applyContents(contents, interval)
    }

    /**
     * 释放资源
     */
    fun release() {
        // clearRegistered stops rotation before the receiver is removed and the views are dropped.
        // The contents list is kept.
        clearRegistered()
        unregisterScreenReceiver()

        initialized = false
        textView?.setVisibleListener(null)
        parentView?.removeOnAttachStateChangeListener(attachListener)
        animationHelper?.release()
        animationHelper = null
        parentView = null
        textView = null
    }

    private fun changeText(animate: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "changeText: $animate")
        }

        // Cancelling first keeps a hide or show still in progress from overlapping the new change.
        // If the text on screen already equals the target, or no animation is wanted, the text is
        // set directly.
        animationHelper?.cancelAnimation()

        val newText = getCurrentText()
        val changed = textView?.text != newText
        if (animate && changed) {
            animationHelper?.startHideAnimation()
        } else {
            setTextContent(newText)
        }
        textChangePending = false
    }

    /**
     * 设置文本内容
     */
    private fun setTextContent(text: CharSequence) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "setTextContent: $text")
        }
        textView?.setText(text)
    }
}
