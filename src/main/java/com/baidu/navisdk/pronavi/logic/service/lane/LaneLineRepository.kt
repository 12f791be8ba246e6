/*
 * Builds lane-line display data, either from the route guider's lane info or from generated items
 * in simulation, and publishes it to the shared RouteGuideViewModel. Both paths end in
 * handleLaneLineShow. It caps the lane count at 14, resolves two icon resource ids per lane
 * through LaneIconResolver, and posts the show flag, the item and both id lists. laneLineIds keeps
 * the latest plain icon ids until the service clears them. laneIndex and isIncreasing carry the
 * simulation's position from one call to the next.
 */
package com.baidu.navisdk.pronavi.logic.service.lane

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.ui.routeguide.model.LaneIconResolver
import com.baidu.navisdk.ui.routeguide.model.LaneLineItem
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.navisdk.ui.routeguide.repository.RouteGuideRepository
import com.baidu.navisdk.util.common.LogModule
import java.util.Random

class LaneLineRepository(private val mModel: RouteGuideViewModel) : RouteGuideRepository() {

    companion object {
        private const val TAG = "RGLaneLineRepository"
    }

    /**
     * Current simulated lane count, kept in 0..14 and moved by one on each simulateLaneInfo call.
     */
    private var laneIndex = 0

    /**
     * Copy of the last posted plain icon ids; refilled on each shown update and emptied by
     * clearLaneLineIds.
     */
    private var laneLineIds = ArrayList<Int>()

    /**
     * Direction of the simulated count; it flips at 14 and again at 0.
     */
    private var isIncreasing = true

    private var random = Random()

    /**
     * Copies aceUpdate and driveHabit from the lane info onto each non-null line item, so the icon
     * lookup below sees them per lane.
     */
    private fun loadLaneLineData() {
        val laneInfo = BNRouteGuider.getInstance().laneInfo
        if (laneInfo != null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(
                    TAG,
                    "getLaneLineData - size = ${laneInfo.lineItems.size}"
                )
            }
            if (LogModule.PRO_NAV.isLoggable()) {
                val laneInfoArrayStr = laneInfo.lineItems.contentToString()
                LogModule.PRO_NAV.log(TAG, "getLaneLineData ：$laneInfoArrayStr")
            }
            laneInfo.lineItems.forEach {
                it?.mAceUpdate = laneInfo.aceUpdate
                it?.mDriveHabit = laneInfo.driveHabit
            }
        }
        // Called even when laneInfo is null; handleLaneLineShow then returns without posting
        // anything.
        handleLaneLineShow(laneInfo)
    }

    fun refreshLaneLineData() {
        loadLaneLineData()
    }

    fun clearLaneLineIds() {
        laneLineIds.clear()
    }

    /**
     * 模拟数据
     */
    fun simulateLaneInfo(): Int {
        // Trace from the initial state: successive calls return 1, 2, … 14, then 13 … 0, then 1
        // again. So 0 comes back once every 28 calls, and that is when the service resets.
        if (isIncreasing) {
            laneIndex++
            if (laneIndex >= 14) {
                laneIndex = 14
                isIncreasing = false // 达到14时开始递减
            }
        } else {
            laneIndex--
            if (laneIndex <= 0) {
                laneIndex = 0
                isIncreasing = true // 达到0时开始递增
            }
        }
        val size = laneIndex
        // At 0 nothing is posted, and the caller sees the 0 return value.
        if (size > 0) {
            // setLaneShow(true) lets the item pass the show check in handleLaneLineShow; the other
            // header values are fixed.
            val laneLineItem = LaneLineItem().also {
                it.setUpdated(false)
                it.setLaneShow(true)
                it.setDistance(101)
                it.setLaneCount(size)
                it.setType(11)
                it.setId(101)
                it.setX(0.0)
                it.setY(0.0)
            }
            // Indices 0, 4, 8… get a fixed flag pattern marked as ORN lanes; other even indices
            // randomise their first eleven flags; odd indices randomise all of them. For size 5,
            // indices 0 and 4 are fixed, 2 is partly random, and 1 and 3 are fully random.
            val lineItems = Array(size) { i ->
                val mod = i % 4
                val mod1 = i % 2
                when {
                    mod == 0 -> RGLineItem(
                        random.nextBoolean(),
                        false,
                        true,
                        true,
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    ).also {
                        it.isORNLane = true
                    }

                    mod1 == 0 -> RGLineItem(
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    )

                    else -> RGLineItem(
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean(),
                        random.nextBoolean()
                    )
                }
            }
            // The same array serves as both the line items and the raw line items.
            laneLineItem.setLineItems(lineItems)
            laneLineItem.setRawLineItems(lineItems)
            handleLaneLineShow(laneLineItem)
        }
        return size
    }

    /**
     * 处理车道线显示逻辑：
     * 1. 处理数据，检查是否需要显示车道线。
     * 2. 如果车道线总数超过14条，则截取前14条。
     * 3. 获取每条车道线对应的资源ID：
     *    - 对于不带'b'前缀的资源ID，使用`false`来获取资源ID。
     *    - 对于带'b'前缀的资源ID，使用`true`来获取资源ID。
     * 4. 缓存不带'b'前缀的资源ID数据。
     * 5. 如果有车道需要显示，更新界面显示状态。
     */
    private fun handleLaneLineShow(laneLineItem: LaneLineItem?) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(TAG, "handleLaneLineShowMessage")
        }
        laneLineItem ?: return
        // The item is marked updated before the show check, so hidden items are marked too.
        laneLineItem.setUpdated(true)
        // When the lane is not shown, only a false show flag is posted; the icon lists and
        // laneLineIds keep their previous contents.
        if (!laneLineItem.isLaneShow) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(TAG, "handleLaneLineShowMessage isLaneShow ${laneLineItem.isLaneShow}")
            }
            postData(mModel.showFlagLiveData, false)
            return
        }
        // A count of 20 becomes 14, and only the first 14 line items get icons resolved.
        if (laneLineItem.laneCount > 14) {
            laneLineItem.setLaneCount(14)
        }
        // Both lists are emptied first, so after the loop each holds exactly laneCount ids, in
        // lane order.
        laneLineItem.iconIds.clear()
        laneLineItem.iconIdsWithB.clear()
        // 获取资源id
        repeat(laneLineItem.laneCount) { i ->
            val rgLineItem = laneLineItem.lineItems[i]
            // 不带b的资源ID
            val resId = LaneIconResolver.getIconResId(
                rgLineItem,
                laneLineItem.aceUpdate,
                laneLineItem.driveHabit,
                false
            )
            laneLineItem.iconIds.add(resId)
            // 带b的资源ID
            val resIdB = LaneIconResolver.getIconResId(
                rgLineItem,
                laneLineItem.aceUpdate,
                laneLineItem.driveHabit,
                true
            )
            laneLineItem.iconIdsWithB.add(resIdB)
        }
        // 缓存不带b的资源ID数据
        laneLineIds.clear()
        // The cache is replaced with the new plain ids, not appended to.
        laneLineIds.addAll(laneLineItem.iconIds)
        // The show flag is posted first, then the item, then the plain ids, then the ids with b.
        postData(mModel.showFlagLiveData, true)
        postData(mModel.routeInfoLiveData, laneLineItem)
        postData(mModel.routeIndexLiveData, laneLineItem.iconIds)
        postData(mModel.routeListLiveData, laneLineItem.iconIdsWithB)
    }

}
