/*
 * Mutable holder for one charge station panel state: uid, panel type, name, distance, on-way
 * station count, station list and board data. ChargeStationModel keeps one instance and refreshes
 * it through copyFrom.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data

import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData

class ChargeStationData {
    var uid: String? = null
    var type = 0
    var name: String? = null
    var distance = 0
    var chargeStationCountOnWay = 0
    var chargeStations: List<ChargeStationInfo?> = emptyList()
    var showDownHighDist = false
    var boardDataList: List<DestRecBoardData> = emptyList()

    /**
     * Omits chargeStations and boardDataList, so logs show only the scalar fields.
     */
    override fun toString(): String {
        return ("" + uid + ", type=" + type + ", name=" + name
                + ", distance=" + distance + ", totalChargeStationOnWay=" + chargeStationCountOnWay
                + ", isShowDownHighDist=" + showDownHighDist + ")")
    }

    /**
     * Copies every field; the two lists are assigned by reference, so both objects then share the
     * same list instances.
     */
    fun copyFrom(data: ChargeStationData) {
        uid = data.uid
        type = data.type
        name = data.name
        distance = data.distance
        chargeStationCountOnWay = data.chargeStationCountOnWay
        showDownHighDist = data.showDownHighDist
        boardDataList = data.boardDataList
        chargeStations = data.chargeStations
    }

}
