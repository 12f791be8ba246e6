/*
 * Listener for container events that the hub's builder registers under the "rgsa" key.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class RgsaListener(context: UiContext) : BMTalosRootContainer.OnEventListener {

}
