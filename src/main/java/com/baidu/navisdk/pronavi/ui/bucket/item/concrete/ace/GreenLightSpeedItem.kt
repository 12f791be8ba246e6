/*
 * Shows a green-wave suggested speed and time view during route guidance and decides when it may
 * appear. observeData wires three observers: the traffic-light view model's ACE event sets isShow
 * and triggers a visibility refresh, its light data goes into the view as panel data, and the
 * AceStore model supplies speed and time. getVisibility combines isShow with route, yaw,
 * multi-route tab, crossroad green wave and UI state checks. Speed and time are kept in fields so
 * values that arrive before createView are pushed to the view once it exists.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceStore
import com.baidu.navisdk.pronavi.data.vm.TrafficLightViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.widget.GreenLightSpeedView
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.ace.AceSpeedData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 对标ACE3D的绿波车速
 */
class GreenLightSpeedItem(uiContext: UiContext, data: ItemConfig, owner: LifecycleOwner) : BucketItem(uiContext, data, owner) {

    companion object {
        private const val TAG = "RGACE3DLightSpeedItem"
    }

    /**
     * Null until createView runs; panel updates that arrive earlier are dropped, while speed and
     * time are kept in the fields below.
     */
    private var speedView: GreenLightSpeedView? = null
    /**
     * Last value from the ACE event. It defaults to false, so the item stays hidden until an event
     * reports true.
     */
    private var isShow = false
    /**
     * A value of 0 means no speed has been received yet. applySpeedToView pushes nothing while
     * either this or greenLightTime is 0.
     */
    private var greenLightSpeed = 0
    private var greenLightTime = 0

    /**
     * Resolved on first access. A null result is cached as well, so later calls do not look the
     * view model up again.
     */
    private val trafficLightViewModel: TrafficLightViewModel? by lazy {
        uiContext.getViewModel(TrafficLightViewModel::class.java)
    }

    private val panelDataObserver = Observer<TrafficLightViewModel.Model> { panelData ->
        updatePanelData(panelData)
    }

    private val visibleObserver = Observer<Boolean> { show ->
        refreshVisibility(show)
    }

    private val greenLightObserver = Observer<AceSpeedData> { speedData ->
        updateGreenLightSpeed(speedData)
    }

    private fun getDataViewModel(): TrafficLightViewModel? {
        return trafficLightViewModel
    }

    /**
     * A true value when the item is already visible needs no refresh. Any false value, or true
     * while hidden, goes through refreshVisible so getVisibility can re-evaluate.
     */
    private fun refreshVisibility(show: Boolean) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "refreshVisibility: $isShow -> $show")
        }
        this.isShow = show
        if (show && isVisible()) {
            return
        }
        refreshVisible()
    }

    /**
     * Checks run in order, and the first failing one returns GONE. VISIBLE comes back only when a
     * route exists, there is no yaw, isShow is true, the multi-route tab is not woken, there is no
     * crossroad green wave and the UI state matches. The orientation argument does not affect the
     * result.
     */
    override fun getVisibility(orientation: Int): Int {
        if (!RouteGuideManager.getInstance().hasCalcRoute()) {
            if (LogModule.PRO_NAV.d()) {
                LogModule.PRO_NAV.e(TAG, "visibility: not hasCalcRouteOk")
            }

            return View.GONE
        }

        if (RouteGuideState.getInstance().isYawing()) {
            if (LogModule.PRO_NAV.d()) {
                LogModule.PRO_NAV.e(TAG, "visibility: isYawing")
            }

            return View.GONE
        }

        if (!isShow) {
            if (LogModule.PRO_NAV.d()) {
                LogModule.PRO_NAV.e(TAG, "visibility: not show")
            }

            return View.GONE
        }

        // A missing view model or a null live-data value counts as the tab not being shown.
        val multiRouteViewModel = uiContext?.getViewModel(MultiRouteTabVM::class.java)
        if (multiRouteViewModel?.observeXdWakeUp()?.value == true) {
            if (LogModule.PRO_NAV.d()) {
                LogModule.PRO_NAV.e(TAG, "visibility: is show multi route tab")
            }

            return View.GONE
        }

        val guider = BNRouteGuider.getInstance()
        if (guider.isCrossRoadGreenWave) {
            if (LogModule.PRO_NAV.d()) {
                LogModule.PRO_NAV.e(TAG, "visibility: is in CrossRoadGreenWave")
            }

            return View.GONE
        }

        // Only the states named here yield VISIBLE. Every other UI state hides the item even when
        // all the earlier checks pass.
        val isSimpleMode = uiContext.isInState("SimpleGuide", "EnlargeRoadmap", "Voice")

        return if (isSimpleMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun observeData() {
        super.observeData()

        // Without an owner, none of the three observers is registered, including the AceStore one
        // below.
        val owner = this.owner ?: return

        val dataViewModel = getDataViewModel()
        dataViewModel?.let {
            it.getAceEvent().observe(owner, visibleObserver)
            it.getLightLiveData().observe(owner, panelDataObserver)
        }

        // If AceStore is not registered in the UI context, no speed or time ever arrives and the
        // view never receives a speed.
        uiContext.getModel(AceStore::class.java)?.modelLiveData?.observe(owner, greenLightObserver)
    }

    /**
     * Removes the same observer instances that observeData registered; the observers are
     * fields, so the same references are passed to removeObserver.
     */
    override fun unobserveData() {
        super.unobserveData()

        val dataViewModel = getDataViewModel()
        dataViewModel?.let {
            it.getAceEvent().removeObserver(visibleObserver)
            it.getLightLiveData().removeObserver(panelDataObserver)
        }

        uiContext.getModel(AceStore::class.java)?.modelLiveData?.removeObserver(greenLightObserver)
    }

    override fun createView(parentView: ViewGroup, orientation: Int, context: Context, visibility: Boolean): View {
        val speedView = GreenLightSpeedView(context, orientation)
        this.speedView = speedView

        // Landscape uses the _land width and height dimensions. getMarginLeft must subtract the
        // same width to keep the view centred.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            speedView.layoutParams = ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height_land)
            )
        } else {
            speedView.layoutParams = ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height)
            )
        }

        // Replays the current panel model and any cached speed and time so a new view does not
        // wait for the next emission.
        updatePanelData(getDataViewModel()?.getModel())
        applySpeedToView()

        return speedView
    }

    /**
     * Centres the view under the speed view and then adds padding and start margin. For example, a
     * speed view of 100, an item width of 60, padding of 10 and a margin of 8 gives
     * (100-60)/2+10+8 = 38. Both branches use the same land padding, and position is not used.
     */
    override fun getMarginLeft(orientation: Int, position: Int): Int {
        val offset = if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
             (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width)) / 2 +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
        } else {
            (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land)) / 2 +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
        }

        return offset + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
    }

    private fun updatePanelData(panelData: TrafficLightViewModel.Model?) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "updatePanelData: $panelData")
        }

        // A null model, for example when the view model is absent, leaves the view unchanged.
        panelData ?: return

        speedView?.updateView(panelData)
    }

    private fun updateGreenLightSpeed(speedData: AceSpeedData) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "updateGreenLightSpeed: $speedData")
        }

        // Stored before applying so createView can push these values later if speedView is still
        // null now.
        greenLightSpeed = speedData.speed
        greenLightTime = speedData.time

        applySpeedToView()
    }

    /**
     * For example, a speed of 40 with a time of 0 pushes nothing. A later update that has a 0
     * leaves the view showing the previous pair.
     */
    private fun applySpeedToView() {
        // Only push to the view once both speed and time are known
        if (greenLightSpeed != 0 && greenLightTime != 0) {
            speedView?.updateGreenLightSpeed(greenLightSpeed, greenLightTime)
        }
    }
}
