/*
 * Shows one text line with an optional leading icon inside a horizontal layout inflated through
 * the wrapper. Each onDestinationChanged call updates the text, then the icon and its end margin
 * from data.extra, then the text size. Size and margin use the same rule: text that contains a
 * digit or is shorter than five characters counts as short.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecImageTextView @JvmOverloads constructor(
    private val name: String?,
    private val wrapper: DestRecViewHelper,
    type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    private val textView: TextView?
    private val iconView: ImageView?

    init {
        orientation = HORIZONTAL

        minimumHeight = wrapper.toPx(name, R.dimen.navi_dimens_13dp)

        wrapper.inflateLayout(context, R.layout.nsdk_layout_dest_rec_element_img_text, this, name)
        textView = findViewById(R.id.bnav_dest_rec_it_text)
        iconView = findViewById(R.id.bnav_dest_rec_it_left_drawable)
    }

    override fun onDestinationChanged(data: DestRecData) {
        // Empty text leaves the previous text in place, but the icon and size steps below still
        // run against the new empty text, which counts as short.
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }

        updateIcon(iconView, data.extra, data.text)
        updateTextSize(data.extra,data.text)
    }

    private fun updateTextSize(subText: String?, text: String) {
        // For example, "P12" has a digit and "停车场" has three characters, so both get the 13dp
        // size. "Parking lot" has eleven characters and no digit, so it gets 12dp.
        val textSize = if (containsDigit(text) || text.length < 5) {
            wrapper.toPx(name, R.dimen.navi_dimens_13dp)
        } else {
            wrapper.toPx(name, R.dimen.navi_dimens_12dp)
        }
        textView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )
    }

    private fun updateIcon(view: ImageView?, type: String?, text: String) {
        view ?: return
        // A null or empty extra returns before any change, so the icon keeps its earlier drawable,
        // visibility and margins.
        if (type.isNullOrEmpty()) return

        view.visibility = View.VISIBLE

        when (type) {
            "0" -> {
                wrapper.applyResource(view, R.drawable.nsdk_drawable_dest_rec_element_white_park_icon)
            }

            "1" -> {
                wrapper.applyResource(view, R.drawable.nsdk_drawable_dest_rec_element_dest_icon)
            }

            "2" -> {
                wrapper.applyResource(view, R.drawable.nsdk_drawable_charge_white_icon)
            }

            else -> {
                // Unknown codes hide the icon, but its margins below are still updated.
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        }

        // This cast is unchecked, so it throws ClassCastException if the inflated layout gives the
        // icon params that are not MarginLayoutParams.
        val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams

        marginParams.marginStart = 0
        // Short text gets a 3dp end margin, or 2dp when extra is "2". Longer text always gets 2dp.
        marginParams.marginEnd =
            if (containsDigit(text) || text.length < 5) {
                if (type == "2") wrapper.toPx(name, R.dimen.navi_dimens_2dp) else wrapper.toPx(name, R.dimen.navi_dimens_3dp)
            } else {
                wrapper.toPx(name, R.dimen.navi_dimens_2dp)
            }
        view.layoutParams = marginParams
    }
    /**
     * Returns true at the first character that Char.isDigit accepts, so non-ASCII digits count
     * too. An empty string gives false.
     */
    private fun containsDigit(str: String): Boolean {
        for (char in str) {
            if (char.isDigit()) {
                return true
            }
        }
        return false
    }
}
