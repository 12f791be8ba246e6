// Stands in for the navigation SDK's north-up 2D map state: it keeps the car logo at the screen centre
// (x, y offsets in px).
package com.baidu.navisdk.ui.routeguide.fsm

object RGStateNorth2D {
    @JvmStatic
    @JvmOverloads
    fun getXYOffset(landscape: Boolean, uiContext: Any? = null): Pair<Int, Int>? = Pair(0, 0)
}
