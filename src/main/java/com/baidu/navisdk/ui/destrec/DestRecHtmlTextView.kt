/*
 * Builds a single-line, vertically centered text view that renders a recommendation element's text
 * as HTML, with an end ellipsis. Size and color are fixed once in init from proNav and type, and
 * each onDestinationChanged call only replaces the text.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.util.ViewUtil

class DestRecHtmlTextView @JvmOverloads constructor(
    name: String?,
    private val wrapper: DestRecViewHelper,
    type: Int,
    proNav: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), DestRecView {

    init {
        setIncludeFontPadding(false)
        gravity = Gravity.CENTER_VERTICAL
        // With proNav the size comes from wrapper.toPx with the name and a dimension resource,
        // otherwise from wrapper.toPx(12). Either value is applied as raw pixels.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (proNav) wrapper.toPx(name, R.dimen.navi_dimens_12dp).toFloat() else wrapper.toPx(12).toFloat()
        )
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END

        // The color is chosen only here, and onDestinationChanged never changes it.
        applyTextColor(type, proNav)
        setTag(R.id.id_flow_layout_is_reduce_width_to_show, true)
    }

    private fun applyTextColor(
        type: Int,
        proNav: Boolean
    ) {
        // Type 15 is the only type that gets the gray color resource, and every other type keeps
        // the black one. With proNav the resource goes through wrapper.applyResource, otherwise
        // through ViewUtil.getThemeColor.
        var textColorRes = R.color.nsdk_color_dest_rec_element_text_black
        if (type == 15) {
            textColorRes = R.color.nsdk_color_dest_rec_element_text_gray
        }
        if (proNav) {
            wrapper.applyResource(this, textColorRes)
        } else {
            setTextColor(ViewUtil.getThemeColor(textColorRes, true))
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        // 将文本设置为 HTML 类型，并处理字体颜色
        val htmlColorText = Html.fromHtml(data.text)
        setText(htmlColorText)
    }
}
