package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfo
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData

class ParkState {

    var destParkingInfo: DestParkingInfo? = null
    /**
     * Always non-null and starts empty. It can be replaced but never nulled.
     */
    var parkingList = ArrayList<DestRecBoardData>()
    var enable = false
    var equalsEndNode = false
    var strongRec = false
    var broadcastContent: String? = null

    fun setParkingTipList(list: ArrayList<DestRecData>) {
    }

    /**
     * parkingList is not included in this output.
     */
    override fun toString(): String {
        return "RGParkingTipShowData(" +
                "destParkingInfoData=$destParkingInfo" +
                ",isEnable=$enable" +
                ", isEqualsEndNode=$equalsEndNode" +
                ", isStrongRec=$strongRec" +
                ", broadcastContent=$broadcastContent" +
                ")"
    }
}
