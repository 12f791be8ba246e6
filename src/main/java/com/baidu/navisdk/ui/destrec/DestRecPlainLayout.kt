/*
 * Shows a single coloured tag whose text colour and background are chosen from viewType and whose
 * content is parsed as HTML. The useDimenRes flag decides two things. It picks whether padding and
 * text size come from dimension resources looked up by styleKey or from fixed dp conversions. It
 * also picks whether colour and background go through the helper or are loaded directly with
 * ViewUtil.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.util.ViewUtil

/**
 * 带颜色背景的标签文本视图
 *
 * - 纯文本
 * - 文本可HTML
 */
internal class DestRecPlainLayout constructor(
    styleKey: String, private val wrapper: DestRecViewHelper, private val viewType: Int, useDimenRes: Boolean, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), DestRecView {

    init {
        val padding: Int
        val textSize: Int
        // With useDimenRes the 3dp padding and 11dp size are resolved per styleKey. Otherwise the
        // helper converts the raw numbers 3 and 11 from dp to pixels.
        if (useDimenRes) {
            padding = wrapper.dimen(styleKey, R.dimen.navi_dimens_3dp)
            textSize = wrapper.dimen(styleKey, R.dimen.navi_dimens_11dp)
        } else {
            padding = wrapper.dp2px(3)
            textSize = wrapper.dp2px(11)
        }
        // Only horizontal padding is set; vertical padding stays 0, so the tag height follows the
        // text.
        setPadding(padding, 0, padding, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        applyTextColor(viewType, useDimenRes)
        applyBackground(viewType, useDimenRes)
        // Dropping font padding together with vertical centring keeps the glyphs centred in the
        // short tag.
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun applyBackground(i: Int, useRes: Boolean) {
        // Types 1, 3 and 16 map to green, gray and orange, and any other value falls back to blue.
        // applyTextColor uses the same mapping, so text and background always match.
        val bg = when (i) {
            1 -> R.drawable.nsdk_drawable_dest_rec_element_green_bg
            3 -> R.drawable.nsdk_drawable_dest_rec_element_gray_bg
            16 -> R.drawable.nsdk_drawable_dest_rec_element_orange_bg
            else -> R.drawable.nsdk_drawable_dest_rec_element_blue_bg
        }
        if (useRes) {
            wrapper.applyBackgroundRes(this, bg)
        } else {
            background = ViewUtil.getDrawable(bg, true)
        }
    }

    private fun applyTextColor(i: Int, useRes: Boolean) {
        val color = when (i) {
            1 -> R.color.nsdk_color_dest_rec_element_text_green
            3 -> R.color.nsdk_color_dest_rec_element_text_gray
            16 -> R.color.nsdk_color_dest_rec_element_text_orange
            else -> R.color.nsdk_color_dest_rec_element_text_blue
        }
        if (useRes) {
            wrapper.applyTextColorRes(this, color)
        } else {
            setTextColor(ViewUtil.getColor(color, true))
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        // data.text is parsed as HTML, so markup becomes styled spans and plain text shows
        // unchanged.
        text = Html.fromHtml(data.text)
    }

}
