// Stands in for the navigation SDK's guide-panel Lottie helper: plays the animation a state names in the
// LottieAnimationView found by id in the panel's container, and hides it.
package com.baidu.navisdk.pronavi.ui.guidepanel.lottie

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.baidu.navisdk.pronavi.data.vm.LottieAnimViewModel

class LottieAnimController(container: View, private val animViewId: Int, private val loop: Boolean) {
    private var animView: LottieAnimationView? = container.findViewById(animViewId)

    fun showAnim(state: LottieAnimViewModel.LottieAnimState) {
        animView?.let {
            it.setAnimation(state.assetName)
            it.repeatCount = if (loop) LottieDrawable.INFINITE else 0
            it.visibility = View.VISIBLE
            it.playAnimation()
        }
    }

    fun hide() {
        animView?.cancelAnimation()
        animView?.visibility = View.GONE
    }

    /** The container is laid out anew for the orientation: the view is found again and hidden until shown. */
    fun updateOrientationAndVisibility(container: View, orientation: Int) {
        animView = container.findViewById(animViewId)
        hide()
    }
}
