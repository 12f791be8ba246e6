/*
 * Wraps three park-recommendation flags and optional DestRecDrivingData into one value object.
 * Equality, hashing and the text form all use the four constructor values, including the private
 * isStartParkSpaceNav. firstDestRecNode gets its result from the data's item list on each read.
 */
package com.baidu.navisdk.pronavi.logic.service.parkrec

import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData
import com.baidu.navisdk.model.datastruct.destrec.DestRecItem
import com.baidu.navisdk.model.datastruct.destrec.DestRecParkInfo

class DestRecDrivingDataWrapper(
    /**
     * 是否支持车位推荐导航
     */
    val isStartParkRec: Boolean,
    /**
     * 是否展示推荐车位、立即导航
     */
    val isStartParkSpaceRecOrNav: Boolean,
    /**
     * 是否开启车位导航
     */
    private val isStartParkSpaceNav: Boolean,
    /**
     * 车位推荐数据
     */
    val destRecDrivingData: DestRecDrivingData?
) {

    /**
     * 获取第一个车位推荐的停车信息
     * @return 停车信息
     */
    val firstDestRecNode: DestRecParkInfo?
        get() {
            // The result is null when the data is null, or when its item list is null or empty.
            // Otherwise it is the first item's getParkInfo(), which may itself be null.
            if (destRecDrivingData != null) {
                val parkRecItemArrayList: ArrayList<DestRecItem>? = destRecDrivingData.getItems()
                if (parkRecItemArrayList != null && !parkRecItemArrayList.isEmpty())
                    return parkRecItemArrayList[0].getParkInfo()
            }
            return null
        }


    /**
     * Two wrappers are equal when all three flags match and the two data objects are equal by
     * their own equals. A wrapper is never equal to an object of another type.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DestRecDrivingDataWrapper) return false

        if (isStartParkRec != o.isStartParkRec) return false
        if (isStartParkSpaceRecOrNav != o.isStartParkSpaceRecOrNav) return false
        if (isStartParkSpaceNav != o.isStartParkSpaceNav) return false
        if (destRecDrivingData != o.destRecDrivingData) return false

        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold, in the same field order as equals. For example, with all
        // flags true and null data: 1, then 31*1+1=32, then 31*32+1=993, then 31*993+0=30783.
        var result = if (isStartParkRec) 1 else 0
        result = 31 * result + (if (isStartParkSpaceRecOrNav) 1 else 0)
        result = 31 * result + (if (isStartParkSpaceNav) 1 else 0)
        result = 31 * result + (destRecDrivingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DestRecDrivingDataWrapper(startParkRec=$isStartParkRec, startParkSpaceRecOrNav=$isStartParkSpaceRecOrNav, startParkSpaceNav=$isStartParkSpaceNav, destRecDrivingData=$destRecDrivingData)"
    }

}
