/*
 * Holds the road names, turn icon id and distance text for fuzzy guidance panels.
 */
package com.baidu.navisdk.pronavi.data.guide

import com.baidu.navisdk.embed.R

class RGFuzzyData {

    /** VDR模糊引导转向点名称 */
    var vdrFuzzyNextRoadName: String = ""

    /** 普通导航模糊引导转向点名称 */
    var fuzzyNextRoadName: String = ""

    /** 转向图标资源id */
    var turnIconId: Int = R.drawable.bnav_drawable_set_off
        private set

    /**
     * Only the two road names are reset; turnIconId and distanceText keep their values.
     */
    fun clear() {
        vdrFuzzyNextRoadName = ""
        fuzzyNextRoadName = ""
    }

    override fun toString(): String {
        return "RGFuzzyData(vdrFuzzyNextRoadName='$vdrFuzzyNextRoadName', fuzzyNextRoadName='$fuzzyNextRoadName', turnIconId=$turnIconId)"
    }

    /** 模糊引导距离文字；引擎未给出时为空 */
    var distanceText: String = ""
}
