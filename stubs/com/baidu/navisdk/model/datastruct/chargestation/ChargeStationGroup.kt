// Stands in for the navigation SDK's group of charging stations at one place on the route (a service
// area with several stations), found by the place's uid.
package com.baidu.navisdk.model.datastruct.chargestation

class ChargeStationGroup(val uid: String?) {
    var csList: ArrayList<ChargeStationInfo>? = null
}
