/*
 * A MultiNaviListener whose stop ArController calls during teardown, before dropping its
 * reference.
 */
package com.baidu.navisdk.ui.routeguide.ar

import com.baidu.navisdk.framework.interfaces.pronavi.multinavi.MultiNaviListener

class ArNaviListener : MultiNaviListener {

    companion object {}

    override fun stop() {
        throw NullPointerException()
    }

}
