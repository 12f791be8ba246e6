// Stands in for the navigation SDK's charging stations of the current route: the points along the route
// in order (stations and others), the groups by place uid, and the route's distance.
package com.baidu.navisdk.model.datastruct.chargestation

class RouteCsData {
    val dataList: MutableList<Any> = ArrayList()
    val groups: MutableMap<String, ChargeStationGroup> = HashMap()
    var distance = 0

    fun getGroup(uid: String?): ChargeStationGroup? = uid?.let { groups[it] }
}
