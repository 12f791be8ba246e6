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

    /** The car screen's style; 2 is its bold, icon-less one. No car screen sets one here. */
    var carLifeStyle: Int = 0

    /** The page's exit button, which the car screen's own exit control stands for. */
    var exitView: View? = null
        private set

    fun bindExitView(view: View?) {
        exitView = view
    }

    /** The quit dialog is up; nothing to tell a car screen that is not connected. */
    fun onQuitDialogShown() {
    }

    /** Navigation is quit: the CarLife session ends with it. */
    fun onQuitNavi() {
        ConfigManager.getInstance().quitNavi()
    }

    companion object {
        private val INSTANCE = CarLifeController()

        @JvmStatic
        fun getInstance(): CarLifeController = INSTANCE
    }
}
