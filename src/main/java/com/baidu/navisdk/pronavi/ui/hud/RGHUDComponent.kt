/*
 * Drives a head-up display view during route guidance by reacting to page events, observed data
 * and one API code. Entering the HUD or mirror page creates one HudView, shows it with the
 * matching mirror flag and marks RGHudService active. Leaving those pages, arriving, indoor
 * parking or view destruction releases the view and deactivates the service. Observed live data
 * pushes route bundles, speed values and redraw requests into the view. Refreshes run only while
 * the UI is in a HUD state. The hudView field is the state every method checks, so most calls do
 * nothing before creation or after release.
 */
package com.baidu.navisdk.pronavi.ui.hud

import android.content.res.Configuration
import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.model.HudDataModel
import com.baidu.navisdk.pronavi.data.model.HudStateModel
import com.baidu.navisdk.pronavi.data.vm.BlueToothTipVm
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RefreshSignal
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig2
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.subview.hud.HudView
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavTimeUtil

class RGHUDComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Null until a HUD page is entered and again after releaseHud, so every use goes through a
     * safe call.
     */
    private var hudView: HudView? = null

    override fun getComponentName(): String {
        return "RGHUDComponent"
    }


    override fun onEvent(oldPage: String?, page: String?, args: Bundle?) {
        super.onEvent(oldPage, page, args)
        when (page) {
            "HUD" -> {
                // Creation must come first, because showHudWithState acts only on an existing view
                // whose activity is not finishing.
                createHudView(false)
                showHudWithState(false)
            }
            "HUDMirror" -> {
                createHudView(true)
                showHudWithState(true)
            }
            "Highway" -> {
                // This page only re-shows a view that already exists; it never creates one.
                startHud()
            }
            "ArriveDest",
            "IndoorPark" -> {
                releaseHud()
            }
        }
    }

    override fun onPageRemoved(oldPage: String?, page: String?, args: Bundle?) {
        super.onPageRemoved(oldPage, page, args)
        // A HUD-to-mirror switch removes the old page while onEvent for the new page reuses the
        // same view, so release is skipped when run_event carries that switch's value. Any other
        // removal, including null args, releases the view.
        if ("HUD" == oldPage) {
            if (!(args?.getString("run_event") == "从HUD去HUD镜像页")) {
                releaseHud()
            }
        } else if ("HUDMirror" == oldPage) {
            if (!(args?.getString("run_event") == "从HUD镜像页回到HUD")) {
                releaseHud()
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        releaseHud()
    }

    private fun releaseHud(){
        hudView?.let { hud ->
            if (context.activity?.isFinishing != true) {
                hud.release()
            }
            (context.getService("RGHudService") as RGHudService?)?.setActive(false)
        }
        // The field is cleared even when it was already null, so a second call finds nothing left
        // to release.
        hudView = null
    }

    private fun refreshHud() {
        if (uiContext.isInState("HUD", "HUDMirror")) {
            updateHudData()
            // The timestamp is recorded only when a refresh actually runs in a HUD state.
            RouteGuideConfig2.lastTime = NavTimeUtil.currentTime()
        }
    }

    private fun startHud() {
        hudView?.show()
    }

    private fun stopHud() {
        hudView?.hide()
    }

    private fun showHudWithState(hudMirrorEnable: Boolean) {
        if (isHudSafe()) {
            hudView?.setMirror(hudMirrorEnable)
            hudView?.showView()
            (context.getService("RGHudService") as RGHudService?)?.setActive(true)
        }
    }

    private fun updateHudData() {
        // The flag is cleared before the view check, so it is reset even when no view exists.
        RouteGuideConfig2.setFlag(false)
        if (isHudSafe()) {
            val state = RouteGuideState.getInstance().bundle
            // Each refresh builds the bundle from the current RouteGuideState snapshot.
            hudView?.updateBundle(RouteGuideConfig2.getInstance().build(state))
            hudView?.show()
        }
    }

    private fun isHudSafe(): Boolean {
        return hudView != null && context.activity?.isFinishing != true
    }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A configuration change only hides the view and keeps it. startHud or updateHudData can
        // show it again.
        stopHud()
    }


    override fun observeViewModels() {
        super.observeViewModels()

        // The flag and switch values refresh only when true. The type value refreshes unless it is
        // 7 or indoor parking is active.
        uiContext.getViewModel(BlueToothTipVm::class.java)?.let { viewModel ->
            viewModel.modelFlag?.observe(this) { hudMirrorEnable ->
                onNaviStateChanged(hudMirrorEnable)
            }

            viewModel.modelSwitch?.observe(this) { hudMirrorEnable ->
                onMirrorFlagChanged(hudMirrorEnable)
            }
            viewModel.modelType?.observe(this) { integer ->
                onStatusCodeChanged(integer)
            }
        }

        uiContext.getModel(HudDataModel::class.java)?.hudLiveData?.observe(this) { hudData ->
            onRouteStateChanged(hudData)
        }

        uiContext.getViewModel(RouteSpeedVM::class.java)?.speed?.observe(this) {
            onSpeedDataChanged(it)
        }

        // The emitted value is ignored; any emission just asks the view to redraw.
        uiContext.getModel(HudStateModel::class.java)?.remainLiveData?.observe(this) {
            onRefreshSignal(RefreshSignal())
        }

    }


    private fun onNaviStateChanged(hudMirrorEnable: Boolean?) {
        if (hudMirrorEnable == true) {
            refreshHud()
        }

    }

    private fun onMirrorFlagChanged(hudMirrorEnable: Boolean?) {
        if (hudMirrorEnable == true) {
            refreshHud()
        }
    }

    private fun onStatusCodeChanged(integer: Int?) {
        // Status 7 or active indoor parking suppresses the refresh. Any other code, including
        // null, refreshes.
        if (integer == 7 || IndoorParkController.getInstance().isParking) {
        } else {
            refreshHud()
        }
    }

    private fun createHudView(hudMirrorEnable: Boolean) {
        // The view is created once; later calls keep the existing instance, and showHudWithState
        // applies the mirror flag to it.
        if (hudView == null) {
            // With a finishing activity the view is never created, so later show calls stay no-ops
            // until a new page event.
            if (context.activity?.isFinishing == true) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "initHUDView return activity is null")
                }
                return
            }
            hudView = HudView(context.activity, null, hudMirrorEnable)
            // If the guidance config is already ready, the view is shown at once. Otherwise only
            // its child views are built, and a later startHud or updateHudData shows it.
            if (RouteGuideConfig2.getInstance().isReady) {
                startHud()
            } else {
                hudView?.initViews()
            }
        }
    }


    private fun onRouteStateChanged(hudData: HudDataModel.HudData?) {
        hudData?.let { data ->
            updateHudBundle(data.data)
            // The bundle is applied on every emission, but the view is shown only when the update
            // flag is set.
            if (data.update) {
                startHud()
            }
        }
    }

    private fun onSpeedDataChanged(it: RouteSpeedVM.RGSpeedViewShowModel) {
        hudView?.updateSpeed(it)
    }

    private fun onRefreshSignal(h: RefreshSignal) {
        hudView?.refreshView()
    }


    override fun handleApi(api: ApiRequest): ApiResult? {
        val event = api.code
        // this api code hides the HUD
        if (event == 1000001) {
            stopHud()
            // Returning null here means the base class never sees this code.
            return null
        }
        return super.handleApi(api)
    }

    private fun updateHudBundle(bundle: Bundle?) {
        hudView?.updateBundle(bundle)
    }
}
