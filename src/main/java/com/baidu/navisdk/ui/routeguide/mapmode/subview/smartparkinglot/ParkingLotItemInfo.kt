/*
 * Display values for one parking-lot row: title, highlight text and its type, four label lines,
 * button text and a mutable checked flag.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot

import com.baidu.navisdk.model.datastruct.destrec.DestRecData

data class ParkingLotItemInfo(
    val title: String?,
    val highlightText: String?,
    val highlightType: Int,
    val elementDataList: ArrayList<DestRecData>,
    val elementDataList2: ArrayList<DestRecData>,
    val elementDataList3: ArrayList<DestRecData>,
    val elementDataList4: ArrayList<DestRecData>,
    val buttonText: String?,
    var isChecked: Boolean = false
)
