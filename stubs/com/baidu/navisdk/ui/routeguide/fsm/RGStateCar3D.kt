// Stands in for the navigation SDK's 3D car-follow map state: where it puts the car logo — a quarter of
// the screen height below the centre (x, y offsets in px).
package com.baidu.navisdk.ui.routeguide.fsm

import com.baidu.navisdk.util.jar.JarUtils

object RGStateCar3D {
    @JvmStatic
    @JvmOverloads
    fun getXYOffset(uiContext: Any? = null): Pair<Int, Int>? =
        Pair(0, -JarUtils.getResources().displayMetrics.heightPixels / 4)
}
