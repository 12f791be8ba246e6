/*
 * Shows a speed reading in a FrameLayout and switches all of its layers between a normal style and
 * an over-speed style. The constructor inflates the layout and finds six child views: the outer
 * ring, the inner circle, the inner background, the base background, the speed text and the unit
 * text. setCurSpeed is the entry point. It sets the text and size, then calls enterOverSpeed or
 * exitOverSpeed, and both call setViewStyle. setViewStyle pushes the results of the open getXxxRes
 * hooks into property setters that skip unchanged values. An animation helper, created on first
 * use, starts when the view moves into over-speed and stops when it leaves over-speed, when reset
 * is called, or when supportAnimator is turned off.
 */
package com.baidu.navisdk.pronavi.ui.speed.base

import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimHelper
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 *  车速布局
 */
open class BaseSpeedView constructor(
    uiContext: UiContext,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(uiContext.context, attrs, defStyleAttr) {

    var uiContext: UiContext = uiContext

    // 子布局
    protected var mOutView: View? = null
    protected var mInnerBgView: View? = null // 内层背景图
    protected var mInnerView: View? = null
    protected var mInnerBaseBgView: View? = null
    private var curSpeedView: TextView? = null
    private var speedUnitView: TextView? = null
    /**
     * Tracks whether the view is already over speed, so the animation starts only on the move from
     * normal to over-speed and not on every over-speed update.
     */
    private var overSpeed: Boolean = false

    /**
     * setViewStyle reads this hook on every style change and assigns the result to speedUnitStyle,
     * whose setter ignores an equal value.
     */
    open fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * 速度的字体颜色
     * @param isOverSpeed 是否超速
     */
    @ColorRes
    open fun getSpeedColorRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.color.bnav_speed_view_over_speed_text_color
        } else {
            R.color.bnav_smart_green_light_text_color
        }
    }

    /**
     * Starts at 0, so the first setViewStyle call applies any nonzero color, and equal values
     * return early so repeated speed updates do no work. With useTint true the color goes through
     * applyTextColor; otherwise it is resolved from the text view's own context.
     */
    @ColorRes
    private var curSpeedColor = 0
        set(value) {
            if (field == value) return
            field = value
            curSpeedView?.let {
                if (useTint) {
                    applyTextColor(it, value)
                } else {
                    it.setTextColor(ContextCompat.getColor(it.context, value))
                }
            }
        }

    /**
     * Follows the same dedupe and tint rule as curSpeedColor, but for the unit text; setViewStyle
     * gives both the same color resource.
     */
    @ColorRes
    private var speedUnitColor = 0
        set(value) {
            if (field == value) return
            field = value
            speedUnitView?.let {
                if (useTint) {
                    applyTextColor(it, value)
                } else {
                    it.setTextColor(ContextCompat.getColor(it.context, value))
                }
            }
        }

    /**
     * 设置背景view的背景资源
     */
    @DrawableRes
    var bg = 0
        set(value) {
            if (field == value) return
            field = value
            // With tinting on, a 0 resource first goes through clearBg and then
            // setBackgroundResource(0) removes the background, while a nonzero id goes through
            // applyBgRes. Without tinting the id is set directly. The inner setters below repeat
            // this pattern.
            if (useTint) {
                if (value == 0) {
                    clearBg(this)
                    setBackgroundResource(value)
                } else {
                    applyBgRes(this, value)
                }
            } else {
                setBackgroundResource(value)
            }
        }

    /**
     * 设置内圆圈view的背景资源
     */
    @DrawableRes
    var innerBgRes = 0
        set(value) {
            if (field == value) return
            field = value
            // Unlike the other inner setters, this one targets mInnerView, the front circle, and
            // never changes its visibility.
            mInnerView?.let {
                if (useTint) {
                    if (value == 0) {
                        clearBg(it)
                        it.setBackgroundResource(value)
                    } else {
                        applyBgRes(it, value)
                    }
                } else {
                    it.setBackgroundResource(value)
                }
            }
        }

    /**
     * 设置内圆圈背景view的背景资源
     */
    @DrawableRes
    var innerBgViewBgRes = 0
        set(value) {
            if (field == value) return
            field = value
            mInnerBgView?.let {
                if (useTint) {
                    if (value == 0) {
                        clearBg(it)
                        it.setBackgroundResource(value)
                    } else {
                        applyBgRes(it, value)
                    }
                } else {
                    it.setBackgroundResource(value)
                }
                // A 0 resource hides the layer, so a style whose hook returns 0 leaves this view
                // gone, as it is after init.
                it.visibility = if (value == 0) View.GONE else View.VISIBLE
            }
        }

    /**
     * 设置内圆圈底层view的背景资源
     */
    @DrawableRes
    var innerBaseBgViewBgRes = 0
        set(value) {
            if (field == value) return
            field = value
            mInnerBaseBgView?.let {
                if (useTint) {
                    if (value == 0) {
                        clearBg(it)
                        it.setBackgroundResource(value)
                    } else {
                        applyBgRes(it, value)
                    }
                } else {
                    it.setBackgroundResource(value)
                }
                it.visibility = (if (value == 0) View.GONE else View.VISIBLE)
            }
        }

    /**
     * 设置外圈view的背景资源
     */
    @DrawableRes
    var outerViewBgRes = 0
        set(value) {
            if (field == value) return
            // Returns before storing the value when the outer view is missing, so the field keeps
            // its old value; the other setters store the value first and only skip the view
            // update.
            val outView = mOutView ?: return
            field = value
            if (useTint) {
                if (value == 0) {
                    clearBg(outView)
                    outView.setBackgroundResource(value)
                } else {
                    applyBgRes(outView, value)
                }
            } else {
                outView.setBackgroundResource(value)
            }
            outView.visibility = if (value == 0) View.GONE else View.VISIBLE
        }

    /**
     * true: 通过着色方法设置颜色和背景
     * false: 直接使用 view 自身 context 的资源
     */
    private var useTint: Boolean = true

    /**
     * 设置单位字体
     */
    private var speedUnitStyle: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        set(value) {
            if (value == field) return
            field = value
            this.speedUnitView?.typeface = value
        }

    /**
     * 是否需要播报过速动画，默认支持
     */
    var supportAnimator = true
        set(value) {
            // Turning this off stops any running animation at once. Turning it on starts nothing;
            // only the next move into over-speed will.
            field = value
            if (!value) {
                stopAnim()
            }
        }

    /**
     * The helper is built on first access, which is the init block's setCurSpeed call via
     * stopAnim, after findViewById has set mInnerView for the default helper. Subclasses supply
     * another helper by overriding getRealAnimationHelper.
     */
    private val animationHelperLazy: Lazy<SpeedAnimationHelper> = lazy {
        getRealAnimationHelper()
    }

    /**
     * The layout must contain the ids looked up in init; a missing id leaves that reference null,
     * and its setters then do nothing.
     */
    protected open val layoutId: Int
        get() = R.layout.bnav_layout_rg_speed_view

    open fun getRealAnimationHelper(): SpeedAnimationHelper {
        return SpeedAnimHelper(this, mInnerView!!)
    }

    init {
        // Inflation must come before the findViewById calls below. Because it runs in the base
        // constructor, an override of inflateLayout or layoutId runs before the subclass's own
        // properties are initialized.
        inflateLayout(uiContext)

        mOutView = findViewById(R.id.bnav_rg_speed_out_circle_bg_layout)
        mInnerBgView = findViewById(R.id.bnav_rg_speed_inner_circle_bg_layout)
        mInnerView = findViewById(R.id.bnav_rg_speed_inner_circle_front_layout)
        mInnerBaseBgView = findViewById(R.id.bnav_rg_speed_inner_circle_base_bg_layout)
        curSpeedView = findViewById(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitView = findViewById(R.id.bnav_rg_cp_cur_car_speed_unit)

        setOnTouchListener { v, event -> consumeTouch(v, event) }
        // The three background layers start hidden; their setters show a layer only when a hook
        // returns a nonzero resource.
        mInnerBgView?.visibility = View.GONE
        mInnerBaseBgView?.visibility = View.GONE
        mOutView?.visibility = View.GONE
        // Applies the normal style at construction through exitOverSpeed, which also creates the
        // animation helper by calling stopAnim.
        setCurSpeed("", false)
    }

    protected open fun inflateLayout(uiContext: UiContext) {
        ViewUtil.inflate(uiContext.context, layoutId, this, true)
    }

    /**
     * A size of 0 means getDefaultSpeedSize; any size is treated as pixels. Example:
     * setCurSpeed("80", true) sets letter spacing to -0.05, uses the default size and switches to
     * the over-speed style, starting the animation only if the view was not already over speed. A
     * null unit is shown as no text.
     */
    fun setCurSpeed(speed: String, isOverSpeed: Boolean, size: Int = 0, unit: String? = "") {
        curSpeedView?.let {
            // The "--" placeholder keeps normal spacing, while other text is tightened by 0.05 em.
            it.letterSpacing = if (speed == "--") 0f else -0.05f
            it.text = speed
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (if (size == 0) getDefaultSpeedSize() else size).toFloat()
            )
        }
        if (isOverSpeed) {
            enterOverSpeed()
        } else {
            exitOverSpeed()
        }
        speedUnitView?.text = unit ?: ""
    }

    /**
     * Only stops the animation and clears overSpeed; the over-speed colors and backgrounds stay
     * until the next setCurSpeed call.
     */
    fun reset() {
        stopAnim()
    }

    private fun exitOverSpeed() {
        overSpeed = false
        stopAnim()
        setViewStyle(false)
    }

    private fun enterOverSpeed() {
        // Later over-speed updates only reapply the style, and the deduping setters turn that into
        // no-ops.
        if (!overSpeed) {
            startOverSpeedAnim()
        }
        overSpeed = true
        setViewStyle(true)
    }

    private fun startOverSpeedAnim() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "startOverSpeedAnim: $supportAnimator")
        }
        // enterOverSpeed still sets overSpeed to true while animation is disabled, so re-enabling
        // supportAnimator during over-speed plays nothing until the speed drops and rises again.
        if (!supportAnimator) {
            return
        }
        animationHelper.startAnimation()
    }

    private fun stopAnim() {
        // Clearing the flag here lets the next over-speed update after reset start the animation
        // again.
        overSpeed = false
        animationHelper.stopAnimation()
    }

    private val animationHelper: SpeedAnimationHelper
        get() = animationHelperLazy.value

    /**
     * 设置View样式
     * @param isOverSpeed 是否超速
     */
    private fun setViewStyle(isOverSpeed: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "setViewStyle: $isOverSpeed")
        }

        // Every layer is reassigned on each call, but unchanged values return early in their
        // setters, so views are touched only when the style actually changes.
        bg = getBgRes(isOverSpeed)
        outerViewBgRes = getOuterBgRes(isOverSpeed)
        innerBgViewBgRes = getInnerBgViewBgRes(isOverSpeed)
        innerBaseBgViewBgRes = getInnerBaseBgRes(isOverSpeed)
        innerBgRes = getInnerBgRes(isOverSpeed)
        curSpeedColor = getSpeedColorRes(isOverSpeed)
        speedUnitColor = getSpeedColorRes(isOverSpeed)
        speedUnitStyle = getSpeedUnitStyle()
    }

    /**
     * Each background hook returns 0 by default, which clears that background and keeps the outer,
     * inner background and base layers hidden; subclasses return drawables for each speed state.
     */
    @DrawableRes
    open fun getBgRes(overSpeed: Boolean): Int = 0

    @DrawableRes
    open fun getOuterBgRes(overSpeed: Boolean): Int = 0

    @DrawableRes
    open fun getInnerBgViewBgRes(overSpeed: Boolean): Int = 0

    @DrawableRes
    open fun getInnerBaseBgRes(overSpeed: Boolean): Int = 0

    @DrawableRes
    open fun getInnerBgRes(overSpeed: Boolean): Int = 0

    /**
     * setCurSpeed uses this pixel size whenever it is passed size 0.
     */
    protected open fun getDefaultSpeedSize(): Int {
        return  JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
    }

    /**
     * The color setters call this only while useTint is true.
     */
    protected open fun applyTextColor(textView: TextView, @ColorRes colorId: Int) {
        ViewUtil.setTextColorRes(textView, colorId)
    }

    protected open fun applyBgRes(view: View, @DrawableRes resId: Int) {
        ViewUtil.setBgRes(view, resId)
    }

    /**
     * Called just before setBackgroundResource(0) whenever a background setter receives 0 with
     * tinting on.
     */
    protected open fun clearBg(view: View) {
        ViewUtil.clearBg(view)
    }

    // 拦截触摸事件，防止触摸穿透
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    companion object {
        private const val TAG = "BNSpeedView"
    }
}
