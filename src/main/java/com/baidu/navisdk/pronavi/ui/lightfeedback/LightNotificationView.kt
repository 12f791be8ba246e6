/*
 * Shows a light feedback notification for one LightFeedbackModel and hides it on the close button
 * or when an optional countdown ends. Construction links the model back to this view, adds the
 * LightFeedbackView with its bottom offset, and creates the timer without starting it. show()
 * starts the timer only after RGControlManager accepts the model. recoveryView restarts the timer
 * from the last tick's value, and onRemove unregisters and resets the model.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.asr.BNAsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class LightNotificationView(
    context: Context,
    viewGroup: ViewGroup,
    private val model: LightFeedbackModel
) : BaseNotificationView(context, viewGroup, null) {

    companion object

    private var countDownTimer: CountDownTimer? = null
    private var lightFeedbackView: LightFeedbackView? = null
    /**
     * This holds the latest millisUntilFinished from onTick. recoveryView feeds it back as the new
     * timer length, and while it is 0 no countdown is resumed.
     */
    var remainingSeconds = 0

    /**
     * setupView must run before the content view is made clickable, because that view exists only
     * afterwards.
     */
    init {
        hashCode().toString()
        model.notificationView = this
        setupView()
        startCountDown(model)
        getContentView()?.isClickable = true
    }

    private fun setupView() {
        // On this early return no view is added, yet startCountDown still creates a timer.
        if (viewGroup == null || mContext == null) return
        // show() later reads these inherited copies for the notification type and the countdown
        // check.
        type = model.type
        autoHideTimeMs = model.autoHideTimeMs
        lightFeedbackView = createLightFeedbackView().also {
            notificationView = it
        }
        setContentView(lightFeedbackView)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_75dp)
        )
        layoutParams.bottomMargin = calculateBottomOffset()
        viewGroup.addView(notificationView, layoutParams)
    }

    private fun createLightFeedbackView(): LightFeedbackView {
        return LightFeedbackView(mContext).apply {
            bind(model = model)
            // Both callbacks read the listener through getModel() at click time. After onRemove
            // resets the model, button clicks do nothing and close only hides.
            onClickListener = object : LightFeedbackView.ButtonClickListener {
                override fun onButtonClick(index: Int, buttonModel: ButtonModel) {
                    val log = LogModule.PRO_NAV
                    if (log.isDebugEnabled()) {
                        log.debug("LightNotificationView", "[onClickButton] index=$index, buttonModel=$buttonModel")
                    }
                    getModel().listener?.onButtonClick(index, buttonModel)
                }
                override fun onCloseClick() {
                    val log = LogModule.PRO_NAV
                    if (log.isDebugEnabled()) {
                        log.debug("LightNotificationView", "[onClickClose]")
                    }
                    val listener = getModel().listener
                    listener?.onCloseClick()
                    // The close button hides with reason 1; the timer finishing on its own uses
                    // reason 2.
                    hide(1, null)
                }
            }
        }
    }

    /**
     * The timer ticks every second, and CountDownTimer takes the argument as its total length in
     * milliseconds.
     */
    private fun createCountDownTimer(autoHideTimeSec: Int): CountDownTimer =
        object : CountDownTimer(autoHideTimeSec.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val log = LogModule.PRO_NAV
                if (log.isDebugEnabled()) {
                    log.debug("LightNotificationView", "[onTick] millisUntilFinished = $millisUntilFinished")
                }
                remainingSeconds = millisUntilFinished.toInt()
            }

            override fun onFinish() {
                val log = LogModule.PRO_NAV
                if (log.isDebugEnabled()) {
                    log.debug("LightNotificationView", "[onFinish]")
                }
                // If the view is still attached, the finish is reported and the view is hidden. If
                // it is already detached, it is disposed without notifying the listener.
                if (notificationView?.parent != null) {
                    getModel().listener?.onCountDownFinish()
                    hide(2, null)
                    cancel()
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("LightNotificationView", "[onFinish] no execute dispose")
                    }
                    dispose()
                }
            }
        }

    /**
     * The timer is only created here and stays idle until show() calls start(). Without a
     * countdown or a positive time, countDownTimer stays null.
     */
    private fun startCountDown(model: LightFeedbackModel) {
        if (!model.hasCountDown) {
            val log = LogModule.PRO_NAV
            if (log.isDebugEnabled()) {
                log.debug("LightNotificationView", "hasCountDown false")
            }

            return
        }
        if (model.autoHideTimeMs <= 0) {
            val log = LogModule.PRO_NAV
            if (log.isDebugEnabled()) {
                log.debug("LightNotificationView", "autoHideTimeSec <= 0")
            }
            return
        }
        countDownTimer = createCountDownTimer(model.autoHideTimeMs)
    }

    private fun resumeCountDown(autoHideTimeSec: Int) {
        val log = LogModule.PRO_NAV
        if (log.isDebugEnabled()) {
            log.debug("LightNotificationView", "[resumeCountDown] $autoHideTimeSec")
        }
        // Cancelling the old timer first keeps it from also firing onFinish.
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer(autoHideTimeSec).apply {
            start()
        }
    }

    /**
     * show() then starts nothing, though recoveryView can still create a fresh timer while
     * remainingSeconds is positive.
     */
    override fun cancelAutoHide() {
        super.cancelAutoHide()
        val log = LogModule.PRO_NAV
        if (log.isDebugEnabled()) {
            log.debug("LightNotificationView", "[cancelAutoHide] $remainingSeconds")
        }
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // 布局
    override fun applyLayoutState(layoutState: Int) {
        super.applyLayoutState(layoutState)
        lightFeedbackView?.updateSizeForMode(layoutState, this.isLayoutEnabled())
    }

    override fun show(): Boolean {
        // This refuses without calling cancelShow; the control-manager check below does call it.
        if (BNAsrManager.getInstance().isWakeUp) {
            val log = LogModule.PRO_NAV
            if (log.isDebugEnabled()) {
                log.debug("LightNotificationView", "BNAsrManager isWakeUp")
            }
            return false
        }
        if (!RGControlManager.getInstance().isAllowShow
            || RGControlManager.getInstance().isBusy
            || RGControlManager.getInstance().isOtherPanelShowing
            || RGControlManager.getInstance().isDialogShowing) {
            val log = LogModule.PRO_NAV
            if (log.isDebugEnabled()) {
                log.debug("LightNotificationView", "not allow show or has other notification showing")
            }
            cancelShow(null)
            return false
        }
        // The type is written before the duplicate check, so it changes even when show is refused.
        RGControlManager.getInstance().notificationType = this.type
        var result = false
        if (!RGControlManager.getInstance().containsModel(model)) {
            RGControlManager.getInstance().addModel(model)
            result = super.show()
        } else {
            val log = LogModule.PRO_NAV
            if (log.isWarnEnabled()) {
                log.warn("LightNotificationView", "该通知model已经存在，不重复显示")
            }
        }
        if (result) {
            applyLayoutState(state)
        }
        // The timer starts only if show succeeded and the countdown is enabled.
        if (result && model.hasCountDown && autoHideTimeMs > 0) {
            countDownTimer?.start()
        }
        return result
    }

    override fun hide(reason: Int, extra: Bundle?) {
        val log = LogModule.PRO_NAV
        if (log.isDebugEnabled()) {
            log.debug("LightNotificationView", "hide")
        }
        // Reason 3 is the only case that keeps the countdown running.
        if (reason != 3) {
            countDownTimer?.cancel()
        }
        getContentView()?.isClickable = false
        super.hide(reason, extra)
    }

    override fun recoveryView() {
        if (!RGControlManager.getInstance().isAllowShow()) {
            val log = LogModule.PRO_NAV
            if (log.isDebugEnabled()) {
                log.debug("LightNotificationView", "[recoveryView] not allow show light notification")
            }
            cancelShow(null)
            return
        }
        val log = LogModule.PRO_NAV
        if (log.isDebugEnabled()) {
            log.debug("LightNotificationView", "[recoveryView] ${model.hasCountDown} $remainingSeconds")
        }
        super.recoveryView()
        applyLayoutState(state)
        // A notification whose timer never ticked is recovered without a countdown.
        if (model.hasCountDown && remainingSeconds > 0) {
            resumeCountDown(remainingSeconds)
        }
    }

    /**
     * removeModel gets the model before reset clears the viewId that equals and hashCode depend
     * on.
     */
    override fun onRemove() {
        RGControlManager.getInstance().removeModel(model)
        model.reset()
    }

    fun getModel(): LightFeedbackModel {
        return model
    }

    /**
     * The model is not reset here, only in onRemove.
     */
    override fun dispose() {
        super.dispose()
        countDownTimer?.cancel()
        countDownTimer = null
        lightFeedbackView = null
    }
}
