/*
 * Turns route-guide messages into lane line hiding. The service subscribes to five message ids,
 * and most of them end in handleSimulateHide, which makes the model invisible and then nulls the
 * repository's lane data. When PRO_NAV debug logging and the lane debug flag are both on, every
 * message only refreshes the repository. onClear resets the repository, but only once it has been
 * assigned.
 */
package com.baidu.navisdk.laneline.service

import android.os.Message
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.laneline.model.LaneLineModel
import com.baidu.navisdk.laneline.repository.LaneLineRepository
import com.baidu.navisdk.laneline.test.DebugLaneFlags
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

class BNBaseLaneLineService<C : PageLogic> : BNModuleBaseService<C>() {
    private lateinit var laneLineModel: LaneLineModel
    private lateinit var laneLineRepository: LaneLineRepository

    override fun getFuncName(): String {
        return "BNBaseLaneLineService"
    }

    override fun onRegisterObservers() {
        super.onRegisterObservers()
    }

    override fun onClear() {
        super.onClear()
        // The isInitialized check lets onClear run before the lateinit repository is assigned,
        // instead of throwing UninitializedPropertyAccessException.
        if (::laneLineRepository.isInitialized) {
            laneLineRepository.reset()
        }
    }

    override fun getRegisterIds(): IntArray {
        // These are the only ids handleRouteGuideMsg branches on. Each one has its own case in the
        // when below.
        return intArrayOf(4388,
                4389,
                4172,
                4432,
                4100)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            // Logs the id as an offset from 4096, so 4388 appears as 292.
            LogModule.PRO_NAV.e(tag, "handleRouteGuideMsg: onMessage ${msg.what - 4096}, " +
                    "${msg.arg1}, ${msg.arg2}")
        }
        // in lane debug mode every message only refreshes the lane data
        if (LogModule.PRO_NAV.isDebugEnabled() && DebugLaneFlags.isDebugLane()) {
            laneLineRepository.refresh()
            return
        }
        when (msg.what) {
            // Hides only when arg1 is 0 and arg2 is 1, or when arg1 is 6 or 11. Any other arg1
            // value is ignored.
            4172 -> {
                if (msg.arg1 == 0) {
                    if (msg.arg2 == 1) {
                        handleSimulateHide()
                    }
                } else if (msg.arg1 == 6 || msg.arg1 == 11) {
                    handleSimulateHide()
                }
            }
            4432 -> {
                handleSimulateHide()
            }
            4388 -> {
                // Clears only the repository data and leaves the model's visibility unchanged,
                // unlike 4389 and 4432. When LOGGABLE and the lane debug flag are both on, the
                // data is kept and only a log line is written.
                if (!LogUtil.LOGGABLE || !DebugLaneFlags.isDebugLane()) {
                    laneLineRepository.hide()
                } else {
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                }
            }
            4389 -> {
                if (!LogUtil.LOGGABLE || !DebugLaneFlags.isDebugLane()) {
                    LogUtil.e(tag, "MSG_NAVI_TYPE_LANE_INFO_HIDE")
                    handleSimulateHide()
                } else {
                    LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                }
            }
            4100 -> {
                // Outside lane debug mode this id is received but does nothing.
                if (LogModule.PRO_NAV.isDebugEnabled() && DebugLaneFlags.isDebugLane()) {
                    laneLineRepository.refresh()
                }
            }
        }
    }

    /**
     * Hides the model's lane line before nulling the repository data, so observers of the data see
     * it hidden already.
     */
    private fun handleSimulateHide() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(tag, "handleSimulateHide")
        }
        laneLineModel.setVisible(false)
        laneLineRepository.hide()
    }


}
