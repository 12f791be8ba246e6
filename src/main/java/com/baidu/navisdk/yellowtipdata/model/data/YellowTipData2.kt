/*
 * Builds one YellowTipData2 for a route from optional on-route and off-route yellow_tips_t
 * messages. Parse fills the header fields and collects non-empty groups from each message,
 * on-route first. It then sorts all groups by minIndex and rewrites minIndex as 0 to n-1. Either
 * message may be null; with both null, the result holds only routeMd5 and default values.
 */
package com.baidu.navisdk.yellowtipdata.model.data

import com.baidu.entity.pb.yellow_tips_t
import com.baidu.navisdk.util.common.LogModule
import java.util.ArrayList

class YellowTipData2 {
    var routeMd5 : String? = null
    var dataType : Int = 0
    var name : String? = null
    var onRoute : Boolean = false
    /**
     * Holds groups that have at least one tip, after parse has sorted and renumbered them.
     */
    val groupTips : ArrayList<YellowTipGroup> = arrayListOf()

    companion object Factory{
        fun parse(
            routeMd5 : String?,
            tipsOnRoute : yellow_tips_t?,
            tipsOffRoute : yellow_tips_t?) : YellowTipData2 {

            val yellowTipData = YellowTipData2()
            yellowTipData.routeMd5 = routeMd5

            if (tipsOnRoute != null) {
                // When both messages are present, dataType ends up as the off-route type. Each
                // loop still passes its own message's type to the groups, because dataType is set
                // before that loop runs.
                yellowTipData.dataType = tipsOnRoute.tipsType
                try {
                    // If this throws, the error is logged and name stays null, so the off-route
                    // message can still supply a name.
                    yellowTipData.name = tipsOnRoute.name.f("GBK")
                } catch (e: Exception) {
                    if (LogModule.ROUTE_RESULT.isEnabled()) {
                        LogModule.ROUTE_RESULT.printException("parse yellow tip on route tab data name error!", e)
                    }
                }
                yellowTipData.onRoute = tipsOnRoute.routePreviewOff

                if (LogModule.ROUTE_RESULT.isEnabled()) {
                    LogModule.ROUTE_RESULT.e("YellowTipDataParse", "parseYellowTabData --> routeMd5 = ${yellowTipData.routeMd5}, dataType = ${yellowTipData.dataType}, onRoute = true, name = ${yellowTipData.name}, routePreviewOff = ${tipsOnRoute.routePreviewOff}")
                }

                for (i in 0 until tipsOnRoute.groupTipsCount) {
                    val group = YellowTipGroup.parseYellowGroupData(
                        yellowTipData.routeMd5,
                        true,
                        i,
                        yellowTipData.dataType,
                        tipsOnRoute.getGroupTips(i))
                    // Null groups and groups without tips are left out.
                    if (group != null && group.yellowTips.size > 0) {
                        yellowTipData.groupTips.add(group)
                    }
                }
            }

            if (tipsOffRoute != null) {
                yellowTipData.dataType = tipsOffRoute.tipsType
                try {
                    // The off-route name is used only when the on-route name is missing or empty.
                    if (yellowTipData.name.isNullOrEmpty()) {
                        yellowTipData.name = tipsOffRoute.name.f("GBK")
                    }
                } catch (e: Exception) {
                    if (LogModule.ROUTE_RESULT.isEnabled()) {
                        LogModule.ROUTE_RESULT.printException("parse yellow tip out route tab data name error!", e)
                    }
                }
                // onRoute becomes true if either message has routePreviewOff set.
                yellowTipData.onRoute = yellowTipData.onRoute || tipsOffRoute.routePreviewOff

                if (LogModule.ROUTE_RESULT.isEnabled()) {
                    LogModule.ROUTE_RESULT.e("YellowTipDataParse", "parseYellowTabData --> routeMd5 = ${yellowTipData.routeMd5}, dataType = ${yellowTipData.dataType}, onRoute = false, name = ${yellowTipData.name}, routePreviewOff = ${tipsOffRoute.routePreviewOff}")
                }

                for (i in 0 until tipsOffRoute.groupTipsCount) {
                    val group = YellowTipGroup.parseYellowGroupData(
                        yellowTipData.routeMd5,
                        false,
                        i,
                        yellowTipData.dataType,
                        tipsOffRoute.getGroupTips(i))
                    if (group != null && group.yellowTips.size > 0) {
                        yellowTipData.groupTips.add(group)
                    }
                }
            }

            // Order groups by their index, then renumber them consecutively
            yellowTipData.groupTips.sortBy {
                // sortBy is stable, so ties keep insertion order. For example, minIndex values 3,
                // 0, 3 sort to 0, 3, 3 with the on-route 3 first, and are then renumbered 0, 1, 2.
                it.minIndex
            }

            for (i in yellowTipData.groupTips.indices) {
                yellowTipData.groupTips[i].minIndex = i
            }
            return yellowTipData
        }
    }
}
