/*
 * Helpers for views and messages: one detaches a view from its ViewGroup parent, and the other
 * renders a Message's fields as text.
 */
@file:JvmName("CommonViewUtils")

package com.baidu.navisdk.util.common

import android.os.Message
import android.view.View
import android.view.ViewGroup

/**
 * 脱离父容器
 */
fun detachFromParent(view: View?) {
    val parent = view?.parent
    // A null view, a view with no parent, or a view whose parent is not a ViewGroup is left as it
    // is.
    if (parent is ViewGroup) {
        parent.removeView(view)
    }
}

/**
 * 将消息转为字符串
 */
fun Message.messageToString(): String {
    val ms = StringBuilder()
    ms.append(" what=")
    ms.append(what)
    ms.append(" arg1=")
    ms.append(arg1)
    ms.append(" arg2=")
    ms.append(arg2)
    if (obj != null) {
        ms.append(" obj=")
        ms.append(obj)
    }
    ms.append(" }")
    return ms.toString()
}
