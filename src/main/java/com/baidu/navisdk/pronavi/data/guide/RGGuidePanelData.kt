/*
 * Groups the normal, highway and fuzzy panel data objects with the first-guide model and tracks
 * which panel modes are active. Active modes sit in a priority queue ordered by each mode's value,
 * smallest first, so getCurrentGuideModel returns the active mode with the lowest value. NORMAL is
 * inserted at construction and again on reset. Reset also resets every held data object and the
 * match mode.
 */
package com.baidu.navisdk.pronavi.data.guide

import android.os.Bundle
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData
import com.baidu.navisdk.ui.routeguide.model.HighwayGuideData
import com.baidu.navisdk.util.common.LogModule
import java.util.HashMap
import java.util.PriorityQueue
import kotlin.LazyThreadSafetyMode

/**
 * 当前各引导信息面板数据
 */
@Suppress("MemberVisibilityCanBePrivate")
class RGGuidePanelData {
    /** 普通导航面板数据 */
    val normalGuideData = RGNormalGuideData()
    /** 路口大图面板数据 */
    val highwayGuideData = HighwayGuideData()
    /** 模糊引导面板数据 */
    val fuzzyGuideData = RGFuzzyData()
    /** 首次引导数据 */
    val routeGuideModel: FollowGuideData by lazy(LazyThreadSafetyMode.NONE) { FollowGuideData() }
    /** 首次引导匹配模式：0：默认值，1：匹配路线，2：未匹配路线 */
    var firstGuideMatchMode =  0
    /** 面板优先级比较器 */
    private var priorityComparator = Comparator<GuideMode> { o1, o2 ->
        compareGuideModel(o1, o2)
    }
    /** 面板模式队列 */
    private val guideModeQueue = PriorityQueue(8, priorityComparator)

    init {
        // Starting with NORMAL means peek returns NORMAL until a mode with a smaller value is
        // entered.
        guideModeQueue.add(GuideMode.NORMAL)
    }

    /**
     * 更新首次引导数据
     */
    fun updateRouteGuideModel(guideData: Bundle?, matchData: HashMap<String, Int>?) {
        routeGuideModel.update(guideData, matchData)
    }

    fun reset() {
        // Reading the lazy routeGuideModel here creates it if it has not been used yet.
        routeGuideModel.reset()
        normalGuideData.clear()
        highwayGuideData.reset()
        firstGuideMatchMode = 0
        fuzzyGuideData.clear()
        guideModeQueue.clear()
        guideModeQueue.add(GuideMode.NORMAL)
    }

    /** @return true 首次引导已匹配路线 false 首次引导未匹配路线 */
    val isFirstGuideMatch: Boolean
        get() = firstGuideMatchMode == 1

    /** 获取当前面板优先级最高的面板模式 */
    fun getCurrentGuideModel(): GuideMode {
        // Falls back to NORMAL if the queue was emptied, for example by exitGuideModel(NORMAL).
        return guideModeQueue.peek() ?: GuideMode.NORMAL
    }

    /**
     * 优先级比较：value 值越小，优先级越高
     *
     * @return o1 > o2 返回正数， o1 == o2 返回 0，o1 < o2 返回负数
     */
    private fun compareGuideModel(o1: GuideMode?, o2: GuideMode?): Int {
        val value1 = o1?.value ?: Int.MAX_VALUE
        val value2 = o2?.value ?: Int.MAX_VALUE
        // Values 1 and 3 give -2, so the mode with value 1 stays at the head; a null mode counts
        // as Int.MAX_VALUE and sorts last.
        return value1 - value2
    }

    /** 退出面板模式 */
    fun exitGuideModel(exitModel: GuideMode): Boolean {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "exitGuideModel: $exitModel")
        }
        // Returns false when the mode was not active; because enterGuideModel never adds a
        // duplicate, one call removes the mode completely.
        return guideModeQueue.remove(exitModel)
    }

    /** 当前面板模式是否包含 destModel 模式 */
    fun containsGuideModel(destModel: GuideMode): Boolean {
        return guideModeQueue.contains(destModel)
    }

    /** 进入面板模式 */
    fun enterGuideModel(destModel: GuideMode) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "enterGuideModel: $destModel")
        }
        if (!guideModeQueue.contains(destModel)) {
            guideModeQueue.add(destModel)
        }
    }

    companion object GuidePanelCompanion {
        private const val TAG = "RGGuidePanelData"
    }

    override fun toString(): String {
        // Only the head of the queue is printed, not every active mode.
        return "RGGuidePanelData(normalGuideData=$normalGuideData, highwayGuideData=$highwayGuideData, fuzzyGuideData=$fuzzyGuideData, firstGuideMatchMode=$firstGuideMatchMode, priorityComparator=$priorityComparator, guideModeQueue=${guideModeQueue.peek()})"
    }
}
