/*
 * An ApiHandler exposing setVisible, which ArController calls during teardown with the control
 * hub's AR visibility.
 */
package com.baidu.navisdk.ui.routeguide.ar

import com.baidu.navisdk.framework.interfaces.pronavi.hd.ApiHandler

class ArDisplayHandler : ApiHandler {

    companion object

    fun setVisible(visible: Boolean) {
        throw NullPointerException()
    }

}
