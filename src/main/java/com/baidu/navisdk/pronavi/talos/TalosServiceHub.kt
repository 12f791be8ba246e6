/*
 * Holds the container event listeners for one interface in a string-keyed map and forwards
 * lifecycle calls to them. Builder collects the name, UiContext and optional view callback, and
 * build fills the map. Start, pause and stop act only on the "idss" and "map" entries, cast to
 * IdssListener and MapLifecycleListener. A missing key is skipped by the safe call.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class TalosServiceHub(name: String, context: UiContext) : BMTalosRootContainer.OnEventListener {

    private val listeners = hashMapOf<String, BMTalosRootContainer.OnEventListener>()

    fun pause() {
        listeners["idss"]?.apply {
            (this as IdssListener).pause()
        }

        listeners["map"]?.apply {
            (this as MapLifecycleListener).pause()
        }
    }

    /**
     * Only the map listener's card manager is released here; the idss listener is just
     * unregistered, as in pause.
     */
    fun stop() {
        listeners["idss"]?.apply {
            (this as IdssListener).pause()
        }

        listeners["map"]?.apply {
            (this as MapLifecycleListener).stop()
        }
    }

    private fun putListener(name: String, listener: BMTalosRootContainer.OnEventListener) {
        listeners[name] = listener
    }

    fun start() {
        listeners["idss"]?.apply {
            (this as IdssListener).start()
        }
        listeners["map"]?.apply {
            (this as MapLifecycleListener).start()
        }
    }

    class Builder {

        /**
         * Both are lateinit, so build throws UninitializedPropertyAccessException unless
         * setInterfaceName and setUiContext were called first; callback may stay null.
         */
        private lateinit var interfaceName: String
        private lateinit var uiContext: UiContext
        private var callback: RGTalosView? = null
        fun setInterfaceName(name: String): Builder = apply {
            this.interfaceName = name
        }

        fun setUiContext(context: UiContext): Builder = apply {
            this.uiContext = context
        }

        fun setCallback(callback: RGTalosView): Builder = apply {
            this.callback = callback
        }

        fun build(): TalosServiceHub = TalosServiceHub(interfaceName, uiContext).apply {
            putListener("com", ComListener(uiContext))
            putListener("rgcs", RgcsListener(uiContext))
            putListener("ugc", UgcListener(uiContext))
            // One instance serves both "idss" and "yuanfang", so lifecycle calls made through
            // "idss" also affect the "yuanfang" entry.
            val idssListener = IdssListener(uiContext, callback)
            putListener("idss", idssListener)
            putListener("yuanfang", idssListener)
            putListener("map", MapListener(uiContext))
            putListener("rgsa", RgsaListener(uiContext))
            putListener("rgps", GpsListener(uiContext))
            // replaces the "map" entry registered above
            putListener("map", MapLifecycleListener(uiContext, callback))
        }
    }
}
