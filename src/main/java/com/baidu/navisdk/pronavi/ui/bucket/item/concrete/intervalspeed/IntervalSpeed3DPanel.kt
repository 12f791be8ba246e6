/*
 * Shows an interval-speed panel for the 3D guide panel inside a bucket layout, drawing it through
 * an IntervalSpeedHolder that createView builds on first use. Observers set up in init pass speed
 * data straight to the holder. The data flag and route-guide progress updates go through
 * refreshShowState, which recomputes hasIntervalCamera and calls refreshVisible only when that
 * flag flips. getVisibility then picks VISIBLE or GONE from settings, route, yaw, progress and
 * UI-state checks. A switch to GONE is intercepted so the holder hides itself and the bucket group
 * is notified, either at once or after an exit animation.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeedHolder
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.IntervalSpeedAnimator
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class IntervalSpeed3DPanel(uiContext: UiContext?, itemConfig: ItemConfig?, owner: LifecycleOwner?) :
    BucketItem(uiContext, itemConfig, owner) {

    private var intervalSpeedPanel: IntervalSpeedHolder? = null
    /**
     * True only when the last data flag was true and progress was 2 at that time; only
     * refreshShowState writes it, and getVisibility hides the item while it is false.
     */
    private var hasIntervalCamera: Boolean = false
    /**
     * Last value from flagLiveData1, kept so that a progress update can recompute visibility
     * without new data.
     */
    private var hasData: Boolean = false

    /**
     * Selects an animated or an immediate hide in onInterceptSetVisible; it is reset to false
     * after every intercept and every visibility change.
     */
    private var pendingAnimation = false

    /**
     * Nulling the holder after release turns later holder calls into no-ops, and the next
     * createView builds a fresh holder.
     */
    override fun onDestroy() {
        super.onDestroy()
        intervalSpeedPanel?.release()
        intervalSpeedPanel = null
    }

    companion object {
        private const val TAG = "IntervalSpeed3DPanel"
    }

    /**
     * Observers are bound only when both uiContext and the lifecycle owner exist; otherwise
     * hasIntervalCamera stays false, so getVisibility keeps returning GONE.
     */
    init {
        if (uiContext != null) {
            val lifecycle = lifecycleOwner
            if (lifecycle != null) {
                uiContext.getViewModel(IntervalSpeedViewModel::class.java)?.let { vm ->
                    vm.speedState?.observe(lifecycle) { onIntervalSpeedChanged(it) }
                    vm.flagLiveData1.observe(lifecycle) {
                        hasData = it
                        refreshShowState(hasData)
                    }
                }
                // Progress changes reuse the cached hasData, so moving away from progress 2 turns
                // hasIntervalCamera off even while data is still present.
                uiContext.getViewModel(RouteGuideProgressViewModel::class.java)?.let { vm ->
                    vm.getProgressLiveData().observe(lifecycle) { refreshShowState(hasData) }
                }
            }
        }
    }

    /**
     * Returns GONE at the first failing check and VISIBLE only when every check passes; each
     * failure is logged when logging is on.
     */
    override fun getVisibility(mode: Int): Int {
        if (isForceHidden()) {
            return View.GONE
        }
        if (!BNSettingManager.isMeasurementEnable()) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(TAG, "visibility: measurement disable")
            return View.GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRoute()) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(TAG, "visibility: calcRoute is not ok")
            return View.GONE
        }
        if (!hasIntervalCamera) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
                TAG,
                "visibility: not hasIntervalCamera"
            )
            return View.GONE
        }

        if (RouteGuideState.getInstance().isYawing()) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
                TAG,
                "visibility: isYawing"
            )
            return View.GONE
        }

        if (!isIn3DGuidePanel()) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
                TAG,
                "visibility: is show 2D guide panel view"
            )
            return View.GONE
        }

        // A missing view model or a null LiveData value counts as false, so the tab check does not
        // hide the item in that case.
        val isDisplayMultiRouteTab = uiContext?.getViewModel(MultiRouteTabVM::class.java)
            ?.observeXdWakeUp()?.value ?: false
        if (isDisplayMultiRouteTab) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(TAG, "visibility: is show multi route tab")
            return View.GONE
        }


        if (!uiContext.isInState(
                "SimpleGuide",
                "EnlargeRoadmap",
                "Voice"
            )
        ) {
            if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
                TAG,
                "visibility: not SimpleGuide or EnlargeRoadmap"
            )
            return View.GONE
        }

        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "visibility: VISIBLE"
        )
        return View.VISIBLE
    }


    /**
     * Only GONE is intercepted; a VISIBLE request goes through the base class handling.
     */
    override fun isInterceptSetVisible(visibility: Int): Boolean {
        return visibility == View.GONE
    }

    /**
     * With pendingAnimation set, applyStyle gets a callback and the hide waits until
     * onAnimationEnd sees an EXIT animation; otherwise the panel is hidden at once.
     */
    override fun onInterceptSetVisible(view: View?, visibility: Int) {
        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "onInterceptSetVisible: $visibility"
        )
        if (pendingAnimation) {
            intervalSpeedPanel?.apply {
                applyStyle { code, animType -> onAnimationEnd(code, animType) }
            }
        } else {
            hideIntervalCamera()
        }
        pendingAnimation = false
    }


    /**
     * Shows the holder when visible and records the same statistics key with "0" for visible and
     * "1" for any other visibility.
     */
    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
        if (visibility == View.VISIBLE) {
            intervalSpeedPanel?.show()
            UserOpStatistics.getInstance().add("3.19.1", "0")
        } else {
            UserOpStatistics.getInstance().add("3.19.1", "1")
        }
        pendingAnimation = false
    }

    /**
     * Also called from onAnimationEnd, so every hide path ends with the holder hidden and the
     * bucket group request sent.
     */
    fun hideIntervalCamera() {
        intervalSpeedPanel?.hide()
        // Notify the bucket group component (api 1017, argument 2)
        uiContext.newRequest().target("RGBucketGroupComponent").api(1017)
            .param(2).send()
    }

    /**
     * Example: data true at progress 2 gives newState true; if progress then changes to another
     * value while hasData stays true, newState is false, the flag flips and refreshVisible runs
     * getVisibility again. Repeated equal results cause no refresh.
     */
    private fun refreshShowState(dataAvailable: Boolean) {
        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "onShowChange isHashData: " + hasData + " -> " + hasIntervalCamera + " is3DGuidePanel = " + isIn3DGuidePanel()
        )

        val newState = dataAvailable && isIn3DGuidePanel()
        if (hasIntervalCamera != newState) {
            hasIntervalCamera = newState
            refreshVisible()
        }
    }

    override fun isAnimationEnabled(): Boolean {
        return true
    }

    override fun getMarginLeft(mode: Int, orientationMode: Int): Int {

        // Centers the background inside the 3D speed view size and then adds padding and start
        // margin, e.g. size 100, background 60, padding 12, margin 8 gives (100 - 60) / 2 + 12 + 8
        // = 40 px; mode 2 uses the land background width instead.
        return if (mode != 2) {
            (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) - JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_bg_width)) / 2 + JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h) +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        } else {
            (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) - JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_3d_bg_width_land)) / 2 + JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h) +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        }

    }


    // Progress 2 means the 3D guide panel is shown
    private fun isIn3DGuidePanel(): Boolean {
        // A missing view model counts as not being in the 3D guide panel.
        val vm = uiContext.getViewModel(RouteGuideProgressViewModel::class.java)
        return vm != null && vm.getProgress() == 2
    }

    private fun onIntervalSpeedChanged(data: IntervalSpeedViewModel.IntervalSpeedState) {
        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "onChangeIntervalSpeed: $data"
        )
        // Updates that arrive before createView or after onDestroy are dropped, since the holder
        // is null then.
        intervalSpeedPanel?.updateData(data)
    }

    override fun setNightMode(visible: Boolean) {
        super.setNightMode(visible)
        intervalSpeedPanel?.setNightMode(visible)
    }

    protected override fun createView(
        parent: ViewGroup,
        orientation: Int,
        context: Context,
        factory: Boolean
    ): View {
        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "onCreate"
        )
        // The holder is reused across calls, so building the view again keeps the same holder and
        // its state.
        if (intervalSpeedPanel == null) {
            intervalSpeedPanel = IntervalSpeedHolder()
        }

        return intervalSpeedPanel!!.createView(context, parent, orientation)
    }

    fun setAnimationDisabled(disable: Boolean) {
        if (LogModule.PRO_NAV.canTrace()) LogModule.PRO_NAV.trace(TAG, "onDisableAnimation: $disable")

        // Passes the negated flag to the holder's setVisible; it does nothing when no holder
        // exists.
        intervalSpeedPanel?.setVisible(!disable)
    }

    private fun onAnimationEnd(code: Int, animType: IntervalSpeedAnimator.AnimType?) {
        if (LogModule.PRO_NAV.canLog()) LogModule.PRO_NAV.log(
            TAG,
            "setIntervalCameraVisibility->animationEnd callback,animType=$animType"
        )
        // Only an EXIT animation triggers the hide; the code value and other animation types are
        // ignored.
        if (animType == IntervalSpeedAnimator.AnimType.EXIT) {
            hideIntervalCamera()
        }
    }

}
