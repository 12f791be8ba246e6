/*
 * Keeps lane data in the inherited laneData holder: refresh returns the back image id, or 0 when
 * missing, and stores the data only outside lane debug mode, while reset and hide null it.
 */
package com.baidu.navisdk.laneline.repository

import com.baidu.navisdk.laneline.test.DebugLaneFlags
import com.baidu.navisdk.ui.routeguide.repository.RouteGuideRepository

class LaneLineRepository : RouteGuideRepository() {

    fun reset() {
        laneData.value = null
    }

    fun refresh(): Int {
        if (DebugLaneFlags.isDebugLane()) {
            return getLaneData(true)?.backImageInfo?.id ?: 0
        } else {
            laneData.value = getLaneData(false)
            return laneData.value?.backImageInfo?.id ?: 0
        }
    }

    fun hide() {
        laneData.value = null;
    }

    companion object
}
