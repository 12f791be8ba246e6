/*
 * Groups five lazily created live data for lane-line info, route indexes, route list, night flag
 * and show flag. The obtain methods return the same instances as the properties. The lane helpers
 * read the current LaneLineItem and fall back to a default when none is set.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.ui.routeguide.model.LaneLineItem
import java.util.ArrayList

class RouteGuideViewModel : BaseStoreData() {
    val routeInfoLiveData: NaviLiveData<LaneLineItem> by lazy { NaviLiveData<LaneLineItem>() }
    val routeIndexLiveData: NaviLiveData<ArrayList<Int>> by lazy { NaviLiveData<ArrayList<Int>>() }
    val routeListLiveData: NaviLiveData<ArrayList<Int>> by lazy { NaviLiveData<ArrayList<Int>>() }
    val nightFlagLiveData: NaviLiveData<Boolean> by lazy { NaviLiveData<Boolean>() }
    val showFlagLiveData: NaviLiveData<Boolean> by lazy { NaviLiveData<Boolean>() }

    fun obtainNightFlag(): NaviLiveData<Boolean> {
        return nightFlagLiveData
    }

    fun obtainRouteIndex(): NaviLiveData<ArrayList<Int>> {
        return routeIndexLiveData
    }

    fun obtainRouteList(): NaviLiveData<ArrayList<Int>> {
        return routeListLiveData
    }

    fun obtainRouteInfo(): NaviLiveData<LaneLineItem> {
        return routeInfoLiveData
    }

    fun obtainShowFlag(): NaviLiveData<Boolean> {
        return showFlagLiveData
    }

    fun setRouteGuideFlag(open: Boolean) {
        // When no LaneLineItem has been set, nothing happens and the flag is not kept for later.
        obtainRouteInfo().value?.setLaneShow(open)
    }

    fun getRouteGuideCode(): Int {
        // Returns 0 when no LaneLineItem has been set.
        return obtainRouteInfo().value?.getLaneCount() ?: 0
    }

    fun isRouteGuideReady(): Boolean {
        // Both isLaneShow and isUpdated must be true, and a missing item yields false.
        return obtainRouteInfo().value?.isLaneShow() == true && obtainRouteInfo().value?.isUpdated() == true
    }

    fun setShowFlag(show: Boolean) {
        obtainShowFlag().value = show
    }
}
