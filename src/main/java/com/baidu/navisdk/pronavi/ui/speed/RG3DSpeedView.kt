/*
 * Drives a layered circular speed badge for 3D navigation. updateSpeed sets the text, asks
 * SpeedClassifier for a level and then calls one of three state methods: over-speed, green wave or
 * normal. Each state method updates the flags dimmed, greenAnimRunning and overSpeedAnimRunning,
 * starts or stops animations through AnimationHelper, and then calls setViewStyle, which asks the
 * open resource getters for drawables and colors. Every style setter caches its last resource and
 * returns early on a repeat, so calling updateSpeed on each tick only touches the views when the
 * state actually changes.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.speed.helper.AnimationHelper
import com.baidu.navisdk.ui.routeguide.ace.SpeedClassifier
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

open class RG3DSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // 动画状态管理
    private var dimmed = false
    /**
     * Set when the green state is entered with greenLightEnabled, even if supportAnimator blocked
     * the real animation. applyGreenState uses it both to avoid restarting and to pick the green
     * style.
     */
    private var greenAnimRunning = false
    /**
     * True from entering over-speed until stopOverSpeedAnim or resetAnimationState, so
     * setOverSpeed(true) on every update starts both animations only once.
     */
    private var overSpeedAnimRunning = false

    /**
     * Built on first use from the inner background and extra front views, so init must have found
     * both views by then.
     */
    private val animationHelper: AnimationHelper
            by lazy { AnimationHelper(this, mInnerBgView!!, mInnerextraFrontView!!) }

    protected var mOutView: View? = null
    protected var mInnerBgView: View? = null
    protected var mInnerextraFrontView: View? = null
    protected var mInnerView: View? = null

    private var curSpeedTextView: TextView? = null
    private var speedUnitTextView: TextView? = null

    /**
     * Copied from greenWaveEnable in each updateSpeed before the state is chosen, so
     * applyGreenState sees the current value.
     */
    private var greenLightEnabled = false

    /**
     * The cached color and drawable ids start at 0, so a first call with a real resource always
     * applies it. A setter given the value it already holds returns without touching the view.
     */
    @ColorRes
    private var curSpeedColor: Int = 0

    @ColorRes
    private var speedUnitColor: Int = 0

    @DrawableRes
    private var bgRes: Int = 0

    @DrawableRes
    private var innerBgRes: Int = 0

    @DrawableRes
    private var innerBgViewBgRes: Int = 0

    @DrawableRes
    private var innerExtraFrontBgRes: Int = 0

    @DrawableRes
    private var outerViewBgRes: Int = 0

    /**
     * Chooses between the ViewUtil helpers and the plain Android calls in every color and
     * background setter.
     */
    private var useTint: Boolean = true

    /**
     * When false, the start methods log and return, but callers still update their state flags, so
     * the styles follow the state without animation.
     */
    private var supportAnimator: Boolean = true

    init {
        // Inflates with attach set to true, so the views found below are children of this
        // FrameLayout.
        ViewUtil.inflate(context, R.layout.bnav_layout_rg_3d_speed_view, this, true)
        mOutView = findViewById(R.id.bnav_rg_speed_out_circle_bg_layout)
        mInnerBgView = findViewById(R.id.bnav_rg_speed_inner_circle_bg_layout)
        mInnerextraFrontView = findViewById(R.id.bnav_rg_speed_inner_circle_extra_front_layout)
        mInnerView = findViewById(R.id.bnav_rg_speed_inner_circle_front_layout)
        curSpeedTextView = findViewById(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitTextView = findViewById(R.id.bnav_rg_cp_cur_car_speed_unit)

        // 拦截所有触摸事件
        setOnTouchListener { _, _ -> true }

        // 隐藏所有特殊背景
        mInnerBgView?.visibility = View.GONE
        // These layers become visible only when a style setter gives them a nonzero drawable.
        // mInnerView keeps its layout visibility.
        mInnerextraFrontView?.visibility = View.GONE
        mOutView?.visibility = View.GONE
    }

    // ==================== 状态变更 ====================

    private fun setOverSpeed(overSpeed: Boolean) {
        // Any over-speed update ends green light, so setViewStyle below always gets green false.
        greenAnimRunning = false
        stopGreenLightAnim()

        if (overSpeed) {
            // Guarded so that repeated over-speed updates start the base and super animations only
            // once.
            if (!overSpeedAnimRunning) {
                startOverSpeedAnim()
                startSuperOverSpeedAnim()
                overSpeedAnimRunning = true
                dimmed = true
            }
        } else {
            // Only the super animation stops here. The base over-speed animation keeps running
            // until resetAnimationState.
            if (overSpeedAnimRunning) {
                stopOverSpeedAnim()
            }
        }
        // Reached with dimmed false when the over style is entered with overSpeed false. The base
        // animation still starts once, e.g. threshold3 set and overSpeed false gives a dimmed,
        // animated view with no super layer.
        if (!dimmed) {
            startOverSpeedAnim()
            dimmed = true
        }
        // overSpeed becomes the third argument, which setViewStyle passes to
        // getSuperOverDrawableRes. With true, the extra front layer shows
        // bn_rg_ic_3d_speed_super_over; with false it gets 0 and is hidden. Because dimmed is
        // already true, the inner background drawable switches in at alpha 0.4.
        setViewStyle(true, greenAnimRunning, overSpeed)
    }

    private fun applyNormalState() {
        // dimmed is cleared before setViewStyle, so the inner background goes back to alpha 1
        // together with its drawable change.
        dimmed = false
        greenAnimRunning = false
        resetAnimationState()
        stopGreenLightAnim()
        setViewStyle(
            over = false,
            green = false
        )
    }

    private fun applyGreenState() {
        dimmed = false
        resetAnimationState()
        // If greenLightEnabled is false, greenAnimRunning stays false and the normal drawables and
        // colors are applied.
        if (!greenAnimRunning) {
            if (greenLightEnabled) {
                startGreenLightAnim()
                greenAnimRunning = true
            }
        }
        setViewStyle(
            over = false,
            green = greenAnimRunning
        )
    }

    // ==================== 动画控制 ====================

    private fun startGreenLightAnim() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e("BN3DSpeedView", "startGreenLightAnim: $supportAnimator")
        // Skips the helper only; callers still set their running flags.
        if (!supportAnimator) return
        animationHelper.startGreenLightAnim()
    }

    private fun startOverSpeedAnim() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e("BN3DSpeedView", "startOverSpeedAnim: $supportAnimator")
        if (!supportAnimator) return
        animationHelper.startOverSpeedAnim()
    }

    private fun startSuperOverSpeedAnim() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e("BN3DSpeedView", "startSuperOverSpeedAnim: $supportAnimator")
        if (!supportAnimator) return
        animationHelper.startSuperOverSpeedAnim()
    }

    private fun stopGreenLightAnim() {
        greenAnimRunning = false
        // Called on every state change, so this is usually where animationHelper is first created.
        animationHelper.stopGreenLightAnim()
    }

    private fun stopOverSpeedAnim() {
        overSpeedAnimRunning = false
        animationHelper.stopSuperOverSpeedAnim()
    }

    private fun resetAnimationState() {
        // Clears all over-speed bookkeeping, so the next setOverSpeed(true) starts both animations
        // again and re-dims.
        dimmed = false
        overSpeedAnimRunning = false
        animationHelper.stopOverSpeedAnim()
        animationHelper.stopSuperOverSpeedAnim()
    }

    // ==================== View 样式控制 ====================

    private fun setCurSpeedColor(@ColorRes color: Int) {
        if (curSpeedColor == color) return
        curSpeedColor = color
        curSpeedTextView?.let { textView ->
            if (useTint) {
                // With useTint, the resource id goes to ViewUtil; otherwise ContextCompat first
                // resolves it to a color int.
                ViewUtil.setTextColor(textView, color)
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(textView.context, color)
                )
            }
        }
    }

    private fun setSpeedUnitColor(@ColorRes color: Int) {
        if (speedUnitColor == color) return
        speedUnitColor = color
        speedUnitTextView?.let { textView ->
            if (useTint) {
                ViewUtil.setTextColor(textView, color)
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(textView.context, color)
                )
            }
        }
    }

    fun setBg(@DrawableRes bgRes: Int) {
        if (this.bgRes == bgRes) return
        this.bgRes = bgRes
        if (useTint) {
            // For 0, the ViewUtil state is cleared and setBackgroundResource(0) removes the
            // background. ViewUtil.setBackgroundResource is used only for real ids.
            if (bgRes == 0) {
                ViewUtil.clearBackground(this)
                setBackgroundResource(bgRes)
            } else {
                ViewUtil.setBackgroundResource(this, bgRes)
            }
        } else {
            setBackgroundResource(bgRes)
        }
    }

    fun setInnerBgRes(@DrawableRes bgRes: Int) {
        if (this.innerBgRes == bgRes) return
        this.innerBgRes = bgRes
        mInnerView?.let { view ->
            if (useTint) {
                if (bgRes == 0) {
                    ViewUtil.clearBackground(view)
                    view.setBackgroundResource(bgRes)
                } else {
                    ViewUtil.setBackgroundResource(view, bgRes)
                }
            } else {
                view.setBackgroundResource(bgRes)
            }
        }
    }

    fun setInnerBgViewBgRes(@DrawableRes bgRes: Int) {
        if (this.innerBgViewBgRes == bgRes) return
        this.innerBgViewBgRes = bgRes
        mInnerBgView?.let { view ->

            if (useTint) {
                if (bgRes == 0) {
                    ViewUtil.clearBackground(view)
                    view.setBackgroundResource(bgRes)
                } else {
                    ViewUtil.setBackgroundResource(view, bgRes)
                }
            } else {
                view.setBackgroundResource(bgRes)
            }
            // Alpha only changes together with the drawable id because of the early return above.
            // The over drawable therefore shows at 0.4, and the normal and green drawables show at
            // 1.
            view.alpha = if (dimmed) 0.4f else 1f

            view.visibility = if (bgRes == 0) GONE else VISIBLE
        }
    }

    fun setInnerExtraFrontBgRes(@DrawableRes bgRes: Int) {
        if (this.innerExtraFrontBgRes == bgRes) return
        this.innerExtraFrontBgRes = bgRes
        mInnerextraFrontView?.let { view ->
            if (useTint) {
                if (bgRes == 0) {
                    ViewUtil.clearBackground(view)
                    view.setBackgroundResource(bgRes)
                } else {
                    ViewUtil.setBackgroundResource(view, bgRes)
                }
            } else {
                view.setBackgroundResource(bgRes)
            }
            // With the default getters this layer is shown only in the over style with overSpeed
            // true.
            view.visibility = if (bgRes == 0) GONE else VISIBLE
        }
    }

    fun setOuterViewBgRes(@DrawableRes bgRes: Int) {
        if (this.outerViewBgRes == bgRes) return
        // Unlike the other setters, the id is cached only when mOutView exists, so a missing view
        // leaves the next call free to retry.
        this.mOutView?.let { view ->
            this.outerViewBgRes = bgRes
            if (useTint) {
                if (bgRes == 0) {
                    ViewUtil.clearBackground(view)
                    view.setBackgroundResource(bgRes)
                } else {
                    ViewUtil.setBackgroundResource(view, bgRes)
                }
            } else {
                view.setBackgroundResource(bgRes)
            }
            // getExtraFrontBgRes returns 0 by default, so this ring stays hidden unless a subclass
            // supplies a drawable.
            view.visibility = if (bgRes == 0) GONE else VISIBLE
        }
    }

    private fun setViewStyle(
        over: Boolean,
        green: Boolean,
        superOverSpeed: Boolean = false,
    ) {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e("BN3DSpeedView", "setViewStyle: $over")

        // 背景
        setBg(getOuterBgRes(over, green))
        // The outer ring view takes getExtraFrontBgRes, while the extra front layer below takes
        // getSuperOverDrawableRes.
        setOuterViewBgRes(getExtraFrontBgRes(over, green))
        setInnerBgViewBgRes(getInnerCircleBgRes(over, green))
        setInnerExtraFrontBgRes(getSuperOverDrawableRes(over, superOverSpeed))
        setInnerBgRes(getInnerDrawableRes(over, green))

        // 文字颜色
        setCurSpeedColor(getSpeedTextColorRes(over, green))
        // Speed text and unit text share one color.
        setSpeedUnitColor(getSpeedTextColorRes(over, green))
    }

    // ==================== 公开 API ====================

    fun updateSpeed(
        speed: String,
        overSpeedEnable: Boolean,
        overSpeed: Boolean,
        greenWaveEnable: Boolean,
        speedUnitTextSize: Int,
        unit: String?,
        threshold1: Int,
        threshold2: Int,
        threshold3: Int,
    ) {
        curSpeedTextView?.apply {
            // The "--" placeholder keeps normal spacing, while real digits are drawn 0.05 em
            // tighter.
            letterSpacing = if (speed == "--")
                0f else -0.05f

            text = speed

            // The speedUnitTextSize argument sets the size of the speed digits, in raw pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, speedUnitTextSize.toFloat())

        }

        val speedColorType = SpeedClassifier.classify(
            speed, threshold1, threshold2, threshold3
        )

        greenLightEnabled = greenWaveEnable
        // Turning green wave off stops its animation at once, before any state is chosen.
        if (!greenWaveEnable)
            stopGreenLightAnim()

        // 等级 3 走超速样式，等级 2 走绿波样式
        if ((overSpeedEnable || speedColorType == 3)) {
            // A threshold3 of -1 rules out the over style even at level 3, and green or normal is
            // used instead. Otherwise the overSpeed argument, not the level, decides the super
            // layer: e.g. overSpeedEnable true, level 1 and overSpeed false still give the over
            // style without it.
            if (threshold3 != -1) {
                setOverSpeed(overSpeed)
            } else {
                if (greenWaveEnable && speedColorType == 2) {
                    applyGreenState()
                } else {
                    applyNormalState()
                }
            }
        } else if (greenWaveEnable && speedColorType == 2) {
            applyGreenState()
        } else {
            applyNormalState()
        }

        // A null unit falls back to km/h.
        speedUnitTextView?.text = unit ?: "km/h"
    }

    fun setSupportAnimator(support: Boolean) {
        supportAnimator = support
        // Turning animations off stops them and clears the flags. Turning them back on starts
        // nothing until the next state change.
        if (supportAnimator.not()) {
            stopGreenLightAnim()
            resetAnimationState()
        }
    }

    fun stopAllAnimations() {
        // Clears every flag, so the next updateSpeed restarts whatever animation its state needs.
        stopGreenLightAnim()
        resetAnimationState()
    }


    // ==================== 样式资源：可由子类覆写 ====================

    @DrawableRes
    open fun getOuterBgRes(over: Boolean, green: Boolean): Int {
        // 外层背景
        return R.drawable.bnav_3d_speed_view_out_circle_bg
    }

    @DrawableRes
    open fun getInnerCircleBgRes(over: Boolean, green: Boolean): Int {
        // 内层背景
        return if (over) {
            // The over drawable is shared with getInnerDrawableRes, so the inner background and
            // the front layer show the same image.
            R.drawable.bn_rg_ic_3d_speed_over_inner
        } else {
            R.drawable.bnav_3d_speed_view_inner_circle_bg
        }
    }

    @DrawableRes
    open fun getSuperOverDrawableRes(over: Boolean, green: Boolean): Int {
        //燃尽特效
        return if (over) {
            // Nonzero only when both arguments are true; setViewStyle passes superOverSpeed as the
            // second argument.
            if (green) {
                R.drawable.bn_rg_ic_3d_speed_super_over
            } else
                0
        } else 0
    }

    @DrawableRes
    open fun getInnerDrawableRes(over: Boolean, green: Boolean): Int {
        // 内层圆背景
        return if (over) {
            R.drawable.bn_rg_ic_3d_speed_over_inner
        } else {
            if (green) {
                R.drawable.bn_rg_ic_3d_speed_green_inner
            } else {
                R.drawable.bn_rg_ic_3d_speed_normal_inner
            }
        }
    }

    @DrawableRes
    open fun getExtraFrontBgRes(over: Boolean, green: Boolean): Int {
        // Returning 0 keeps mOutView hidden.
        return 0
    }

    @ColorRes
    open fun getSpeedTextColorRes(over: Boolean, green: Boolean): Int {
        // Over wins over green when both are true.
        return when {
            over -> R.color.bnav_3d_speed_view_over_speed_text_color
            green -> R.color.bnav_3d_speed_view_green_speed_text_color
            else -> R.color.bnav_3d_speed_view_normal_speed_text_color
        }
    }

    companion object
}
