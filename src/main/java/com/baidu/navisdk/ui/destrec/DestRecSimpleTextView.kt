/*
 * Fills a small label and a big label of the full-state layout from a destination record. The
 * constructor inflates the layout and looks up the views. onDestinationChanged splits data.text
 * around the literal "%s" and puts the piece after it in the small text and summaryText in the big
 * text.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.util.common.LogModule

/**
 * 全状态文本承接视图
 *
 * @see R.layout.nsdk_layout_dest_rec_element_full_state_view
 */
internal class DestRecSimpleTextView constructor(
    styleKey: String, wrapper: DestRecViewHelper, viewType: Int, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecView {

    private val smallText: TextView?
    private val bigText: TextView?
    private val leftIcon: ImageView?

    init {
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_full_state_view, this, styleKey)
        smallText = findViewById(R.id.bnav_dest_rec_element_small_text)
        bigText = findViewById(R.id.bnav_dest_rec_element_big_text)
        leftIcon = findViewById(R.id.bnav_dest_rec_it_left_drawable)
    }

    override fun onDestinationChanged(data: DestRecData) {
        // "%s" is a literal separator here, not a format. For example, "A%sB" splits to ["A",
        // "B"], so smallText gets "B".
        val list = data.text.split("%s")
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("DestRecFullStateView", "data=$data, list=$list")
        }
        // Text without "%s" gives a one-element list, so neither label changes and the previous
        // values stay.
        if (list.size >= 2) {
            smallText?.text = list[1]
            // A null summaryText is shown as an empty string.
            bigText?.text = data.summaryText ?: ""
        }
    }
}
