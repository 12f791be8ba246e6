/*
 * Container event listener that owns a DynamicCardManager. The view callback is set at
 * construction, start and pause register and unregister its click listener, and stop releases the
 * manager.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.module.talos.DynamicCardManager
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class MapLifecycleListener(context: UiContext, private val callback: RGTalosView?) :
    BMTalosRootContainer.OnEventListener {

    private val moduleController = DynamicCardManager()

    init {
        moduleController.setTemplateCallback(callback)
    }

    fun start() {
        moduleController.registerClickListener()
    }

    fun pause() {
        moduleController.unregisterClickListener()
    }

    fun stop() {
        moduleController.release()
    }
}
