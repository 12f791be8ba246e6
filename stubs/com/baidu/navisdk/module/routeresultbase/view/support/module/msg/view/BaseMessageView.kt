// Stands in for the navigation SDK's BaseMessageView: builds the view that shows one route-result
// message, and the queued message that shows it in a container.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MsgView
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.BaseMessageBean

abstract class BaseMessageView<T : BaseMessageBean> {
    abstract fun createView(context: Context, bean: T): View

    fun create(context: Context, container: ViewGroup, bean: T): MsgView =
        MsgView.MsgViewBuilder(bean.tag).setPriority(bean.priority)
            .setView(createView(context, bean)).setContainer(container).build()
}
