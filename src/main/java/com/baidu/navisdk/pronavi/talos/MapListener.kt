/*
 * Listener for container events that the hub's builder first enters under the "map" key.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class MapListener(context: UiContext) : BMTalosRootContainer.OnEventListener {
}
