/*
 * Drives a stack of Lottie animation layers and a status image that follow the voice assistant's
 * state. createView inflates the layout, adds a layout listener that sizes the layers, and
 * subscribes to two live values. Each ASR state change goes to handleEvent with the intro enabled,
 * and each change of the mini flag goes to updateAnimations. handleEvent gets file paths from
 * AsrAnimationConfig.Factory and starts each layer through applyAnimationOptional, which uses the
 * view tag to avoid reloading a file that is already playing. createView must run before show,
 * because mRootView is lateinit.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrContract
import com.baidu.navisdk.pronavi.jmode.panel.contract.PanelContract
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceViewModel
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import kotlin.math.min

class AsrManView(val uiContext: UiContext, private val lifecycleOwner: LifecycleOwner) :

    PanelContract {

    companion object {

        private val TAG: String = "XDMan"

        fun getTag(): String {

            return AsrManView.TAG

        }

    }

    /**
     * All view fields stay null until createView runs, so every use goes through a safe call.
     */
    private var manView: LottieAnimationView? = null

    private var manBgView: LottieAnimationView? = null

    private var enterView: LottieAnimationView? = null

    private var waveView: LottieAnimationView? = null

    private var ballView: LottieAnimationView? = null

    private var bottomTvView: ImageView? = null

    /**
     * Holds the root width last applied to the layers, so a layout pass at the same width does no
     * work. It only changes once bottomTvView's params have been updated.
     */
    private var lastLayoutWidth: Int = 0

    private lateinit var mRootView: View

    override fun createView(context: Context): View {

        mRootView = ViewUtil.inflate(context, R.layout.bnav_layout_xdman)

        manView = mRootView.findViewById(R.id.man)

        manBgView = mRootView.findViewById(R.id.manBg)

        enterView = mRootView.findViewById(R.id.enter)

        waveView = mRootView.findViewById(R.id.wave)

        ballView = mRootView.findViewById(R.id.ball)

        bottomTvView = mRootView.findViewById(R.id.bottomTv)

        // The intro pass of manView runs with repeatCount 0, so it ends on its own. If the state
        // is still START at that point, handleEvent runs again with showWaveAnim false, which
        // switches manView and manBgView to their looping variants.
        manView?.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {

                if (LogModule.ASR.isLoggable()) {

                    LogModule.ASR.e(AsrManView.getTag(), "onAnimationEnd: ")

                }

                val currAsr = uiContext.getDataModel(AsrDataModel::class.java)?.asrState?.value

                if (currAsr != null && currAsr.type == VoiceEventType.START) {

                    handleEvent(currAsr, false)

                }

            }

            override fun onAnimationCancel(animation: Animator) {

                if (LogModule.ASR.isLoggable()) {

                    LogModule.ASR.e(AsrManView.getTag(), "onAnimationCancel: ")

                }

            }

            override fun onAnimationRepeat(animation: Animator) {

                if (LogModule.ASR.isLoggable()) {

                    LogModule.ASR.e(AsrManView.getTag(), "onAnimationRepeat: ")

                }

            }

            override fun onAnimationStart(animation: Animator) {

                if (LogModule.ASR.isLoggable()) {

                    LogModule.ASR.e(AsrManView.getTag(), "onAnimationStart: ")

                }

            }

        })

        // This layout listener fires on every layout pass; updateLayoutSize filters out unlaid-out
        // bounds and unchanged widths.
        mRootView.addOnLayoutChangeListener(mLayoutSizeChangeLis)

        observeViewModels()

        return mRootView

    }

    override fun show() {

        mRootView.removeOnLayoutChangeListener(mLayoutSizeChangeLis)

    }

    override fun hide() {

    }

    override fun release() {

        resetAnimation(waveView)

        bottomTvView?.visibility = View.GONE

    }

    override fun bindViewModel(event: VoiceEvent?) {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun init() {

    }

    override fun setOffset(yOffset: Int) {

    }

    override fun restoreState(bundle: Bundle?) {

    }

    override fun setClickListener(listener: View.OnClickListener) {

    }

    override fun bindAsrView(animateListener: AsrContract) {

    }

    override fun setText(id: String) {

    }

    private val mLayoutSizeChangeLis =

        View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->

            if (LogModule.ASR.isLoggable()) {

                LogModule.ASR.e(AsrManView.getTag(), "mLayoutSizeChangeLis: $left, $top, $right, $bottom")

            }

            updateLayoutSize(left, top, right, bottom)

        }

    private fun updateLayoutSize(left: Int, top: Int, right: Int, bottom: Int) {

        // All-zero bounds mean the view has not been laid out yet, so nothing is sized.
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {

            val w = right - left

            if (lastLayoutWidth == w) {

                return

            }

            // Sizes are scaled against a 1125px design width
            val size = min(min(w, 1125), ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_375dp))

            // The four big layers share one square-ish width. For example, with w = 900 and the
            // 375dp dimension resolving above 900, size is 900.
            setViewWidth(manView as View, size)
            setViewWidth(manBgView as View, size)
            setViewWidth(enterView as View, size)
            setViewWidth(waveView as View, size)

            // Integer division truncates. With size 900, the left margin is 78300 / 1125 = 69 and
            // the top margin is 108, so the status image becomes 216 wide.
            val bottomMarginLeft = size * 87 / 1125

            val bottomMarginTop = size * 135 / 1125

            val layout = bottomTvView

            if (layout != null) {

                val width: ViewGroup.LayoutParams? = layout.layoutParams

                if (width != null) {

                    @Suppress("SpellCheckingInspection")

                    val marginlayoutparams = width as FrameLayout.LayoutParams

                    marginlayoutparams.leftMargin = bottomMarginLeft

                    marginlayoutparams.topMargin = bottomMarginTop

                    marginlayoutparams.width = bottomMarginTop * 2

                    // The width is recorded only when the params exist. Without params, the sizing
                    // repeats on every layout pass.
                    lastLayoutWidth = w

                }

                layout.layoutParams = width

            }

        }

    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the changed width.
     */
    private fun setViewWidth(view: View, width: Int) {

        val layoutParams = view.layoutParams

        layoutParams?.width = width

        view.layoutParams = layoutParams

    }

    private fun observeViewModels() {

        uiContext.getViewModel(VoiceViewModel::class.java)?.run {

            // A mini flag change rebuilds the wave, ball and enter layers for the new mode.
            miniFlagLive?.observe(lifecycleOwner, Observer { hasNotification ->

                updateAnimations(hasNotification)

            })

        }

        uiContext.getDataModel(AsrDataModel::class.java)?.run {

            asrState?.observe(lifecycleOwner, Observer {

                // ASR states from the data model always take the intro path (showWaveAnim true)
                // when the config supplies hint paths.
                handleEvent(it, true)

            })

        }

    }

    /**
     * Two modes exist. With showWaveAnim and hint paths, enter and man each play once and the
     * background and wave are cleared. Otherwise man and its background loop. updateWave false
     * leaves the wave and the status image untouched.
     */
    fun handleEvent(

        event: VoiceEvent, showWaveAnim: Boolean, updateWave: Boolean = true,

    ) {

        if (handleFinish(event)) return

        val factory = AsrAnimationConfig.Factory

        // A missing view model or flag value counts as off.
        val isSwitchOn = uiContext.getViewModel(VoiceViewModel::class.java)?.miniFlagLive?.value == true

        val animConfig = factory.create(event, showWaveAnim, isSwitchOn)

        if (showWaveAnim && animConfig.hintPaths != null) {

            // Passing force true restarts the enter animation even when the same file is already
            // loaded.
            enterView?.repeatCount = 0

            applyAnimationOptional(enterView, animConfig.hintPaths, true)

            manView?.repeatCount = 0

            applyAnimation(manView, animConfig.animationPaths)

            resetAnimation(manBgView)

            resetAnimation(waveView)

        } else {

            manView?.repeatCount = ValueAnimator.INFINITE

            applyAnimation(manView, animConfig.animationPaths)

            manBgView?.repeatCount = ValueAnimator.INFINITE

            applyAnimation(manBgView, animConfig.pulsePaths)

        }

        ballView?.repeatCount = ValueAnimator.INFINITE

        applyAnimation(ballView, animConfig.headerPaths)

        if (!updateWave) {

            return

        }

        waveView?.repeatCount = ValueAnimator.INFINITE

        // Wave speed selects the playback direction: forward for PLAY and reversed for every other
        // type. The wave restarts only when the direction flips; if the path changes,
        // applyAnimationOptional reloads it anyway.
        val prevSpeed = waveView?.speed

        waveView?.speed = if (event.type == VoiceEventType.PLAY) 1f else -1f

        applyAnimationOptional(waveView, animConfig.imagePaths, prevSpeed != waveView?.speed)

        // Types outside the listed ones keep the previous image but still make it visible.
        bottomTvView?.run {

            when (event.type) {

                VoiceEventType.START,

                VoiceEventType.RELISTEN,

                VoiceEventType.LISTEN,

                -> setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_xd_is_listen))

                VoiceEventType.RECOGNIZE -> setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_xd_is_think))

                VoiceEventType.PLAY -> setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_xd_is_talk))

                VoiceEventType.MUTIPLY_PLAY -> setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_xd_is_listen))

                VoiceEventType.REJECT -> setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_xd_is_reject))

                else -> {

                }

            }

            visibility = View.VISIBLE

        }

    }

    /**
     * FINISH empties every layer and clears Lottie's composition cache. handleEvent then returns
     * before touching the wave or the status image.
     */
    private fun handleFinish(event: VoiceEvent): Boolean {

        if (event.type == VoiceEventType.FINISH) {

            resetAnimation(manView)

            resetAnimation(manBgView)

            resetAnimation(waveView)

            resetAnimation(enterView)

            resetAnimation(ballView)

            LottieCompositionFactory.clearCache(uiContext.context)

            return true

        }

        return false

    }

    /**
     * The enter layer gets repeatCount 1, so its hint plays twice.
     */
    private fun updateAnimations(mini: Boolean) {

        val currAsr = uiContext.getDataModel(AsrDataModel::class.java)?.asrState?.value

        val animConfig = AsrAnimationConfig.Factory.create(currAsr, false, mini)

        waveView?.repeatCount = ValueAnimator.INFINITE

        val prevSpeed = waveView?.speed

        waveView?.speed = if (currAsr?.type == VoiceEventType.PLAY) 1f else -1f

        applyAnimationOptional(waveView, animConfig.imagePaths, prevSpeed != waveView?.speed)

        ballView?.repeatCount = ValueAnimator.INFINITE

        applyAnimation(ballView, animConfig.headerPaths)

        enterView?.repeatCount = 1

        applyAnimation(enterView, AsrAnimationConfig.Factory.createHintOnly(mini).hintPaths)

        // While the controller reports not woken, a PLAY event is pushed without a wave update. A
        // null state also counts as not INVALID, so it leads to PLAY. Only a non-mini INVALID
        // state leads to FINISH, which clears all layers.
        if (!AsrController.getInstance().isWakeUp()) {

            if (mini || currAsr?.type != VoiceEventType.INVALID) {

                handleEvent(VoiceEvent(VoiceEventType.PLAY), false, false)

            } else {

                handleEvent(VoiceEvent(VoiceEventType.FINISH), false, false)

            }

        }

    }

    private fun applyAnimation(

        animView: LottieAnimationView?,

        animConfig: AsrAnimationConfig.AnimationItem?,

    ) {

        applyAnimationOptional(animView, animConfig, false)

    }

    /**
     * The view tag holds the path last loaded. A matching path is skipped unless force is true,
     * and a null config does nothing.
     */
    private fun applyAnimationOptional(

        animView: LottieAnimationView?,

        animConfig: AsrAnimationConfig.AnimationItem?,

        force: Boolean,

    ) {

        if (animConfig != null &&

            (force ||

                (!TextUtils.equals(animView?.tag?.toString(), animConfig.animatePath)))

        ) {

            animView?.cancelAnimation()

            animView?.clearAnimation()

            // Clearing the image resource first drops the previous drawable before the new
            // composition loads. The assets folder is set before setAnimation so that image
            // references resolve against it.
            animView?.setImageResource(0)

            animView?.imageAssetsFolder = animConfig.imagePath

            animView?.setAnimation(animConfig.animatePath)

            animView?.playAnimation()

            animView?.tag = animConfig.animatePath

        }

    }

    /**
     * Loading an empty JSON composition and clearing the tag means the next applyAnimation with
     * any path reloads the file.
     */
    private fun resetAnimation(animView: LottieAnimationView?) {

        animView?.apply {

            setAnimationFromJson("{}", null)

            cancelAnimation()

            clearAnimation()

            setImageResource(0)

            tag = null

        }

    }

}
