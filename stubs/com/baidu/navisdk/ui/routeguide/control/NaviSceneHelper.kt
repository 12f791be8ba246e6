// Stands in for the navigation SDK's navigation-scene helper: the remaining time the ETA reports and
// whether the page runs in the Tesla (car-screen) scene, as they are set.
package com.baidu.navisdk.ui.routeguide.control

class NaviSceneHelper {
    var remainTime = 0
        private set

    fun updateRemainTime(seconds: Int) {
        remainTime = seconds
    }

    companion object {
        @JvmStatic
        val instance = NaviSceneHelper()

        @JvmStatic
        var teslaMode = false

        @JvmStatic
        fun isTeslaMode(): Boolean = teslaMode
    }
}
