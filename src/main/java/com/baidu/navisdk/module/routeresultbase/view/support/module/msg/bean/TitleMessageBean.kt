/*
 * Carries a message's title, optional subtitle and marquee flag, and passes priority and tag to
 * BaseMessageBean. maxLines can only be changed inside this class and starts at 2.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean

import android.text.TextUtils

/**
 * Description:相关信息各种类型的数据结构
 * <p/>
 */
class TitleMessageBean constructor(priority: Int, tag: String, val title: String, val subTitle: String = "", val marquee: Boolean = false) : BaseMessageBean(priority, tag) {
    var maxLines = 2
        private set

    init {
        // 默认省略方式
        val truncateAt = TextUtils.TruncateAt.START
    }
}
