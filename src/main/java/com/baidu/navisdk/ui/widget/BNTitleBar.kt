/*
 * Builds a title bar from a layout holding a back icon and a title text. It then applies optional
 * XML attributes for the icon drawable, the icon's horizontal padding, and the title's text, size,
 * colour and visibility. After construction, the public setters change the same two child views
 * directly. Attribute values equal to their fallback (0, -1 or empty) are skipped, leaving the
 * layout's defaults.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.baidu.navisdk.embed.R

class BNTitleBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr) {
    private var backIcon: ImageView? = null
    private var title: TextView? = null
    /**
     * Indexed by the title_textVisibility attribute value: 0 visible, 1 invisible, 2 gone.
     */
    private val visibilityFlags: IntArray

    init {
        // 需在解析属性前初始化，title_textVisibility 会用到
        visibilityFlags = intArrayOf(View.VISIBLE, View.INVISIBLE, View.GONE)
        // Inflation must come before initView, or findViewById would find no children.
        LayoutInflater.from(context).inflate(R.layout.bnav_layout_title_bar, this, true)
        initView()
        setViewProperty(context, attrs)
    }

    private fun initView() {
        backIcon = findViewById(R.id.back_btn)
        title = findViewById(R.id.title)
    }

    private fun setViewProperty(context: Context, attrs: AttributeSet?) {
        // Without XML attributes every child keeps its layout default.
        if (attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.BNTitleBar)
        if (array.hasValue(R.styleable.BNTitleBar_back_drawable)) {
            val id = array.getResourceId(R.styleable.BNTitleBar_back_drawable, -1)
            if (id != -1) backIcon?.setImageResource(id)
        }
        if (array.hasValue(R.styleable.BNTitleBar_back_paddingHorizontal)) {
            val value = array.getDimensionPixelSize(R.styleable.BNTitleBar_back_paddingHorizontal, 0)
            // Only left and right padding are set; top and bottom become 0.
            if (value != 0) backIcon?.setPadding(value, 0, value, 0)
        }
        if (array.hasValue(R.styleable.BNTitleBar_title_text)) {
            val value = array.getString(R.styleable.BNTitleBar_title_text)
            if (!value.isNullOrEmpty()) title?.text = value
        }
        if (array.hasValue(R.styleable.BNTitleBar_title_textSize)) {
            val value = array.getDimensionPixelSize(R.styleable.BNTitleBar_title_textSize, 0)
            // The value is already in pixels, so it is passed as pixels to avoid scaling it twice.
            if (value != 0) title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }
        if (array.hasValue(R.styleable.BNTitleBar_title_textColor)) {
            val value = array.getColor(R.styleable.BNTitleBar_title_textColor, 0)
            // A colour of 0, fully transparent, is treated as not set.
            if (value != 0) title?.setTextColor(value)
        }
        if (array.hasValue(R.styleable.BNTitleBar_title_textVisibility)) {
            val value = array.getInt(R.styleable.BNTitleBar_title_textVisibility, -1)
            // E.g. an attribute value of 2 hides the title with GONE.
            if (value != -1) title?.visibility = visibilityFlags[value]
        }
        array.recycle()
    }

    fun setBackClickListener(listener: OnClickListener?) {
        backIcon?.setOnClickListener(listener)
    }

    fun setBackDrawable(@DrawableRes resId: Int) {
        backIcon?.setImageResource(resId)
    }

    fun setBackDrawable(drawable: Drawable?) {
        backIcon?.setImageDrawable(drawable)
    }

    fun setTitleText(@StringRes resId: Int) {
        // Unlike the String overload, this leaves the title's visibility unchanged.
        title?.setText(resId)
    }

    fun setTitleText(text: String?) {
        // Null or empty text hides the title with GONE; any other text shows it.
        title?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        title?.text = text
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        title?.setTextColor(color)
    }

    fun setTitleTextSize(unit: Int, size: Float) {
        title?.setTextSize(unit, size)
    }

    fun setTitleVisibility(visibility: Int) {
        title?.visibility = visibility
    }
}
