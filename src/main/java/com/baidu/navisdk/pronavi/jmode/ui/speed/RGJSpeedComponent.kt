/*
 * Shows the current speed in a BNLottieSpeedView. bindViewModel takes the content view, then
 * observes the speed data of JModeSpeedViewModel. Each RGSpeedViewShowModel it receives is passed
 * to the view as its content, over-speed flag and unit. releaseLottie frees the view after the
 * parent's own release.
 */
package com.baidu.navisdk.pronavi.jmode.ui.speed

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM.RGSpeedViewShowModel
import com.baidu.navisdk.pronavi.jmode.vm.JModeSpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.widget.BNLottieSpeedView
import com.baidu.navisdk.util.common.LogModule

/**
 * Description: 导航速度UI组件
 *
 */
internal class RGJSpeedComponent protected constructor() : RGUiComponent<UiContext>(null) {

    private var speedView: BNLottieSpeedView? = null

    override fun getComponentName() = "RGSpeedComponent"

    override fun isPersistent() = false

    /**
     * The id argument is ignored, and the view is always looked up as bnav_rg_speed_layout. A null
     * parent yields null.
     */
    override fun findContentView(id: Int, parent: View?) =
        parent?.findViewById<View>(R.id.bnav_rg_speed_layout)

    override fun getListenedEvents(): Array<String> {
        return arrayOf("onCreate")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // The non-null cast throws if the content view is null or is not a BNLottieSpeedView, so
        // findContentView must have found the speed layout before binding.
        speedView = getContentView() as BNLottieSpeedView

        val bindViewModel = getUiContext().getViewModel(JModeSpeedViewModel::class.java)
        observe(bindViewModel?.speed, ::updateSpeedInfo)
    }

    override fun releaseLottie() {
        super.releaseLottie()
        speedView?.release()
    }

    private fun updateSpeedInfo(speedModel: RGSpeedViewShowModel) {
        // Logging is checked first so the model's string is built only when the module is enabled.
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "updateSpeedInfo: $speedModel")
        speedView?.setSpeed(
            speedModel.speedContent, speedModel.isOverSpeed, speedModel.speedUnit
        )
    }
}
