// Stands in for the navigation SDK's speed-view animation helpers: the pulses a speed dial plays
// while the car is over the limit (faster and larger when far over it) or rides a green wave.
package com.baidu.navisdk.pronavi.ui.speed.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

interface SpeedAnimationHelper {
    fun startAnimation()

    fun stopAnimation()
}

/** Over-speed pulse of the dial's inner layer. */
class SpeedAnimHelper(host: View, innerView: View) : AnimationHelper(host, innerView, null)

/** The pulses on a dial's background layer, and a front layer that shows while far over the limit. */
open class AnimationHelper(private val host: View, private val bgView: View, private val frontView: View?) :
    SpeedAnimationHelper {

    private var overSpeed: Animator? = null
    private var superOverSpeed: Animator? = null
    private var greenLight: Animator? = null

    override fun startAnimation() = startOverSpeedAnim()

    override fun stopAnimation() {
        stopOverSpeedAnim()
        stopSuperOverSpeedAnim()
        stopGreenLightAnim()
    }

    fun startOverSpeedAnim() {
        if (overSpeed == null) overSpeed = pulse(bgView, 600L, 1f).also { it.start() }
    }

    fun stopOverSpeedAnim() {
        overSpeed = stop(overSpeed, bgView)
    }

    fun startSuperOverSpeedAnim() {
        val front = frontView ?: bgView
        front.visibility = View.VISIBLE
        if (superOverSpeed == null) superOverSpeed = pulse(front, 300L, 1.15f).also { it.start() }
    }

    fun stopSuperOverSpeedAnim() {
        superOverSpeed = stop(superOverSpeed, frontView ?: bgView)
        frontView?.visibility = View.GONE
    }

    fun startGreenLightAnim() {
        if (greenLight == null) greenLight = pulse(bgView, 1200L, 1f).also { it.start() }
    }

    fun stopGreenLightAnim() {
        greenLight = stop(greenLight, bgView)
    }

    private fun pulse(view: View, duration: Long, scale: Float): Animator {
        val animators = mutableListOf<Animator>(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f))
        if (scale != 1f) {
            animators += ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale)
            animators += ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale)
        }
        animators.forEach {
            (it as ValueAnimator).repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.REVERSE
        }
        return AnimatorSet().apply {
            playTogether(animators)
            this.duration = duration
        }
    }

    private fun stop(animator: Animator?, view: View): Animator? {
        animator?.cancel()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        host.invalidate()
        return null
    }
}

/** The pulses of an interval-speed dial's inner layer. */
class RealAnimationHelper(host: View, innerView: View) : AnimationHelper(host, innerView, null)
