/*
 * Shows a tag label beside an optional bold summary, using one of two layouts chosen by proNav.
 * Type 5, type 6 and all other types map to three matching sets of tag background, tag text color
 * and summary background, all fixed in init. Each onDestinationChanged call shows or hides the tag
 * and the summary from data.text and data.extra. It then adjusts the tag's start margin and
 * padding depending on whether a summary is present. With proNav, sizes come from dimension
 * resources through wrapper.toPx with the name; without it, from plain wrapper.toPx numbers.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNRelativeLayout

class DestRecTagLayout @JvmOverloads constructor(
    private val name: String?,
    private val wrapper: DestRecViewHelper,
    private val type: Int,
    private val proNav: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr), DestRecView {

    private val tagText: TextView?
    private val summaryText: TextView?

    init {
        // Both layouts must contain the tag_text and summary_text ids, or the fields hold null and
        // the safe calls below do nothing.
        val layout = if (proNav) {
            R.layout.nsdk_layout_dest_rec_element_label_text_pro_nav
        } else {
            R.layout.nsdk_layout_dest_rec_element_label_text_before_nav
        }
        wrapper.inflateLayout(context, layout, this, name)

        tagText = findViewById(R.id.tag_text)
        wrapper.applyResource(tagText, getTagBackgroundRes(type))
        tagText?.setTextColor(getTagTextColor(type))

        summaryText = findViewById(R.id.summary_text)
        wrapper.applyResource(summaryText, getLabelBackgroundRes(type))
        summaryText?.paint?.isFakeBoldText = true
    }

    /**
     * Type 5 gives red, type 6 green, and any other type, such as 7 from the factory, yellow.
     * getTagBackgroundRes and getTagTextColor follow the same mapping, so the three stay matched.
     */
    private fun getLabelBackgroundRes(type: Int): Int {
        return when (type) {
            5 -> R.drawable.nsdk_drawable_dest_rec_element_label_red_bg
            6 -> R.drawable.nsdk_drawable_dest_rec_element_label_green_bg
            else -> R.drawable.nsdk_drawable_dest_rec_element_label_yellow_bg
        }
    }

    private fun getTagBackgroundRes(type: Int): Int {
        return when (type) {
            5 -> R.drawable.nsdk_drawable_dest_rec_element_tag_red_bg
            6 -> R.drawable.nsdk_drawable_dest_rec_element_tag_green_bg
            else -> R.drawable.nsdk_drawable_dest_rec_element_tag_yellow_bg
        }
    }

    @ColorInt
    private fun getTagTextColor(type: Int): Int {
        return when (type) {
            5 -> Color.parseColor("#FF4D4D")
            6 -> Color.parseColor("#19BFB7")
            else -> Color.parseColor("#FF8C19")
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        // 设置标签文本
        if (data.text.isNotEmpty()) {
            tagText?.text = data.text
            tagText?.visibility = View.VISIBLE
        } else {
            tagText?.visibility = View.GONE
        }

        // The safe cast yields null for other params types, and then the margin updates below are
        // skipped.
        val tagLayoutParams = tagText?.layoutParams as? ViewGroup.MarginLayoutParams

        // 设置摘要文本
        val extra = data.extra
        // A null or empty extra hides the summary without clearing its text.
        if (!extra.isNullOrEmpty()) {
            summaryText?.text = extra
            summaryText?.visibility = View.VISIBLE

            if (tagLayoutParams != null) {
                // With a summary, the tag gets a negative start margin of 3 units. The else branch
                // resets it to 0, so a reused view does not keep the shift.
                tagLayoutParams.marginStart = -if (proNav) {
                    wrapper.toPx(name, R.dimen.navi_dimens_3dp)
                } else {
                    wrapper.toPx(3)
                }
                tagText?.layoutParams = tagLayoutParams
            }

            tagText?.setPadding(
                -if (proNav) {
                    wrapper.toPx(name, R.dimen.navi_dimens_7dp)
                } else {
                    wrapper.toPx(7)
                },
                paddingTop,
                if (proNav) {
                    wrapper.toPx(name, R.dimen.navi_dimens_4dp)
                } else {
                    wrapper.toPx(4)
                },
                paddingBottom
            )
        } else {
            summaryText?.visibility = View.GONE

            if (tagLayoutParams != null) {
                tagLayoutParams.marginStart = 0
                tagText?.layoutParams = tagLayoutParams
            }

            // Without a summary, both horizontal paddings are 4 units: the dimension resource with
            // proNav, or wrapper.toPx(4) otherwise.
            val px4 = if (proNav) {
                wrapper.toPx(name, R.dimen.navi_dimens_4dp)
            } else {
                wrapper.toPx(4)
            }
            tagText?.setPadding(
                px4,
                paddingTop,
                px4,
                paddingBottom
            )
        }
    }
}
