/*
 * Shows a template text in which a %s marker is replaced by data.extra, with the inserted part
 * drawn in a larger size and in bold. Text without a marker is shown as it is.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecSpannableTextView @JvmOverloads constructor(
    private val name: String?,
    private val wrapper: DestRecViewHelper,
    type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    private val spannableText: TextView?

    init {
        orientation = HORIZONTAL

        wrapper.inflateLayout(context, R.layout.nsdk_layout_dest_rec_element_spannable_text, this, name)
        spannableText = findViewById(R.id.bnav_dest_rec_element_spannable)
    }

    override fun onDestinationChanged(data: DestRecData) {
        // For example, "剩余%s个" splits into ["剩余", "个"]. Text without %s yields one piece and takes
        // the early return.
        val split = data.text.split("%s")
        if (split.size < 2) {
            spannableText?.text = data.text
            return
        }

        val extra = data.extra
        // A null extra inserts nothing, so the template just loses its marker.
        val text = split[0] + (extra ?: "") + split[1]
        val spannableString = SpannableString(text)

        val startIndex = split[0].length
        // With extra "12" and the prefix "剩余", startIndex is 2 and endIndex is 4, so characters 2
        // and 3 are the inserted value. A null or empty extra makes both indices equal, which is
        // an empty range.
        val endIndex = startIndex + (extra?.length ?: 0)

        // AbsoluteSizeSpan(int) reads its size as pixels, which matches the pixel values from
        // wrapper.toPx.
        val largeTextSize = wrapper.toPx(name, R.dimen.navi_dimens_19dp)
        val largeTextSizeSpan = AbsoluteSizeSpan(largeTextSize)

        val smallTextSize = wrapper.toPx(name, R.dimen.nsdk_rg_parking_rec_panel_normal_text_size)
        val smallTextSizeSpan = AbsoluteSizeSpan(smallTextSize)

        // 给指定区间设置字号
        spannableString.setSpan(largeTextSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(smallTextSizeSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(smallTextSizeSpan, endIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 加粗
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The bold style covers the same range as the large size.
        spannableString.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText?.text = spannableString
    }
}
