package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfo
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecItem
import com.baidu.navisdk.model.datastruct.destrec.DestRecParkInfo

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

    // The destination recommendation the tip comes from: whether the destination's lot is known,
    // and the recommended places.
    var hasDestRec = false
    /** Whether the tip takes its small form. */
    var small = false
    var nodes: ArrayList<DestRecItem>? = null

    /** Shown, with recommended places or boards to show. */
    fun isValid(): Boolean = enable && (!nodes.isNullOrEmpty() || parkingList.isNotEmpty())

    /** The parking of the first recommended place. */
    fun getParkRec(): DestRecParkInfo? = nodes?.firstOrNull()?.getParkInfo()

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
