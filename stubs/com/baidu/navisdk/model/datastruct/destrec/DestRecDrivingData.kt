// Stands in for the navigation SDK's destination recommendations during driving: the recommended places.
package com.baidu.navisdk.model.datastruct.destrec

class DestRecDrivingData {
    private val items: ArrayList<DestRecItem> = ArrayList()

    fun getItems(): ArrayList<DestRecItem>? = items

    /** The parking info of the destination's own lot, when the engine gives it. */
    var destParkingInfo: DestParkingInfo? = null

    /** Whether the destination's own lot is known with valid counts. */
    fun isDestReady(): Boolean = destParkingInfo?.isDataValid == true

    /** The parking of each recommended place that has one. */
    fun getParkingList(): List<DestRecParkInfo> = items.mapNotNull { it.getParkInfo() }
}
