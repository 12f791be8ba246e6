/*
 * Turns route-guidance messages and route-plan callbacks into showing or hiding lane lines. On the
 * show message it has LaneLineRepository reload lane data into the shared RouteGuideViewModel,
 * then hands the guider's non-null lane items to the UI callback. The hide message, several other
 * messages and some route-plan types all go through resetLaneLine. That clears the model's show
 * flag, update mark and cached icon ids, then schedules a worker task that hides the map view. The
 * model instance is shared with the repository, which writes the live data this service reads and
 * clears.
 */
package com.baidu.navisdk.pronavi.logic.service.lane

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.pronavi.impl.ProNavImpl
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.control.RGLaneLineController
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.LaneLineItem
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 车道线相关logic服务
 */
class BNLaneLineService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Fetched once at construction; the repository below gets this same instance, so what it posts
     * is what onClear and resetLaneLine reset.
     */
    private val model = context.getDataModel(RouteGuideViewModel::class.java)

    private val laneRepository = LaneLineRepository(model)

    override fun getServiceName(): String = "BNLaneLineService"

    /**
     * Only these ids are dispatched to handleMessage, so a new case in the when block also needs
     * its id added here.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4388,
            4389,
            4172,
            4432,
            4100
        )
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The logged id has 4096 subtracted, so 4388 is printed as 292.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(
                tag,
                "handleRouteGuideMsg: onMessage " + (msg.what - 4096) + ", " + msg.arg1 + ", " + msg.arg2
            )
        }
        when (msg.what) {
            // 车道线显示
            4388 -> {
                // With logging on and DEBUG_LANE set, the real show and hide messages are ignored,
                // leaving lane state to the simulation run from message 4100.
                if (LogUtil.LOGGABLE && RGLaneLineController.DEBUG_LANE) {
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                    return
                }
                // The refresh posts icon ids to the model first; showLaneLines then reads the
                // guider's items directly, not the model.
                laneRepository.refreshLaneLineData()
                showLaneLines()
            }
            // 车道线隐藏
            4389 -> {
                if (LogUtil.LOGGABLE && RGLaneLineController.DEBUG_LANE) {
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                    return
                }
                LogUtil.e(tag, "MSG_NAVI_TYPE_LANE_INFO_HIDE")
                resetLaneLine()
                dismissLaneView()
            }
            // arg1 of 6 or 11 always resets; arg1 of 0 resets only when arg2 is 1; any other arg1
            // is ignored.
            4172 -> {
                when (msg.arg1) {
                    6, 11 -> resetLaneLine()
                    0 -> {
                        if (msg.arg2 == 1) {
                            resetLaneLine()
                        }
                    }
                }
            }
            4432 -> {
                resetLaneLine()
            }
            4100 -> {
                // Short-circuiting means simulateLaneInfo runs only when logging and DEBUG_LANE
                // are both on; it resets when the simulated count falls back to 0.
                if (LogModule.PRO_NAV.isLoggable() && RGLaneLineController.DEBUG_LANE && laneRepository.simulateLaneInfo() <= 0) {
                    resetLaneLine()
                }
            }
        }
    }

    /**
     * Marks the current route info as neither updated nor shown and drops the cached ids, so stale
     * lane data is not reused.
     */
    override fun onClear() {
        super.onClear()
        laneRepository.clearLaneLineIds()
        (model.routeInfoLiveData.value as LaneLineItem?)?.let {
            it.setUpdated(false)
            it.setLaneShow(false)
        }
        model.routeInfoLiveData.value?.setUpdated(false)
    }

    private fun getLaneItems(): Array<RGLineItem?>? {
        return BNRouteGuider.getInstance().laneInfo.lineItems
    }

    private fun resetLaneLine() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "handleSimulateHide")
        }
        model.setShowFlag(false)
        model.routeInfoLiveData.value?.setUpdated(false)
        laneRepository.clearLaneLineIds()
        // The map view is hidden on a worker task, after the model state above is already cleared.
        WorkerCenter.execute(HideLaneLineTask())
    }

    /**
     * Calls on a ProNavImpl are wrapped so exceptions are printed and swallowed; other callbacks
     * let them propagate, and a null callback does nothing.
     */
    private fun dismissLaneView() {
        val callback = context.getNaviUiCallback()
        if (callback != null) {
            if (callback is ProNavImpl) {
                try {
                    callback.hideLaneLine()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                callback.hideLaneLine()
            }
        }
    }

    private fun showLaneLines() {
        // A null array skips the callback; if every entry is null, an empty list is passed
        // instead.
        val items = getLaneItems() ?: return
        val list = ArrayList<RGLineItem>()
        for (item in items) {
            if (item != null) {
                list.add(item)
            }
        }
        val callback = context.getNaviUiCallback()
        if (callback != null) {
            if (callback is ProNavImpl) {
                try {
                    callback.showLaneLine(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                callback.showLaneLine(list)
            }
        }
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {
            override fun getName(): String {
                return "BNLaneLineService"
            }

            override fun onRoutePlan(type: Int, subType: Int, result: RoutePlanResult?, bundle: Bundle?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log(tag, "onRoutePlan $type, $subType, $bundle")
                }
                // Route-plan types 2 and 18 reset the lane lines; every other type is only logged.
                if (type == 2 || type == 18) {
                    resetLaneLine()
                }
            }
        }
    }

    private class HideLaneLineTask : WorkerTask("hideLaneLine") {
        override fun run() {
            var mapModeController = MapModeController.getInstance()
            mapModeController.setViewVisible(7, false, 2)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
