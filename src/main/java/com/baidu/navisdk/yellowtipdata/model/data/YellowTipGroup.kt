/*
 * Converts a protobuf group of yellow tips into a YellowTipGroup. parseYellowGroupData copies the
 * caller's route context and encodes the event IDs. It then decodes the GBK tag text and parses
 * each raw tip through YellowTipInfo and YellowTipDataParser. It keeps only the tips that parse
 * and pass the light-mode filter. The group's minIndex and each tip's indexOfGroup are built up in
 * that same single pass.
 */
package com.baidu.navisdk.yellowtipdata.model.data

import com.baidu.entity.pb.group_yellow_tips_t
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.util.common.LogModule.ROUTE_RESULT

class YellowTipGroup {
    var routeMd5: String? = null
    var tag: String? = null
    var tagInfo: String? = null
    /**
     * Smallest index among the kept tips; it stays Int.MAX_VALUE when no tip is kept.
     */
    var minIndex = Int.MAX_VALUE
    val yellowTips = arrayListOf<YellowTipData>()


    companion object {
        private const val TAG = "YellowTipDataParse"

        fun parseYellowGroupData(
            routeMd5: String?,
            isOnRoute: Boolean,
            orgIndexOfTab: Int,
            dataType: Int,
            data: group_yellow_tips_t?
        ): YellowTipGroup? {

            // A null message yields null, not an empty group.
            if (data == null) {
                return null
            }
            val yellowTipDataGroup = YellowTipGroup()
            yellowTipDataGroup.dataType = dataType
            yellowTipDataGroup.routeMd5 = routeMd5
            yellowTipDataGroup.onRoute = isOnRoute
            yellowTipDataGroup.orgIndexOfTab = orgIndexOfTab

            val eventIdsCount = data.eventIdsCount
            // With no event IDs, eventIds stays null rather than becoming an empty list.
            if (eventIdsCount > 0) {
                val list = arrayListOf<String>()
                for (i in 0 until data.eventIdsCount) {
                    // A zero ID becomes an empty string instead of being dropped, so list
                    // positions still line up with the message's ID positions.
                    list.add(
                            if (data.getEventIds(i) == 0L) ""
                            else
                                JNIGuidanceControl.getInstance().uidCodecEncode(data.getEventIds(i))
                    )
                }
                yellowTipDataGroup.eventIds = list
            }
            // Both decodes share one try block. If tagInfo throws, tag keeps its decoded value and
            // tagInfo stays null.
            try {
                yellowTipDataGroup.tag =
                    data.tag?.toString("GBK")
                yellowTipDataGroup.tagInfo =
                    data.tagInfo?.toString("GBK")
            } catch (e: Exception) {
                if (ROUTE_RESULT.isEnabled) {
                    ROUTE_RESULT.error("parse yellow tip group data tag error!", e)
                }
            }

            if (ROUTE_RESULT.isEnabled) {
                ROUTE_RESULT.d(
                    TAG, "parseYellowGroupData --> routeMd5 = ${yellowTipDataGroup.routeMd5}, dataType = $dataType"
                            + ", onRoute = $isOnRoute, orgIndexOfTab = $orgIndexOfTab, tag = ${yellowTipDataGroup.tag}, tagInfo = ${yellowTipDataGroup.tagInfo}"
                )
            }
            // Counts only tips that are actually added to the group.
            var indexOfGroup = 0
            for (i in 0 until data.yellowTipsCount) {
                val curData = YellowTipInfo.parseFrom(data.getYellowTips(i))
                if (curData != null) {
                    val yellowTipData = YellowTipDataParser.parse(curData)
                    if (yellowTipData != null) {
                        // Set before the skip check but incremented only for kept tips, so a
                        // skipped tip's slot is reused. For tips A, B (skipped), C, A gets 0 and C
                        // gets 1.
                        yellowTipData.indexOfGroup = indexOfGroup
                        // 非 light 模式下跳过带点击动作标题的提示
                        if (!NavSdkUtils.isLightMode() && yellowTipData.yellowTipInfo?.clickAction?.title?.isNotEmpty() == true) {
                            continue
                        }
                        yellowTipDataGroup.yellowTips.add(yellowTipData)
                        // Running minimum over kept tips, e.g. indexes 5 then 3 leave minIndex at
                        // 3.
                        yellowTipDataGroup.minIndex =
                            minOf(yellowTipDataGroup.minIndex, yellowTipData.index)
                        if (ROUTE_RESULT.isEnabled) {
                            ROUTE_RESULT.d(
                                TAG,
                                "parseYellowTipData --> routeMd5 = ${yellowTipDataGroup.routeMd5}, dataType = $dataType"
                                        + ", onRoute = $isOnRoute, orgIndexOfTab = $orgIndexOfTab, tag = ${yellowTipDataGroup.tag}, " +
                                        "indexOfGroup = $indexOfGroup, data = $yellowTipData"
                            )
                        }
                        indexOfGroup++
                    }
                }
            }
            return yellowTipDataGroup
        }
    }

    /**
     * These start at -1/false and are filled from parseYellowGroupData's arguments, except
     * displayType, which this parser does not set.
     */
    var dataType = -1
    var onRoute = false
    var orgIndexOfTab = -1
    var displayType = -1
    var eventIds: ArrayList<String>? = null
}
