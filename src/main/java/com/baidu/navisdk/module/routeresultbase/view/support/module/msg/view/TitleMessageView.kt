/*
 * Inflates a title-and-subtitle layout and fills both text views from a TitleMessageBean.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitleMessageBean
import com.baidu.navisdk.ui.util.ViewUtil

class TitleMessageView : BaseMessageView<TitleMessageBean>() {

    private var titleTv: TextView? = null
    private var subTitleTv: TextView? = null

    /**
     * Each call replaces the stored text-view references with those of the new view. The !! throws
     * if the layout lacks either id.
     */
    override fun createView(context: Context, bean: TitleMessageBean): View {
        val v = ViewUtil.inflate(context, R.layout.bnav_layout_xd_recommend_message)
        titleTv = v.findViewById(R.id.title)
        subTitleTv = v.findViewById(R.id.subTitle)
        titleTv!!.text = bean.title
        subTitleTv!!.text = bean.subTitle
        return v
    }
}
