// Stands in for the navigation SDK's CarLife (car-screen projection) controller of the guidance page: while
// CarLife is connected (ConfigManager) it keeps the fixed-row item views whose icon changes animate.
package com.baidu.navisdk.pronavi.ui.carlife.controller

import android.view.View
import com.baidu.navisdk.config.ConfigManager

class CarLifeController private constructor() {
    private val animatedItems = HashSet<View>()

    val isCarLife: Boolean
        get() = ConfigManager.getInstance().isConnected()

    fun beginItemAnimation(view: View) {
        if (isCarLife) animatedItems.add(view)
    }

    fun endItemAnimation(view: View) {
        animatedItems.remove(view)
    }

    companion object {
        private val INSTANCE = CarLifeController()

        @JvmStatic
        fun getInstance(): CarLifeController = INSTANCE
    }
}
