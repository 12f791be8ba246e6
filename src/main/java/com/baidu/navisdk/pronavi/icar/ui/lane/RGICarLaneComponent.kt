/*
 * In-car variant of the 3D lane component: it mounts into the in-car lane container and creates an
 * RGICarLaneLineView once. It observes the second lane list, and updateLaneLine redraws the lanes
 * only while the lane view model reports the lane as visible.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.util.common.LogModule

/**
 * @description 车机车道图宿主组件
 *
 */
class RGICarLaneComponent(context: UiContext) : RG3DLaneComponent(context), RG3DLaneLineView.SizeChangeCallback {

    override fun getContainerId(): Int = R.id.bnav_icar_lane_container

    override fun getComponentName(): String = "ICarLaneView"

    /**
     * Null or empty lists are dropped without touching the view, so the last drawn lanes stay on
     * screen.
     */
    override fun updateLaneLine(lineItems: ArrayList<Int>?) {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(tag, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${laneViewModel?.isLaneVisible()}")
        if (lineItems == null || lineItems.isEmpty()) {
            if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(tag, "updateLaneLine: lineItems size is 0")
            return
        }
        if (laneViewModel?.isLaneVisible() == true) {
            // Pairs the new icons with the current route value from the view model; that value may
            // be null.
            val laneLineItem = laneViewModel?.routeLiveData?.value
            lineView?.updateImageView(lineItems, laneLineItem)
        }
    }

    /**
     * Observes only laneSecondListLiveData, so only that list drives updates here.
     */
    override fun observeViewModels() {
        laneViewModel?.laneSecondListLiveData?.observe(this, getLaneDataObserver())
    }

    override fun onCreateView(index: Int, view: View?): View {
        // The view is built on the first call and reused, and this component is registered as its
        // size-change callback.
        if (lineView == null) {
            lineView = RGICarLaneLineView(uiContext.applicationContext)
            lineView?.mOnSizeChangeCallback = this
        }
        return lineView as RG3DLaneLineView
    }
}
