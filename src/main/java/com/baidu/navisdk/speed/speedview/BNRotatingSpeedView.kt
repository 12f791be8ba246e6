/*
 * Shows a speed reading and its unit inside a ConstraintLayout, with an optional circle background
 * view held in a nullable field. The colour and background setters use ViewUtil when
 * supportNightMode is true and a direct lookup through JarUtils.getResources() otherwise. iCar
 * selects both the layout id and the speed text size. updateSpeed sets the text, unit and letter
 * spacing, plus a size chosen from the text length.
 */
package com.baidu.navisdk.speed.speedview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 实时车速壳
 */
class BNRotatingSpeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**实时车速圆环*/
    var mCircleBgView: View? = null

    /**车速数值*/
    var mSpeedNumView: TextView? = null

    /**车速单位*/
    var mSpeedUnitView: TextView? = null

    /**超速报警背景*/
    var mOverSpeedAnimBgView: View? = null

    /**
     * When true, getLayoutId and getSpeedTextSize return the iCar variants regardless of the speed
     * text.
     */
    var iCar = false

    /*** 根据不同的皮肤配置，设置文字的颜色*/
    private fun setCurSpeedColor(@ColorRes colorRes: Int) {
        // Does nothing while mSpeedNumView is null; the unit setter behaves the same way with
        // mSpeedUnitView.
        mSpeedNumView?.let {
            if (supportNightMode) {
                ViewUtil.setTextColor(it, colorRes)
            } else {
                it.setTextColor(JarUtils.getResources().getColor(colorRes))
            }
        }
    }

    /*** 根据不同的皮肤配置，设置单位文字的颜色*/
    private fun setSpeedUnitColor(@ColorRes colorRes: Int) {
        mSpeedUnitView?.let {
            if (supportNightMode) {
                ViewUtil.setTextColor(it, colorRes)
            } else {
                it.setTextColor(JarUtils.getResources().getColor(colorRes))
            }
        }
    }

    /**
     * 是否开启夜间模式显示
     */
    var supportNightMode = true

    var mAttrs: AttributeSet? = attrs

    open fun getLayoutId(): Int {
        return if (iCar) {
            R.layout.nsdk_layout_rg_icar_green_light_top_speed_part
        } else {
            R.layout.nsdk_layout_rg_green_light_top_speed_part
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setBg(@DrawableRes drawableRes: Int) {
        when {
            // Zero is checked first so it never reaches getDrawable, which throws
            // Resources.NotFoundException for id 0. Instead, setBackgroundResource(0) removes the
            // background after ViewUtil.clearBackground runs.
            drawableRes == 0 -> {
                ViewUtil.clearBackground(this)
                setBackgroundResource(drawableRes)
            }
            supportNightMode -> {
                ViewUtil.setBackground(this, drawableRes)
            }
            else -> {
                background = JarUtils.getResources().getDrawable(
                    drawableRes, null
                )
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setCircleBg(@DrawableRes drawableRes: Int) {
        mCircleBgView?.let {
            when {
                drawableRes == 0 -> {
                    ViewUtil.clearBackground(it)
                    it.setBackgroundResource(drawableRes)
                }
                supportNightMode -> {
                    ViewUtil.setBackground(it, drawableRes)
                }
                else -> {
                    it.background = JarUtils.getResources().getDrawable(
                        drawableRes, null
                    )
                }
            }
        }
    }

    /**
     * iCar always uses its own size. Otherwise, text longer than two characters, such as "120",
     * gets nsdk_rg_new_speed_text_size, while "60" or "--" gets navi_dimens_28dp. All results are
     * in pixels.
     */
    open fun getSpeedTextSize(speed: String): Int {
        return if (iCar) {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_text_size)
        } else if (speed.length > 2) {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
        }
    }

    fun updateSpeed(speed: String, unit: String = "km/h") {
        // Numeric text is tightened by -0.05 em, while the "--" placeholder keeps normal spacing.
        mSpeedNumView?.setLetterSpacing(if ("--" != speed) -0.05f else 0f)
        mSpeedNumView?.text = speed
        mSpeedUnitView?.text = unit
        val textSize = getSpeedTextSize(speed)
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX avoids scaling the size
        // a second time.
        mSpeedNumView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * 设置车速
     */
    fun setSpeed(speed: String) {
        // Always shows the default "km/h" unit.
        updateSpeed(speed)
    }

}
