// Stands in for the navigation SDK's charging station along the route: where it is on the route
// (distance from the start, metres), its name and uid, and whether it can be used.
package com.baidu.navisdk.model.datastruct.chargestation

open class ChargeStationInfo {
    var uid: String? = null
    var name: String? = null
    var addDist = 0
    var isAvailable = true

    override fun toString(): String {
        return "ChargeStationInfo(uid=$uid, name=$name, addDist=$addDist, isAvailable=$isAvailable)"
    }

    var stationName: String? = null
    val chargeCount = ChargeCount()

    class ChargeCount {
        var fastCount = 0
        var slowCount = 0
    }
}
