// Stands in for the navigation SDK's device-state strip (satellites, battery, time) of the guidance
// page. There are no device readings here: it keeps whether it is showing, its container and the
// display mode.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.app.Activity
import android.view.ViewGroup

class DeviceStateView(private val activity: Activity?, private var container: ViewGroup?, displayMode: Int) {
    var displayMode = displayMode
        private set
    private var showing = false

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }

    fun isShowing(): Boolean = showing

    fun onOrientationChanged(container: ViewGroup?, orientation: Int) {
        this.container = container
    }

    fun updateDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun release() {
        showing = false
        container = null
    }
}
