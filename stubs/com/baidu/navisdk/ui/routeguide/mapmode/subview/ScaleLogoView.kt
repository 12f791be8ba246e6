// Stands in for the navigation SDK's scale-bar / logo view over the guidance map. There is no map to
// measure, so it draws nothing: it keeps the visibility, car-logo mode, view mode and nearby-search
// switch the component sets.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.view.ViewGroup

class ScaleLogoView(private val context: Context?, private val uiContext: Any?, private var container: ViewGroup?) {
    var isVisible = true
        private set
    var carLogoMode = 0
        private set
    var viewMode = 0
        private set
    var isNearbySearchMode = false
        private set
    var scaleUpdates = 0
        private set

    fun onVisibleChanged(visible: Boolean) {
        isVisible = visible
    }

    fun onOrientationChanged(container: ViewGroup?, orientation: Int) {
        this.container = container
    }

    fun setCarLogoMode(mode: Int) {
        carLogoMode = mode
    }

    fun switchViewMode(mode: Int) {
        viewMode = mode
    }

    fun switchNearbySearchMode(hide: Int) {
        isNearbySearchMode = hide != 0
    }

    fun updateScale() {
        scaleUpdates++
    }

    fun hide() {
        isVisible = false
    }

    fun onDestroy() {
        container = null
    }
}
