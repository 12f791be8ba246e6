// Stands in for the navigation SDK's charging station along the route: where it is on the route
// (distance from the start, metres), its name and uid, whether it can be used, its tip style (4-7) and
// detail type (1: the one the route plan recommends), and how many stations its place holds.
package com.baidu.navisdk.model.datastruct.chargestation

import android.os.Bundle

open class ChargeStationInfo {
    var uid: String? = null
    var name: String? = null
    var addDist = 0
    var isAvailable = true
    var style = 0
    var stationCount = 0
    val detail = Detail()

    class Detail {
        var type = 0
    }

    override fun toString(): String {
        return "ChargeStationInfo(uid=$uid, name=$name, addDist=$addDist, isAvailable=$isAvailable, style=$style, " +
            "detailType=${detail.type}, stationCount=$stationCount)"
    }

    companion object {
        /** The station the engine put in the bundle (uid, name, addDist, style); null without a uid. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargeStationInfo? {
            val uid = bundle.getString("uid")
            if (uid.isNullOrEmpty()) {
                return null
            }
            return ChargeStationInfo().also {
                it.uid = uid
                it.name = bundle.getString("name")
                it.addDist = bundle.getInt("addDist")
                it.style = bundle.getInt("style")
            }
        }
    }

    var stationName: String? = null
    val chargeCount = ChargeCount()

    class ChargeCount {
        var fastCount = 0
        var slowCount = 0
    }

    /** Where the station is (not set unless the engine gives it). */
    var geoPoint: com.baidu.nplatform.comapi.basestruct.GeoPoint? = null

    /** The station's open state as the charging service reports it (3 and 5 are the ones the panel marks). */
    var status = 0
}
