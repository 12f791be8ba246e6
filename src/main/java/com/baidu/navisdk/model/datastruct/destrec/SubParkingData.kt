/*
 * Holds a sub-parking lot's name, total and free space counts, and status, copied from a protobuf
 * SubParkingInfo. The factory always returns an instance and keeps the defaults (empty name, zero
 * counts and status) when the input is null. Equality compares all four fields.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.SubParkingInfo

class SubParkingData {

    companion object SubParkingFactory {
        fun create(subParkingInfo: SubParkingInfo?): SubParkingData {
            val result = SubParkingData()
            subParkingInfo?.let {
                result.name = it.name.toStringUtf8()
                result.parkTotal = it.parkTotal
                result.parkLeft = it.parkLeft
                result.status = it.status
            }
            return result
        }
    }

    //子停车场名称
    private var name: String = ""

    //停车场总车位
    private var parkTotal = 0

    //停车场可用车位
    private var parkLeft = 0

    //子停车场状态
    private var status = 0

    /**
     * Only name and the two counts have setters, so status changes only through the factory.
     */
    fun setName(name: String) {
        this.name = name
    }

    fun setParkTotal(parkTotal: Int) {
        this.parkTotal = parkTotal
    }

    fun setParkLeft(parkLeft: Int) {
        this.parkLeft = parkLeft
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubParkingData) return false
        if (name != other.name) return false
        if (parkTotal != other.parkTotal) return false
        if (parkLeft != other.parkLeft) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes in the same four fields that equals compares, so equal instances produce equal
        // hashes.
        var result = name.hashCode()
        result = 31 * result + parkTotal
        result = 31 * result + parkLeft
        result = 31 * result + status
        return result
    }

}
