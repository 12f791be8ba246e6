/*
 * Small-screen UI context that turns map gestures into state machine commands and reports screen
 * orientation from the hosting activity.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.pronavi.model.RGModel
import com.baidu.navisdk.pageframe.store.ModelStore
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.car.CarUiContext
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView

class SmallScreenFrame(
    activity: Activity,
    dataCenter: DataCenter,
    model: RGModel?,
    subView: RouteGuideSubView?,
    vmStore: ModelStore,
    toastContainerView: ViewGroup?,
    logicFrame: RGBaseLogicFrame?
) : CarUiContext(
    activity,
    dataCenter,
    model,
    subView, vmStore,
    toastContainerView,
    logicFrame
) {

    // 地图拖动或触碰时返回地图手势指令
    private fun resolveActionCode(actionCode: String?): Int {
        // Drag and touch both map to 4096, the gesture command handled by BasicState and
        // BrowseState; unknown or null codes give 0.
        return when (actionCode) {
            "拖动地图" -> {
                4096
            }
            "触碰地图" -> {
                4096
            }
            else -> {
                0
            }
        }
    }

    override fun onMapGestureEvent(actionCode: String?): Boolean {
        // The command is sent even when it is 0, and the gesture is always reported as handled.
        sendCommand(resolveActionCode(actionCode))
        return true
    }

    override fun getScreenOrientation(): Int {
        val activity = getActivity()
        // Landscape is the fallback when the activity, its resources or its configuration is null.
        return activity?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_LANDSCAPE
    }
}
