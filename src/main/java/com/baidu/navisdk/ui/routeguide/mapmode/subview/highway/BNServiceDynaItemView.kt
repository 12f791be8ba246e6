/*
 * Shows one dynamic highway service item with a background, a label and an optional icon. The
 * three-argument constructor inflates the panel and looks up its child views. bind then gets a
 * style for a NaviItemBean from DynaItemUtils.createItemInfo and applies it to those views.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.pronavi.model.NaviItemBean
import com.baidu.navisdk.ui.util.ViewUtil

class BNServiceDynaItemView : FrameLayout {

    lateinit var bgImg : ViewGroup

    lateinit var textView : TextView

    lateinit var iconImg : ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Both shorter constructors chain into this one, so the child views always exist before bind
     * can be called.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private fun initViews() {
        ViewUtil.inflate(context, R.layout.nsdk_layout_hw_service_dyna_panel, this, true)
        bgImg = findViewById(R.id.bg)
        textView = findViewById(R.id.textView)
        iconImg = findViewById(R.id.icon)
    }

    fun bind(whiteStyle : Boolean, item : NaviItemBean) {
        val newInfo = DynaItemUtils.createItemInfo(item, whiteStyle)
        visibility = if (newInfo.visible) View.VISIBLE else View.GONE
        bgImg.setBackgroundColor(ViewUtil.getColor(newInfo.bgColor))
        textView.setTextColor(ViewUtil.getColor(newInfo.textColor))
        textView.text = newInfo.text
        // A negative iconRes means the style has no icon; the parking-space styles use -1. In that
        // case the icon view is hidden rather than cleared.
        if (newInfo.iconRes < 0) {
            iconImg.visibility = View.GONE
        } else {
            iconImg.visibility = View.VISIBLE
            iconImg.setImageDrawable(ViewUtil.getDrawable(newInfo.iconRes))
        }
    }

    var mUtils = DynaItemUtils()

}
