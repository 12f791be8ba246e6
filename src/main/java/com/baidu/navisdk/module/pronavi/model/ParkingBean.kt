/*
 * Parking record whose equality and hash cover name, point and distance together, combined with
 * the usual 31 multiplier. Equal beans therefore hash alike and work as set or map keys. The point
 * is compared through GeoPoint2's equals.
 */
package com.baidu.navisdk.module.pronavi.model

import com.baidu.nplatform.comapi.basestruct.GeoPoint2

class ParkingBean(private val name:String, private val point:GeoPoint2,private val distance: Int) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingBean) return false

        if (name != other.name) return false
        if (point != other.point) return false
        if (distance != other.distance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + distance
        return result
    }

    override fun toString(): String {
        return "BNParkingBean(name=$name, point=$point, distance=$distance)"
    }

}
