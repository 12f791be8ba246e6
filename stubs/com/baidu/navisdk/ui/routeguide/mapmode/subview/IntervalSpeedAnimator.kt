// Stands in for the navigation SDK's interval-speed panel animator: slides the panel's parts in from
// the given pixel offset when started and puts them back when reset.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.view.View

class IntervalSpeedAnimator {
    enum class AnimType { ENTER, EXIT }

    enum class AnimState { SHOWING, HIDING }

    private var views: List<View> = emptyList()
    private var pixelOffset = 0
    private var orientation = 0
    var animState: AnimState? = null
        private set
    var startPosition = 0
        private set

    fun bind(context: Context?, vararg parts: View?) {
        views = parts.filterNotNull()
    }

    fun setPixelOffset(offset: Int) {
        pixelOffset = offset
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setAnimState(state: AnimState?) {
        animState = state
    }

    fun setStartPosition(position: Int) {
        startPosition = position
    }

    fun start(position: Int) {
        startPosition = position
        animState = AnimState.SHOWING
        views.forEach {
            it.translationY = pixelOffset.toFloat()
            it.animate().translationY(0f).setDuration(300).start()
        }
    }

    fun reset() {
        views.forEach {
            it.animate().cancel()
            it.translationY = 0f
        }
    }

    /** Stops the parts' animations and lets go of them. */
    fun destroy() {
        reset()
        views = emptyList()
    }
}
