/*
 * Picks which road-name text navigation shows when several sources compete, and publishes the
 * winner through a LifecycleLiveData. Each source type has at most one RoadNameInfo in a priority
 * queue whose head is the highest priority; type 1 holds the current-location road name. onShow,
 * updateRoadName and onHide change entries and then push the queue head. The queue is not
 * synchronized, so callers must use it from one thread.
 */
package com.baidu.navisdk.pronavi.logic.roadname

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.data.RGRoadNameSuffixData
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import java.util.PriorityQueue

class RoadNameLogic {

    companion object {
        private const val TAG = "RGCurRoadName"
    }

    /**
     * Sorts higher priority first, so peek returns the entry with the largest priority.
     */
    private val comparator = Comparator<RoadNameInfo> { b1, b2 ->
        (b2?.priority ?: Int.MIN_VALUE) - (b1?.priority ?: Int.MIN_VALUE)
    }

    private val priorityQueue: PriorityQueue<RoadNameInfo> = PriorityQueue(8, comparator)

    /**
     * Equality and hash use only priority and type, so name and data changes never affect queue
     * lookups or removal.
     */
    class RoadNameInfo(val priority: Int, val type: Int) {
        var roadName: String? = null
        var data: RGRoadNameSuffixData? = null
        var updatable: Boolean = false
        var extra: Any? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoadNameInfo) return false

            if (priority != other.priority) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = priority
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "RGCurRoadNameShowData(priority=$priority, type=$type)"
        }
    }

    private object RoadNameLiveDataFactory : () -> LifecycleLiveData<RoadNameInfo> {
        override fun invoke(): LifecycleLiveData<RoadNameInfo> {
            return LifecycleLiveData()
        }
    }

    private val roadNameLiveData: LifecycleLiveData<RoadNameInfo> = RoadNameLiveDataFactory()

    /** 获取当前道路名live data */
    fun getRoadNameLiveData(): LifecycleLiveData<RoadNameInfo> {
        return roadNameLiveData
    }

    /**
     * Re-publishes the current head without changing any entry; an empty queue publishes null.
     */
    fun refreshCurRoadName() {
        roadNameLiveData.setValue(priorityQueue.peek())
    }

    /** 更新当前道路名称 */
    fun updateRoadName(roadName: String) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.printLog(TAG, "updateRoadName: $roadName")
        }
        var data: RoadNameInfo? = null
        // Finds the existing type-1 entry or creates it at priority 1, the lowest mapped priority.
        run {
            priorityQueue.forEach {
                // type 1: current location road name
                if (it.type == 1) {
                    data = it
                    return@run
                }
            }
        }
        if (data == null) {
            data = RoadNameInfo(1, 1)
            priorityQueue.add(data!!)
        }
        data!!.updatable = true
        data!!.roadName = roadName

        // Also copies the name into every updatable entry except type 5. Names are edited in
        // place, and the fixed priorities keep the queue order valid.
        if (priorityQueue.size > 1) {
            priorityQueue.forEach {
                if (it.updatable && it.type != 5) {
                    it.roadName = roadName
                }
            }
        }
        roadNameLiveData.setValue(priorityQueue.peek())
    }


    /**
     * 显示某个道路名称
     * @param updatable 是否可更新
     */
    fun onShow(
        type: Int,
        roadName: String?,
        data: RGRoadNameSuffixData?,
        updatable: Boolean = false,
        extra: Any? = null
    ) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.printLog(TAG, "onShow: $type, $roadName, $data")
        }

        // A new type gets its priority from typeToPriority; an existing entry keeps its priority
        // and only its content changes.
        var curData: RoadNameInfo? = null
        run {
            priorityQueue.forEach {
                if (it.type == type) {
                    curData = it
                    return@run
                }
            }
        }
        if (curData == null) {
            curData = RoadNameInfo(typeToPriority(type), type)
            priorityQueue.add(curData!!)
        }
        curData!!.updatable = updatable
        curData!!.roadName = roadName
        // Stores a copy, so later changes to the caller's data object are not shown.
        curData!!.data = data?.copy()
        curData!!.extra = extra

        roadNameLiveData.setValue(priorityQueue.peek())
    }

    /**
     * 隐藏某个道路名称
     */
    fun onHide(type: Int) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.printLog(TAG, "onHide: $type")
        }

        // Counts how many entries the iterator returned up to the match. With no match it ends at
        // size - 1, and for an empty queue it stays -1.
        var index = -1
        run {
            priorityQueue.forEach {
                index ++

                if (it.type == type) {
                    // The loop exits right after the removal, so the iterator is not used again
                    // once the queue has changed.
                    priorityQueue.remove(it)
                    return@run
                }
            }
        }
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.printLog(TAG, "onHide remove index: $index")
        }
        // Only a removal at the first iterated position republishes. A lone unmatched entry also
        // gives index 0 and republishes the unchanged head.
        if (index == 0) {
            // 如果是移除的头部道路名，则通知下一个道路名更新
            roadNameLiveData.setValue(priorityQueue.peek())
        }
    }

    /**
     * 获取当前道路名
     */
    fun getCurRoadName(): String {
        var data: RoadNameInfo? = null
        run {
            priorityQueue.forEach {
                if (it.type == 1) {
                    data = it
                    return@run
                }
            }
        }
        // Falls back to the string resource when no type-1 entry exists or its name is null.
        return data?.roadName ?: ViewUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word)
    }


    /**
     * Type 3 ranks highest (5), then 2 (4), 4 (3) and 5 (2); every other type, including 1, gets
     * 1.
     */
    private fun typeToPriority(type: Int): Int {
        return when (type) {
            2 -> 4
            3 -> 5
            4 -> 3
            5 -> 2
            else -> 1
        }
    }
}
