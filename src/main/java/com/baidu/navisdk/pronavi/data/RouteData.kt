/*
 * Holds highway road-name broadcast data: a show time, the road name, spoken text and display
 * texts. fromBundle reads it from a bundle, and createDefault returns fixed sample content.
 * toSuffixData converts it into RGRoadNameSuffixData for a looping display.
 */
package com.baidu.navisdk.pronavi.data

import android.os.Bundle
import androidx.annotation.ColorRes
import com.baidu.navisdk.util.common.LogModule

class RouteData {

    var showTime = 0

    //当前道路名称
    var roadName: String? = null

    //播报文案
    var playText: String? = null

    //需要显示给用户的文案
    var showTextArr: ArrayList<String>? = null

    /**
     * showTime is scaled by 1000 as an Int before toLong, so 3 gives an animInterval of 3000.
     */
    fun toSuffixData(@ColorRes colorRes: Int) = RGRoadNameSuffixData(
        showTextArr, (showTime * 1000).toLong(), colorRes
    )

    /**
     * Counts as empty only when the road name is null or blank and there are no display texts;
     * playText is not checked.
     */
    fun isContentEmpty(): Boolean =
        roadName.isNullOrBlank() && showTextArr.isNullOrEmpty()

    override fun toString(): String {
        return "RGRoadNameHighwayData(" +
                "showTime=$showTime" +
                ", roadName=$roadName" +
                ", playText=$playText" +
                ", showTextArr=$showTextArr" +
                ")"
    }

    companion object {
        fun fromBundle(bundle: Bundle?): RouteData? {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(
                    "RGRoadNameHighwayData", "createFromBundle--> bundle:$bundle"
                )
            }
            // A null bundle is logged first, then yields null.
            if (bundle == null) {
                return null
            }
            return RouteData().apply {
                showTime = bundle.getInt("showTime", 0)
                roadName = bundle.getString("roadName", "")
                playText = bundle.getString("playText", "")
                // A missing "showText" array leaves showTextArr null rather than an empty list.
                showTextArr = bundle.getStringArray("showText")?.let {
                    ArrayList<String>(it.size).also { list -> list.addAll(it) }
                }
            }
        }

        fun createDefault(): RouteData =
            RouteData().apply {
                showTime = 3
                roadName = "测试高速"
                playText = "您已进入测试高速,广东智慧高速为您提供智能出行服务"
                showTextArr = arrayListOf("智慧高速", "交通集团")
            }
    }
}
