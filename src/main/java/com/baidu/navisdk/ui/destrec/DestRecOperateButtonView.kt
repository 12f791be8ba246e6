/*
 * Renders a button-like element with an icon and a tips line. The style given at construction
 * fixes the tips text color once. Each onDestinationChanged call loads the icon from data.extra
 * with Glide and sets the text, picking the fallback icon from data.type rather than from the
 * style.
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
import com.baidu.navisdk.ui.util.ViewUtil
import com.bumptech.glide.Glide

class DestRecOperateButtonView @JvmOverloads constructor(
    name: String?,
    wrapper: DestRecViewHelper,
    private val style: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecView {

    private val iconView: ImageView?
    private val tipsText: TextView?

    init {
        wrapper.inflateLayout(context, R.layout.nsdk_layout_dest_rec_button_view, this, name)

        iconView = findViewById(R.id.iv_icon)
        tipsText = findViewById(R.id.tv_tips)

        // The !! operator throws if the inflated layout has no tv_tips view.
        tipsText!!.setTextColor(getTextColorRes(style))
    }

    private fun getTextColorRes(type: Int): Int {
        return ViewUtil.getColor(
            when (type) {
                30 ->
                    R.color.nsdk_dest_rec_operate_button_red_text_color
                else ->
                    R.color.nsdk_dest_rec_operate_button_green_text_color
            }
        )
    }

    private fun getIconRes(type: Int): Int {
        return when (type) {
            30 ->
                R.drawable.nsdk_drawable_dest_rec_go_charge_red_icon
            else ->
                R.drawable.nsdk_drawable_dest_rec_go_charge_green_icon
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        iconView?.let {
            // data.extra is handed to Glide as the image source. The type-based drawable shows
            // while loading and is used again if loading fails.
            Glide.with(context).load(data.extra)
                .placeholder(getIconRes(data.type))
                .error(getIconRes(data.type))
                .into(it)
        }
        // The text is set even when empty, so an empty text clears the previous tips.
        tipsText?.text = data.text
    }
}
