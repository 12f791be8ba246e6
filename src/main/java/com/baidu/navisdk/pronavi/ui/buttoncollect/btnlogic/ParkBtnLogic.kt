/*
 * Controls whether the park button shows and what a tap does. updateState stores a flag that
 * isVisible returns only when no route switch or calculation is running and the UI is neither
 * hidden nor limited. A tap, unless it is a fast double click, logs a statistic and runs the
 * route-guide state machine.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.os.Bundle
import android.view.View
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.util.ClickUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

// 停车按钮逻辑
class ParkBtnLogic : BaseButtonLogic() {

    // 停车按钮是否显示
    private var parkVisible = false

    override fun isVisible(uiContext: UiContext?): Boolean {
        if (RouteGuideState.getInstance().isRouteSwitching() || RouteGuideState.getInstance().isRouteCalculating()) {
            return false
        }

        // A null uiContext skips both UI state checks, so the stored flag alone decides.
        if (uiContext?.isInHideState() == true) return false

        if (uiContext?.isInLimitedState() == true) return false

        return parkVisible
    }

    fun updateState(visible: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateState: $visible")
        }
        // 记录按钮是否显示
        parkVisible = visible
    }

    override fun onClick(uiContext: UiContext, view: View, tag: Any?): Boolean {
        // Returning false leaves a repeated tap unhandled, so no statistic or state change
        // happens.
        if (ClickUtil.isFastDoubleClick()) {
            return false
        }

        // 打点
        UserOpStatistics.getInstance().addOp("38.0.21.1461")

        // The bundle marks the event as click-triggered and names which views to show.
        val bundle = Bundle()
        // 是否由点击触发
        bundle.putBoolean("show_by_click", true)
        // 设置类型显示View
        bundle.putInt("key_type_show_views", 9)
        RouteGuideFSM.getInstance().run("\u8fdb\u5165\u52a8\u6001\u56fe\u5c42\u72b6\u6001", bundle)

        return true
    }

    companion object {

        public const val TAG: String = "RGParkBtnLogic"

    }
}
