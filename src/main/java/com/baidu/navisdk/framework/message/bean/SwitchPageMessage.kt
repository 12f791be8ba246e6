package com.baidu.navisdk.framework.message.bean

/**
 * 页面切换事件
 */
class SwitchPageMessage(val page: Any) : MessageBase(0)
