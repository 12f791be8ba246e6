/*
 * Shows bold text with an optional icon, inflated from the round white background layout through
 * the wrapper. Each update sets the icon from data.extra, then the text and its color, then
 * applies the background drawable through the wrapper again.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNRelativeLayout

class DestRecRoundTextView @JvmOverloads constructor(
    name: String?,
    private val wrapper: DestRecViewHelper,
    type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr), DestRecView {

    private val textView: TextView?
    private val iconView: ImageView?

    init {
        wrapper.inflateLayout(context, R.layout.nsdk_layout_dest_rec_element_round_white_bg_text, this, name)
        textView = findViewById(R.id.text)
        iconView = findViewById(R.id.icon)
        textView?.paint?.isFakeBoldText = true
    }

    override fun onDestinationChanged(data: DestRecData) {
        setIconImage(iconView, data.extra)
        setTextWithColor(textView, data.text, data.extra)

        // The background is applied on every update, not once in init.
        wrapper.applyResource(this, R.drawable.bnav_rg_parking_item_white_bg)
    }

    private fun setIconImage(view: ImageView?, type: String?) {
        // Only extra "0" shows the navigation icon, and any other non-empty code clears and hides
        // it.
        if (view != null && !type.isNullOrEmpty()) {
            view.visibility = View.VISIBLE

            if (type == "0") {
                wrapper.applyResource(view, R.drawable.nsdk_drawable_dest_rec_element_blue_navi_icon)
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
            return
        }
        // A null or empty extra clears the drawable but leaves visibility as it was, so an icon
        // that was shown before stays visible with no image.
        view?.setImageDrawable(null)
    }

    private fun setTextWithColor(view: TextView?, text: String, type: String?) {
        view ?: return
        view.text = text
        // The text is always replaced. With a null or empty extra the text color stays unchanged.
        if (type.isNullOrEmpty()) return

        if (type == "0") {
            view.setTextColor(Color.parseColor("#3377FF"))
        } else {
            view.setTextColor(Color.parseColor("#3377FF"))
        }
    }
}
