/*
 * Listener for container events that the hub's builder registers under the "rgps" key.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class GpsListener(context: UiContext) : BMTalosRootContainer.OnEventListener {
    companion object {

    }
}
