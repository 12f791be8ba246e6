/*
 * Counts down 15000 ms, then sends the dynamic layer exit event without checking the current
 * state.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.util.UiCountDownTimer

/**
 * 超时自动退回正常态
 */
internal class ParkExitDynamicLayerTimer : UiCountDownTimer(15000L) {

    override fun onFinish() {
        RouteGuideFSM.getInstance().run("退出动态图层状态")
    }
}
