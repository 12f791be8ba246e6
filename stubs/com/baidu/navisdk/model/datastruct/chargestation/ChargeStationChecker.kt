// Stands in for the navigation SDK's check of a charging station's data: it needs a uid and a place on
// the route.
package com.baidu.navisdk.model.datastruct.chargestation

object ChargeStationChecker {
    @JvmStatic
    fun isValid(info: ChargeStationInfo?): Boolean = info != null && !info.uid.isNullOrEmpty() && info.addDist >= 0
}
