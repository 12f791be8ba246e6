/*
 * Shows a vertical inflated element whose text is set from the data. Nothing else changes on
 * update.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecMoreLayout @JvmOverloads constructor(
    name: String?,
    wrapper: DestRecViewHelper,
    type: Int,  // unused
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    private val textView: TextView?
    private val leftIcon: ImageView?

    init {
        orientation = VERTICAL

        wrapper.inflateLayout(context, R.layout.nsdk_layout_dest_rec_element_more, this, name)
        textView = findViewById(R.id.bnav_dest_rec_it_text)
        leftIcon = findViewById(R.id.bnav_dest_rec_it_left_drawable)

    }

    override fun onDestinationChanged(data: DestRecData) {
        // Empty text is ignored, so the view keeps the text it showed before, or the layout's own
        // text if none was ever set.
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }
    }
}
