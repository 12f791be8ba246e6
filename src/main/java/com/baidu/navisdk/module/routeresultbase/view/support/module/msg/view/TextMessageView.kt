/*
 * Builds the view for a TitleMessageBean that shows only its title. The title appears either as
 * static text or, when marquee is set, scrolled through ScrollTextViewUtils.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitleMessageBean
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.utils.ScrollTextViewUtils

class TextMessageView : BaseMessageView<TitleMessageBean>() {
    companion object {
        const val TEXT_SPACE_INTERVAL = 130
    }


    override fun createView(context: Context, bean: TitleMessageBean): View {
        val v = ViewUtil.inflate(context, R.layout.bnav_layout_common_text_message)
        val tv = v.findViewById<TextView>(R.id.bnav_common_message_tv)
        val scrollTextViewUtils = ScrollTextViewUtils(TEXT_SPACE_INTERVAL, tv)
        tv.setTextColor(ViewUtil.getColor(R.color.nsdk_j_opeate_view_main_title))
        // A maxLines of 2 leaves the layout's own setting in place. Any other value overrides it.
        if (bean.maxLines != 2) {
            tv.maxLines = bean.maxLines
        }
        if (bean.marquee) {
            // In marquee mode the title goes only to the scroller, which received
            // TEXT_SPACE_INTERVAL at construction, and setText is not called.
            scrollTextViewUtils.start(bean.title)
        } else {
            tv.setText(bean.title)
        }
        return v
    }
}
