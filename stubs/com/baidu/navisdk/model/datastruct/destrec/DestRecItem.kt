// Stands in for the navigation SDK's recommended place near the destination (a parking lot): its title,
// highlighted label, up to four rows of elements, button text and parking info.
package com.baidu.navisdk.model.datastruct.destrec

class DestRecItem {
    var title: String? = null
    val highlightTexts: ArrayList<String> = ArrayList()
    var highlightType = 0
    val elementList: ArrayList<DestRecData> = ArrayList()
    val elementList2: ArrayList<DestRecData> = ArrayList()
    val elementList3: ArrayList<DestRecData> = ArrayList()
    val elementList4: ArrayList<DestRecData> = ArrayList()
    var buttonText: String? = null
    private val parkInfo: DestRecParkInfo? = null

    fun getParkInfo(): DestRecParkInfo? = parkInfo
}
