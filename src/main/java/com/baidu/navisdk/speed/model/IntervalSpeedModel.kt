/*
 * Holds the section speed-check state in one IntervalSpeedData that is mutated in place and
 * published through liveData. A separately created boolean LiveData tracks whether that data is
 * valid. Show fills the limit, the distances and the averages. Update changes only the average and
 * remaining distance, and clear and hide reset the data. Visibility is recomputed on show, clear
 * and hide, but not on update.
 */
package com.baidu.navisdk.speed.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.speed.data.IntervalSpeedData
import com.baidu.navisdk.util.common.LogModule

/**
 * 区间测速的数据模型
 */
class IntervalSpeedModel : BaseStoreData() {

    companion object IntervalSpeedModelFactory

    /**
     * 区间测速数据
     */
    private val intervalData = IntervalSpeedData()

    /**
     * 区间测速的UI逻辑的响应型方案
     */
    private val liveData = NaviLiveData<IntervalSpeedData>()

    /**
     * Created on first use, starting as false.
     */
    private val visibleLiveDataLazy = lazy { NaviLiveData(false) }
    private val visibleLiveData: NaviLiveData<Boolean> get() = visibleLiveDataLazy.value

    private fun refreshVisibility() {
        val visible = intervalData.isValid()
        // A null value counts as false. The value is written only on a change, so observers see
        // transitions, not repeats.
        val prev = visibleLiveData.value ?: false
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.print("BNBaseIntervalSpeedM", "onChangeIntervalData: $prev -> $visible")
        }
        if (prev != visible) {
            visibleLiveData.value = visible
        }
    }

    fun showIntervalSpeed(limitSpeed: Int, totalDistance: Int, averageSpeed: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.print("BNBaseIntervalSpeedM", "onShowIntervalSpeed: $limitSpeed,$totalDistance,$averageSpeed")
        }
        intervalData.setCameraLimitSpeed(limitSpeed)
        intervalData.setCameraTotalDist(totalDistance)
        // Remaining distance starts equal to the total; for example, 5000 total gives 5000
        // remaining.
        intervalData.setCameraRemainDist(totalDistance)
        intervalData.setCameraAverageSpeed(averageSpeed)
        intervalData.setInitAverageSpeed(averageSpeed)
        refreshVisibility()
        notifyDataChange(liveData, intervalData)
    }

    fun clearIntervalSpeed() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.print("BNBaseIntervalSpeedM", "clearIntervalSpeed: ")
        }
        // Nothing is notified when there is no valid data. hideIntervalSpeed, by contrast, resets
        // and notifies every time.
        if (intervalData.isValid()) {
            intervalData.reset()
            refreshVisibility()
            notifyDataChange(liveData, intervalData)
        }
    }
    fun hideIntervalSpeed() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.print("BNBaseIntervalSpeedM", "onHideIntervalSpeed: ")
        }
        intervalData.reset()
        refreshVisibility()
        notifyDataChange(liveData, intervalData)
    }

    fun updateIntervalSpeed(averageSpeed: Int, remainDistance: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.print("BNBaseIntervalSpeedM", "onUpdateIntervalSpeed: $averageSpeed, $remainDistance")
        }
        intervalData.setCameraAverageSpeed(averageSpeed)
        intervalData.setCameraRemainDist(remainDistance)
        // Visibility is left as it was, since only progress values change here.
        notifyDataChange(liveData, intervalData)
    }
}
