package com.baidu.navisdk.pronavi.data

import androidx.annotation.ColorRes

/**
 * 高速播报信息
 */
data class RGRoadNameSuffixData(
    val loopContentList: ArrayList<out CharSequence>?,
    val animInterval: Long,
    @ColorRes val colorRes: Int
    )
