/*
 * Holds service-area state for guidance and exposes it through lazily created observable holders.
 * Assigning serviceAreaList also publishes that list to its observable, which
 * isServicePanelCanShow reads to decide whether the panel may appear. A separate full list, set
 * through setAllServiceAreaList, is copied and optionally filtered by getFilteredServiceAreaList,
 * and is searched by parkLotUid. The filter reads curAddDist when it runs, so that value must be
 * current before filtering. The other fields are plain mutable values shared with callers.
 */
package com.baidu.navisdk.pronavi.data.model

import android.text.TextUtils
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo
import com.baidu.navisdk.module.pronavi.model.ProNaviState
import com.baidu.navisdk.module.pronavi.model.ServiceArea
import com.baidu.navisdk.module.pronavi.model.ServiceAreaData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule

/**
 * 高速
 */
class HighwayServiceAreaStore : BaseStoreData() {

    var enabled: Boolean = false
    /**
     * Accumulated-distance reference for the filter: an entry is kept only if its addDist is
     * greater than this. For example, with curAddDist 5000, an entry with addDist 4800 gives a
     * difference of -200 and is dropped.
     */
    var curAddDist: Int = 0
    var showPanel: Boolean = false

    // 【业务数据】
    @Volatile
    var firstServiceArea: ServiceArea? = null

    /**
     * The four volatile fields make a write on one thread visible to reads on others, but only
     * single reads and writes are atomic, not check-then-set sequences.
     */
    @Volatile
    var currentServiceArea: ServiceArea? = null

    @Volatile
    var lastServiceArea: ServiceArea? = null

    @Volatile
    var canShow: Boolean = false

    var nearestServiceArea: ServiceArea? = null

    private val addDistLiveData by lazy { NaviLiveData<Int>() }

    var serviceAreaList: ArrayList<ServiceArea> = arrayListOf()
        set(list) {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.i("RGHighServicePanelM", "updateServiceAreaList: $list")
            }
            field = list
            highServiceAreaListLiveData.value = list
        }

    private val highServiceAreaListLiveData by lazy { NaviLiveData<ArrayList<ServiceArea>>() }

    private val allServiceAreaListLiveData by lazy {
        NaviLiveData<ArrayList<ServiceArea>>(ArrayList())
    }

    private val parkLotUidLiveData by lazy { NaviLiveData<String>() }

    val highwayModel: ProNaviState = ProNaviState()


    val serviceAreaMap = HashMap<String, ServiceAreaData>()

    val filteredServiceAreas = ArrayList<ServiceArea>()

    /**
     * Returns the backing list itself, not a copy, so a caller's changes alter the store's list
     * without going through the setter.
     */
    fun getServiceAreas(): ArrayList<ServiceArea> {
        return serviceAreaList
    }

    fun getAllServiceAreaListObservable(): NaviLiveData<ArrayList<ServiceArea>> {
        return allServiceAreaListLiveData
    }

    fun getHighServiceAreaListObservable(): NaviLiveData<ArrayList<ServiceArea>> {
        return highServiceAreaListLiveData
    }

    fun getParkLotUid(): String? {
        return parkLotUidLiveData.value
    }

    fun setAddDistValue(value: Int) {
        addDistLiveData.value = value
    }

    fun setParkLotUid(id: String) {
        parkLotUidLiveData.value = id
    }

    fun setAllServiceAreaList(list: ArrayList<ServiceArea>) {
        allServiceAreaListLiveData.value = list
    }

    /**
     * Copies six fields into the existing highwayModel instead of replacing it, because the
     * property is a val and holders of the reference keep seeing the updated values.
     */
    fun updateHighwayModel(model: ProNaviState) {
        highwayModel.let {
            it.keywords = model.keywords
            it.index = model.index
            it.limit = model.limit
            it.total = model.total
            it.count = model.count
            it.flags = model.flags
        }
    }

    /**
     * 是否可以显示，判断条件：
     * 并且，线路为高速或者第一个数据的剩余路程在2km之内性
     */
    fun isServicePanelCanShow(): Boolean {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.i(
                "RGHighwayPanelService",
                "isNull-> ${highServiceAreaListLiveData.value != null && !highServiceAreaListLiveData.value!!.isEmpty()}"
            )
        }
        // Returns true only when the list is non-empty and either the route is a highway or the
        // first entry's distToNext is at most 2000. For example, off a highway, a distToNext of
        // 1500 gives true and 2500 gives false.
        if (highServiceAreaListLiveData.value != null && !highServiceAreaListLiveData.value!!.isEmpty()) {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.i(
                    "RGHighwayPanelService",
                    "isHighWay-> ${RouteGuideState.getInstance().isHighWay()}"
                )
            }
            // 第一个服务区在2km之内
            if (RouteGuideState.getInstance().isHighWay()) {
                return true
            } else if (highServiceAreaListLiveData.value != null) {
                val nextStationData =
                    (highServiceAreaListLiveData.value as ArrayList<ServiceArea>)[0]
                if (nextStationData.distToNext <= 2000) {
                    if (LogModule.PRO_NAV.isDebugEnabled) {
                        LogModule.PRO_NAV.i(
                            "RGHighwayPanelService",
                            "isServicePanelCanShow-> true,nextStationData <= 2000"
                        )
                    }
                    return true
                }
            }
        }
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.i("RGHighwayPanelService", "isServicePanelCanShow-> false")
        }
        return false
    }

    /**
     * 这里过滤脏的服务区数据。
     */
    private fun isBadServiceArea(data: ServiceArea): Boolean {
        // Types 2 and 6 are always rejected. Types 3 and 5 are rejected only when both roadName
        // and directionName are empty. Type 7 is not rejected here, but its displayMode is set to
        // 4 when the station info is missing, has no fast or slow chargers, or has no name.
        if (data.type == 2) { // 直接跳过入口
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.i("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 入口直接跳过")
            }
            return true
        } else if ((data.type == 3) || (data.type == 5)) {
            if (DistanceFormatter.isEmptyString(data.roadName) && DistanceFormatter.isEmptyString(data.directionName)) {
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.i(
                        "RGHighServicePanelM",
                        "pullAllServiceAreaDatas isBadData-> 出口没有道路名和方向名，直接过滤"
                    )
                }
                return true
            }
        } else if (data.type == 6) {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.i("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 单独的充电站，直接过滤")
            }
            return true
        } else if (data.type == 7) {
            // A charge_station_info extra of another type makes this cast throw, which reaches the
            // catch in getFilteredServiceAreaList.
            val stationInfo =
                data.getExtra("charge_station_info") as ChargeStationInfo?
            if (stationInfo == null) {
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.i(
                        "RGHighServicePanelM",
                        "pullChargeServiceAreaDatas isBadData-> 没有获取到充电站数据，展示默认ui\n data = $data"
                    )
                }
                data.displayMode = 4
            } else if ((stationInfo.chargeCount.fastCount <= 0 && stationInfo.chargeCount.slowCount <= 0) || TextUtils.isEmpty(
                    stationInfo.stationName
                )
            ) {
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.i(
                        "RGHighServicePanelM",
                        "pullChargeServiceAreaDatas isBadData-> 充电站快慢充总数都为0或者充电站名称为空，展示默认ui\n" + " data = " + data
                    )
                }
                data.displayMode = 4
            }
        }

        // 积算距离为负数的 抛弃
        if (data.addDist > 0 && (data.addDist - curAddDist) > 0) {
            return false
        }

        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.i(
                "RGHighServicePanelM",
                "pullAllServiceAreaDatas isBadData-> 积算距离为负数，抛弃该服务区!, data.getAddDist()= ${data.addDist}, mCurAddDist= $curAddDist"
            )
        }
        return true
    }

    fun getFilteredServiceAreaList(needFilter: Boolean): ArrayList<ServiceArea> {
        // Create a new list with the same size as the original list
        val origin: ArrayList<ServiceArea>? =
            allServiceAreaListLiveData.value?.let { allServiceAreaListLiveData.value?.let {
                // The copy is shallow, so displayMode changes made while filtering also show up on
                // the entries held in allServiceAreaListLiveData.
                ArrayList(
                    it
                )
            } }

        // Without filtering, the copy is returned as is, and a null observable value yields a new
        // empty list.
        if (!needFilter || origin == null) {
            return origin ?: ArrayList()
        }

        // Any exception during filtering returns an empty list rather than the entries collected
        // so far.
        try {
            val filteredList = ArrayList<ServiceArea>()
            for (data in origin) {
                if (!isBadServiceArea(data)) {
                    filteredList.add(data)
                }
            }
            return filteredList
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isErrorEnabled) {
                LogModule.PRO_NAV.e("getAllServiceAreaListData", e)
            }
            return ArrayList()
        }
    }

    /**
     * 根据 parkLotUid 获取停车场，@nullable
     */
    fun findServiceAreaByParkLotUid(parkLotUid: String): ServiceArea? {
        // Returns null when the full list is null, parkLotUid is empty, or nothing matches;
        // otherwise it returns the first match in list order. The returns inside the lambdas exit
        // the whole function.
        return allServiceAreaListLiveData.value?.let { allServiceAreaList ->
            if (TextUtils.isEmpty(parkLotUid)) {
                return null
            }
            allServiceAreaList.forEach { area ->
                if (parkLotUid == area.parkLotUid) {
                    return area
                }
            }
            return null
        }
    }

    companion object

}
