/*
 * Container event listener that wraps a DynamicOverlayClickHandler. It hands the handler the view
 * callback at construction, then registers or unregisters its click listener on start and pause.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.module.routeresultbase.view.template.selector.DynamicOverlayClickHandler
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class IdssListener(context: UiContext, private val callback: RGTalosView?) :
    BMTalosRootContainer.OnEventListener {

    private val selector = DynamicOverlayClickHandler()

    init {
        selector.setCallback(callback)
    }

    fun start() {
        selector.registerClickListener()
    }

    fun pause() {
        selector.unregisterClickListener()
    }
}
