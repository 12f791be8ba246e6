/*
 * Holds current-road data in six NaviLiveData holders: name, lane count, visibility, position,
 * tunnel or highway info, and grade. Each holder is created by `lazy` and reached through a
 * private alias property. Update methods write into those holders, and getters hand the same
 * instances out. getRoadGrade returns its holder typed as LiveData; the other getters return
 * NaviLiveData. Name and lane updates skip writes equal to the stored value. Position, tunnel,
 * visibility and grade updates always assign, so observers of those can receive repeated values.
 * Most updates also log to PRO_NAV at error level when that module is loggable.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadNameTunnelData
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadPositionData
import com.baidu.navisdk.util.common.LogModule

/**
 * 当前道路信息数据类
 */
class RoadNameModel : BaseStoreData() {

    // 当前道路名
    private val roadNameHolder by lazy {
        NaviLiveData<String>()
    }

    // 车道数
    private val roadLaneHolder by lazy {
        NaviLiveData<Int>()
    }

    // 是否显示路名
    private val roadVisibleHolder by lazy {
        NaviLiveData<Boolean>()
    }

    // 道路位置
    private val roadPositionHolder by lazy {
        NaviLiveData<RoadPositionData>()
    }

    // 隧道信息
    private val roadTunnelHolder by lazy {
        NaviLiveData<RoadNameTunnelData>()
    }

    // 道路等级，默认100
    private val roadGradeHolder by lazy {
        // The only holder with a starting value: grade reads 100 until updateRoadGrade writes
        // another number.
        NaviLiveData<Int>(100)
    }


    // 道路等级
    private val roadGradeLiveData: NaviLiveData<Int>
        get() = roadGradeHolder

    // 当前道路名
    private val roadNameLiveData: NaviLiveData<String>
        get() = roadNameHolder

    // 车道数
    private val roadLaneLiveData: NaviLiveData<Int>
        get() = roadLaneHolder

    // 高快架
    private val roadTunnelLiveData: NaviLiveData<RoadNameTunnelData>
        get() = roadTunnelHolder

    // 道路位置
    private val roadPositionLiveData: NaviLiveData<RoadPositionData>
        get() = roadPositionHolder

    // 是否显示路名
    private val roadVisibleLiveData: NaviLiveData<Boolean>
        get() = roadVisibleHolder

    /**
     * 更新当前道路信息
     */
    fun updateRoadName(curRoadName: String) {
        // The guard means the log message string is only built when PRO_NAV logging is enabled.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadName: $curRoadName")
        }
        // Before the first update the stored value is null, so any name differs and is written; if
        // "A" is stored, updating with "A" is skipped and observers get no new emission.
        if (roadNameLiveData.value != curRoadName) {
            roadNameLiveData.value = curRoadName
        }
    }

    /**
     * 更新车道数
     */
    fun updateRoadLane(lane: Int) {
        // Same check as the road name: comparing Int? with Int means the first call always writes,
        // and repeating the stored lane count writes nothing.
        if (roadLaneLiveData.value != lane) {
            roadLaneLiveData.value = lane
        }
    }

    /**
     * 当前道路信息
     */
    fun getRoadName() = roadNameLiveData

    /**
     * 当前道路信息
     */
    fun getRoadTunnel() = roadTunnelLiveData

    /**
     * 当前道路信息
     */
    fun getRoadPosition() = roadPositionLiveData

    /**
     * 车道数
     */
    fun getRoadLane() = roadLaneLiveData

    /**
     * 是否显示路名
     */
    fun getRoadVisible() = roadVisibleLiveData

    /**
     * 道路等级
     */
    fun getRoadGrade(): LiveData<Int> = roadGradeLiveData


    /**
     * 道路位置信息
     */
    fun updateRoadPosition(strPosNameY: Int, strPosNameX: Int) {
        // Builds a new RoadPositionData on every call and assigns it with no equality check; Y is
        // passed before X, in the same order as the parameters.
        roadPositionLiveData.value = RoadPositionData(strPosNameY, strPosNameX)
    }

    /**
     * 高快架信息
     */
    fun updateRoadTunnel(isHighWay: Boolean, lRemainDist: Int) {
        // Only isHighWay is logged; the remaining distance is not.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadTunnel: $isHighWay")
        }
        // Assigned unconditionally with a fresh RoadNameTunnelData, so identical calls still
        // replace the value.
        roadTunnelLiveData.value = RoadNameTunnelData(isHighWay, lRemainDist)
    }

    /**
     * 更新是否显示路名
     */
    fun updateRoadVisible(isShow: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGCurRoadNameM", "updateIsShowRoadName: $isShow")
        }
        // No comparison with the stored value: calling with true twice assigns true twice.
        roadVisibleLiveData.value = isShow
    }

    /**
     * 更新道路等级
     */
    fun updateRoadGrade(grade: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadGrade: $grade")
        }
        // Unconditional write: calling with 100 on a fresh model still assigns, even though 100 is
        // already the starting value.
        roadGradeLiveData.value = grade
    }

    companion object
}
