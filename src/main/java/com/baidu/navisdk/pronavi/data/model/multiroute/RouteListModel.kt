/*
 * Store entry that keeps the multi-route item list in one lazily created NaviLiveData.
 * setRouteList replaces the whole list, and getRouteList returns the holder for observation.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.RouteItem
import java.util.ArrayList

// 存放多路线信息item
class RouteListModel : BaseStoreData() {
    private val routeListLiveData by lazy { NaviLiveData<ArrayList<RouteItem>>() }

    private fun getRouteListLive() = routeListLiveData

    fun setRouteList(list: ArrayList<RouteItem>) {
        getRouteListLive().value = list
    }

    fun getRouteList(): NaviLiveData<ArrayList<RouteItem>> {
        return getRouteListLive()
    }
}
