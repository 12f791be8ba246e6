/*
 * Shows an icon-plus-text tag whose background, text colour, margins, typeface, text size, icon
 * and minimum height are all fixed once at construction from the integer type.
 * onDestinationChanged only replaces the text. Types 8, 9 and 10 use white, yellow and red
 * backgrounds. Types 18 and 19 use a white 4-radius background with red and blue park icons. The
 * icon is visible only for 9, 10, 18 and 19.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * 左侧图标加文本的承接视图
 *
 * - 支持白、黄、红底标签
 * - 支持红、蓝停车图标
 */
internal class DestRecTextView constructor(
    private val styleKey: String, private val wrapper: DestRecViewHelper, private val `type`: Int, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    private val textView: TextView?
    private val leftIcon: ImageView

    init {
        orientation = HORIZONTAL
        // The background is applied before inflation. Types without a mapping pass 0 as the
        // resource id.
        wrapper.applyBackgroundRes(this, drawableFor(type))
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_img_text, this, styleKey)
        textView = findViewById(R.id.bnav_dest_rec_it_text)
        leftIcon = findViewById(R.id.bnav_dest_rec_it_left_drawable)
        textView?.setTextColor(textColorFor(type))
        textView?.let { applyMargins(it, type) }
        textView?.let { applyTypeface(it, type) }
        applyTextSize(textView, type)
        applyIconDrawable(leftIcon, type)
        leftIcon.visibility = leftIconVisibility(type)
        applyMinHeight()
    }

    private fun applyMinHeight() {
        // Types 8, 9, 10, 18 and 19 get a 17dp minimum height; all others use 0, so height follows
        // content.
        minimumHeight = when (type) {
            18, 19 -> wrapper.dimen(
                styleKey, R.dimen.navi_dimens_17dp
            )

            8, 9, 10 -> wrapper.dimen(
                styleKey, R.dimen.navi_dimens_17dp
            )

            else -> 0
        }
    }

    @ColorInt
    private fun textColorFor(type: Int): Int {
        // Types 8 and 19 get dark blue text, 18 gets red, and every other type gets white; the hex
        // strings are parsed with Color.parseColor.
        val color = when (type) {
            8 -> "#1454B8"
            18 -> "#F4304D"
            19 -> "#1454B8"

            else -> "#FFFFFF"
        }
        return Color.parseColor(color)
    }

    private fun applyTypeface(view: TextView, i: Int) {
        // Type 13 keeps the default typeface and bolds through the paint instead of a bold
        // typeface.
        if (i == 13) {
            view.typeface = Typeface.DEFAULT
            view.paint?.isFakeBoldText = true
            return
        }
        // Types 24, 18, 19, 8, 9 and 10 get DEFAULT_BOLD; any other type is reset to DEFAULT.
        when (i) {
            24,
            18,
            19,
                -> {
                view.typeface = Typeface.DEFAULT_BOLD
            }

            8,
            9,
            10,
                -> {
                view.typeface = Typeface.DEFAULT_BOLD
            }

            else -> {
                view.typeface = Typeface.DEFAULT
                return
            }
        }
    }

    private fun applyMargins(view: TextView, i: Int) {
        // Only type 8 gets 3dp side margins. The cast assumes the inflated text view has margin
        // layout params, and editing them in place takes effect at the first layout pass.
        if (i == 8) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = wrapper.dimen(styleKey, R.dimen.navi_dimens_3dp)
                rightMargin = wrapper.dimen(styleKey, R.dimen.navi_dimens_3dp)
            }
        }
    }

    private fun drawableFor(type: Int): Int {
        return when (type) {
            8 -> R.drawable.bnav_rg_dest_rec_element_img_text_white_bg
            9 -> R.drawable.bnav_rg_dest_rec_element_img_text_yellow_bg
            10 -> R.drawable.bnav_rg_dest_rec_element_img_text_red_bg
            18,
            19,
                -> R.drawable.bnav_rg_dest_rec_element_img_text_white_bg_4_radius

            else -> 0
        }
    }

    private fun applyTextSize(view: TextView?, i: Int) {
        // Type 13 gets 12dp and type 24 gets 11dp; every other type keeps the size from the
        // layout.
        if (13 == i) {
            val size = wrapper.dimen(styleKey, R.dimen.navi_dimens_12dp)
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        } else if (24 == i) {
            val size = wrapper.dimen(styleKey, R.dimen.navi_dimens_11dp)
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }


    private fun applyIconDrawable(view: ImageView?, i: Int) {
        view ?: return
        when (i) {
            // Type 18 gets the red park icon and type 19 the blue one; other types keep the
            // layout's drawable.
            18 -> wrapper.applyIconRes(
                view, R.drawable.nsdk_drawable_dest_rec_element_red_park_icon
            )

            19 -> wrapper.applyIconRes(
                view, R.drawable.nsdk_drawable_dest_rec_element_blue_park_icon
            )
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        // Empty text is ignored, so the previous label stays visible.
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }
    }

    private fun leftIconVisibility(type: Int): Int {
        // Type 8 has a background but no icon, so its text starts at the left edge.
        return if (type == 9
            || type == 10
            || type == 18
            || type == 19
        ) VISIBLE else GONE
    }

}
