/*
 * Shows a 3D lane-line view inside the main guide car container and feeds it lane lists from the
 * lane view model. Each new list arrives through an observer, is cached in laneItems and is drawn
 * by updateLaneLine. The view's size callback and configuration changes redraw the cached list, so
 * the drawing follows the new dimensions without waiting for fresh data. Progress states from the
 * route guide progress view model either hide the map mode controller or change its mode.
 * onRelease drops the view, so a later onCreateView builds a new one.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View

import androidx.lifecycle.Observer

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig
import com.baidu.navisdk.util.common.LogModule

open class RG3DLaneComponent(context: UiContext) :
    RGUiModuleGroup<UiContext>(context), RG3DLaneLineView.SizeChangeCallback {
    /**
     * Created lazily in onCreateView and set to null in onRelease; every use goes through a safe
     * call, so updates after release do nothing.
     */
    protected var lineView: RG3DLaneLineView? = null
    protected val laneViewModel: RGLaneLineViewModel? =
        context.getViewModel(RGLaneLineViewModel::class.java)
    /**
     * Last list received from the observer, kept so that size and configuration changes can
     * redraw; it stays null until the first emission.
     */
    private var laneItems: ArrayList<Int>? = null

    override fun getContainerId(): Int {
        return R.id.bn_rg_main_guide_car_container
    }

    /**
     * Returns the existing view on repeat calls and registers this component as its size callback,
     * so resizes come back through onSizeChanged.
     */
    override fun onCreateView(position: Int, parent: View?): View {
        if (lineView == null) {
            lineView = RG3DLaneLineView(context.applicationContext).apply {
                mOnSizeChangeCallback = this@RG3DLaneComponent
            }
        }
        return lineView!!
    }

    override fun getComponentName(): String {
        return "LaneView3D"
    }

    override fun onViewCreated() {
        super.onViewCreated()
    }

    override fun onRelease() {
        super.onRelease()
        laneViewModel?.laneListLiveData?.removeObserver(laneDataObserver)
        lineView?.releaseViews()
        lineView = null
    }

    override fun observeViewModels() {
        laneViewModel?.laneSecondListLiveData?.observe(this, laneDataObserver)
        uiContext.getViewModel(RouteGuideProgressViewModel::class.java)?.let {
            it.getProgressLiveData().observe(this) { state ->
                onLaneTypeStateChanged(state)
            }
        }
    }

    /**
     * Draws only when the list is non-empty and the view model reports lane lines visible, passing
     * the current route value along. For example, an empty list with visibility true is only
     * logged and the view keeps its last drawing.
     */
    protected open fun updateLaneLine(lineItems: ArrayList<Int>?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isLoggable()) {
            logModule.log(tag, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${laneViewModel?.isLaneLineVisible()}")
        }

        if (lineItems != null && lineItems.size > 0) {
            if (laneViewModel?.isLaneLineVisible() == true) {
                val laneLineItem = laneViewModel.routeLiveData?.value
                lineView?.updateImageView(lineItems, laneLineItem)
            }
        } else {
            if (logModule.isLoggable()) {
                logModule.log(tag, "updateLaneLine: lineItems size is 0")
            }
        }
    }

    protected fun getLaneDataObserver() = laneDataObserver

    /**
     * One shared instance, so the same reference that was passed to observe can be handed to
     * removeObserver.
     */
    private val laneDataObserver = Observer<ArrayList<Int>?> { newLaneItems ->
        onLaneDataChanged(newLaneItems)
    }

    private fun onLaneDataChanged(newLaneItems: ArrayList<Int>?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isLoggable()) {
            logModule.log(tag, "onLaneDataChange===")
        }
        // Cached before drawing, so a redraw after a resize or configuration change uses this
        // list.
        laneItems = newLaneItems
        updateLaneLine(newLaneItems)
    }

    override fun onSizeChanged(previousWidth: Int, previousHeight: Int) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isLoggable()) {
            logModule.log(tag, "onSizeChange===")
        }
        updateLaneLine(laneItems)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val logModule = LogModule.PRO_NAV
        if (logModule.isLoggable()) {
            logModule.log(tag, "onConfigurationChanged ===")
        }
        updateLaneLine(laneItems)
    }

    /**
     * State 2 hides the map mode controller. Any other state, including null, changes the mode
     * only when lane lines are available and the route guide config is enabled.
     */
    private fun onLaneTypeStateChanged(state: Int?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isLoggable()) {
            logModule.log(tag, "getCurrentTypeState: state = $state")
        }
        if (state == 2) {
            MapModeController.getInstance().let {
                it.setVisible(false)
            }
        } else {
            laneViewModel?.let {
                if (it.isLaneLineAvailable() && RouteGuideConfig.getInstance().isEnabled) {
                    MapModeController.getInstance().setMode(7, true, 2)
                }
            }
        }
    }

}
