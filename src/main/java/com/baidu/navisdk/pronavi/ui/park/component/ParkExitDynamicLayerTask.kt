/*
 * Exits the dynamic layer when run as a worker task, but only when DynamicLayer is the top FSM
 * state, so no exit event is sent from other states.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 当前处于动态图层时退出动态图层
 */
internal class ParkExitDynamicLayerTask(name: String) : WorkerTask(name) {
    override fun run() {
        if (RouteGuideFSM.getInstance().isTopState("DynamicLayer")) {
            RouteGuideFSM.getInstance().run("退出动态图层状态")
        }
    }
}
