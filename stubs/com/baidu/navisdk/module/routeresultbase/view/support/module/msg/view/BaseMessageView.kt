// Stands in for the navigation SDK's BaseMessageView: builds the view that shows one route-result
// message.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.BaseMessageBean

abstract class BaseMessageView<T : BaseMessageBean> {
    abstract fun createView(context: Context, bean: T): View
}
