// Stands in for the navigation SDK's BaseMessageBean: the priority and tag that every route-result
// message carries.
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean

open class BaseMessageBean(val priority: Int, val tag: String)
