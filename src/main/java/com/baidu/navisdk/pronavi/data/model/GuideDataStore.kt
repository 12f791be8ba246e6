/*
 * Holds route, guide-item, panel-mode, map-switch and distance values in lazily created
 * NaviLiveData holders that callers read through the observe methods and change through the set
 * methods. Setting a route list also works out whether any route exists, and it writes that flag
 * only when the answer changes. Panel mode and distance start at 0, and the map-switch value
 * starts from the shared setting. The list holders and the route flag are created without an
 * initial value.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.RouteBrief
import com.baidu.navisdk.module.pronavi.model.GuideItem
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class GuideDataStore : BaseStoreData() {
    private val routeListData: NaviLiveData<List<RouteBrief>?> by lazy {
        NaviLiveData()
    }


    private val hasRouteData: NaviLiveData<Boolean?> by lazy {
        NaviLiveData()
    }

    private val guideListData: NaviLiveData<List<GuideItem>?> by lazy {
        NaviLiveData()
    }

    private val panelModeData: NaviLiveData<Int> by lazy {
        NaviLiveData(0)
    }

    private val showMapSwitchData: NaviLiveData<Int> by lazy {
        // Because of lazy, the setting is read on first access to this holder, not when the store
        // is constructed.
        NaviLiveData(BNCommSettingManager.getInstance().getIsShowMapSwitch())
    }

    private val distanceData: NaviLiveData<Double> by lazy {
        NaviLiveData(0.0)
    }

    fun setRouteList(list: List<RouteBrief>?) {
        routeListData.value = list
        // A null list and an empty list both count as no route. For example, emptyList() gives
        // false.
        val hasLastRoute = list?.isNotEmpty() == true
        // The flag is written the first time and afterwards only when it flips. For example, two
        // non-empty lists in a row write true once.
        if (hasRouteData.value == null || hasRouteData.value != hasLastRoute) {
            hasRouteData.value = hasLastRoute
        }
    }

    fun setGuideList(list: List<GuideItem>?) {
        guideListData.value = list
    }

    fun observeHasRoute(): NaviLiveData<Boolean?> {
        return hasRouteData
    }

    fun observeShowMapSwitch(): NaviLiveData<Int> {
        return showMapSwitchData
    }

    fun observePanelMode(): NaviLiveData<Int> {
        return panelModeData
    }

    fun observeRouteList(): NaviLiveData<List<RouteBrief>?> {
        return routeListData
    }

    fun observeGuideList(): NaviLiveData<List<GuideItem>?> {
        return guideListData
    }

    fun setPanelMode(mode: Int) {
        panelModeData.value = mode
    }

    fun observeDistance(): NaviLiveData<Double> {
        return distanceData
    }

    fun setShowMapSwitch(show: Int) {
        showMapSwitchData.value = show
    }

    fun setDistance(distance: Double) {
        distanceData.value = distance
    }
}
