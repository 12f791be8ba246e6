/*
 * Shows the current car speed in a 3D speed view placed inside the stopwatch container of the
 * guide layout. It observes three live data sources: ACE state sets aceActive, the ACE model
 * caches primary and secondary speeds, and RouteSpeedVM speed updates trigger a redraw. Each
 * redraw combines the latest speed model with those cached ACE values, so ACE changes appear only
 * on the next speed update or configuration change.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceStore
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM.RGSpeedViewShowModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RG3DSpeedComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {

    override fun getComponentName(): String = "SpeedView3D"

    /**
     * Built once in onCreateView and reused on later calls.
     */
    private var speedView: RG3DSpeedView? = null
    /**
     * True only when a state is present, not hidden and in green; a null state resets it to false.
     */
    private var aceActive: Boolean = false
    /**
     * Cached from the ACE model; zero until the first non-null update.
     */
    private var speedPrimary = 0
    private var speedSecondary = 0

    override fun onAnimatorChanged(isAnimatorRunning: Boolean) {
        super.onAnimatorChanged(isAnimatorRunning)
        // Inverted: the view's animation support is off while an outer animator runs.
        speedView?.setSupportAnimator(!isAnimatorRunning)
    }

    override fun onStart() {
        super.onStart()
        reset()
    }

    override fun observeViewModels() {
        super.observeViewModels()
        //注册ACE状态
        getUiContext().getModel(AceStore::class.java)
            ?.getStateLiveData()?.observe(
                this
            ) {
                if (LogModule.ACE.isEnabled()) {
                    LogModule.ACE.debug(tag, "status livedata apply $it")
                }
                if (it == null) {
                    aceActive = false
                } else {
                    aceActive = !it.hideView && it.inGreen
                }
            }
        getUiContext().getModel(AceStore::class.java)
            ?.getModelLiveData()?.observe(
                this
            ) {
                if (LogModule.ACE.isEnabled()) {
                    LogModule.ACE.debug(tag, "speed livedata apply ${it?.primarySpeed} + ${it?.secondarySpeed}")
                }
                // A null model keeps the previously cached speeds.
                it ?: return@observe

                speedPrimary = it.primarySpeed
                speedSecondary = it.secondarySpeed

                if (getUiContext().getModel(AceStore::class.java)
                        ?.getStateLiveData()?.value?.hideView == true
                ) {
                }
            }
        //注册速度信息
        getUiContext().getViewModel(RouteSpeedVM::class.java)
            ?.speed?.observe(this) {
                onChangeSpeed(it)
            }

    }

    override fun onCreateView(index: Int, view: View?): View {
        if (speedView == null) {
            speedView = RG3DSpeedView(getUiContext().getApplicationContext())
        }
        return speedView!!
    }

    override fun createContainerView(index: Int, view: View?): ViewGroup {
        // Precondition: the view must contain the stopwatch container id, otherwise the !! below
        // throws.
        rootViewGroup = view?.findViewById(R.id.bn_rg_main_guide_stopwatch_container)
        return rootViewGroup!!
    }

    private fun updateCurCarSpeed(showModel: RGSpeedViewShowModel?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "updateCurCarSpeed: $showModel")
        }
        // A null model leaves the view unchanged; the text size is read from resources on every
        // update.
        if (showModel != null) {
            speedView?.updateSpeed(
                showModel.speedContent,
                showModel.isOverSpeed,
                showModel.isSuperOverSpeed,
                aceActive,
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_text_size),
                showModel.speedUnit,
                speedPrimary,
                speedSecondary,
                showModel.speedLimit
            )
        }
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Stops running animations, then redraws from the last speed value, if any, without
        // waiting for the next update.
        speedView?.stopAllAnimations()
        getUiContext()?.getViewModel(RouteSpeedVM::class.java)?.speed?.value?.let {
            onChangeSpeed(it)
        }
    }

    private fun onChangeSpeed(showModel: RGSpeedViewShowModel?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.debug(tag, "onChangeSpeed: $showModel")
        }
        updateCurCarSpeed(showModel)
    }

    fun reset() {
    }
}
