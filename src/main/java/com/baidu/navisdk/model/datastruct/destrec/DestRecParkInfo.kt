/*
 * Carries a recommended parking space decoded from a protobuf RecParkingSpace. The factory copies
 * name, uid and bid as UTF-8 strings and builds a GeoPoint2 from the raw x/y. It derives a
 * GeoPoint from that point through CoordinateUtils and stores the caller's navPickerId as source.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.RecParkingSpace
import com.baidu.navisdk.util.common.CoordinateUtils
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.nplatform.comapi.basestruct.GeoPoint2

class DestRecParkInfo {

    companion object ParkingSpaceFactory {
        fun create(parkingSpace: RecParkingSpace?, navPickerId: String?): DestRecParkInfo? {
            if (parkingSpace == null) {
                return null
            }
            val result = DestRecParkInfo()
            result.name = parkingSpace.name?.toStringUtf8()
            result.uid = parkingSpace.uid?.toStringUtf8()
            result.bid = parkingSpace.bid?.toStringUtf8()
            result.point = GeoPoint2(parkingSpace.x, parkingSpace.y)
            // Must run after point is assigned, because it converts result.point. A null
            // parkingSpace has already returned null above, so this line never sees missing input.
            result.geoPoint = CoordinateUtils.toGeoPoint(result.point)
            result.source = navPickerId
            return result
        }
    }

    /**
     * 停车场名称
     */
    var name: String? = null

    /**
     * 停车场uid
     */
    var uid: String? = null

    /**
     * 停车场bid
     */
    var bid: String? = null

    /**
     * 停车场位置点
     */
    var point: GeoPoint2? = null

    /**
     * 停车场位置点
     */
    var geoPoint: GeoPoint? = null

    var source: String? = null

    override fun toString(): String {
        return "DestRecParkingSpace(name=$name, uid=$uid, bid=$bid, point=$point, geoPoint=$geoPoint)"
    }

}
