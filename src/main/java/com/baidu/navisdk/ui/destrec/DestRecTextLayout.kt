/*
 * Shows a horizontal row with one text label, inflating one of two point-text layouts chosen by
 * isProNav. Each destination change copies data.text into that label.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * 含点状标签样式的文本承接视图
 */
internal class DestRecTextLayout constructor(
    styleKey: String, wrapper: DestRecViewHelper, isProNav: Boolean, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    private val textView: TextView?

    init {
        // Both layouts are looked up by the same id "text". If it is missing, textView stays null
        // and updates are skipped.
        wrapper.inflate(context, if (isProNav) R.layout.nsdk_layou_dest_rec_element_blue_point_text_pro_nav else R.layout.nsdk_layou_dest_rec_element_blue_point_text_befor_nav, this, styleKey)
        orientation = HORIZONTAL
        textView = findViewById(R.id.text)
    }

    override fun onDestinationChanged(data: DestRecData) {
        textView?.text = data.text
    }
}
