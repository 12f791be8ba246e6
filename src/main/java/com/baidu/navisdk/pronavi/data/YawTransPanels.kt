/*
 * Turns a TransCloudExplainInfo message into a YawTransPanelInfo for display. While BNRoutePlaner
 * reports yawing, the message is ignored and a fixed panel with the yawing-success string is
 * returned. Otherwise the first dynamic entry of type 1 that carries a panel is converted, and
 * each optional field that is absent is replaced by a default. YawTransPanelData holds the
 * resulting texts and numeric settings, and YawTransPanelInfo pairs it with a display type.
 */
package com.baidu.navisdk.pronavi.data

import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtil

class YawTransPanels{
    data class YawTransPanelData(
        val panelContent: String,           // 面板主内容
        val panelSubContent: String,        // 面板副内容
        val panelDisplayContent: String,   // 面板显示文本，也是语音播报内容。
        val panelDisplayDuration: Int,      // 面板显示时长
        val panelPattern: Int,              // 面板显示模式
        val panelIconId: Int,               // 面板图标
        val panelIsDefaultChoose: Int,               // 面板显示时，是否操作默认项
        val panelBaseMapType: Int               // 面板底图类型
    )
    data class YawTransPanelInfo(
        val panelDisplayType: Int,         // 面板显示类型
        val yawTransPanelData: YawTransPanelData
    )

    companion object YawTransPanelFactory {
        /**
         * Returns null only when not yawing and no type-1 entry has a panel, which includes an
         * empty dynamic list.
         */
        fun parseTransCloudExplainInfo(transCloudExplainInfo: TransCloudExplainInfo) : YawTransPanelInfo? {
            if (BNRoutePlaner.getInstance().isYawing()){
                val panelContent = ViewUtil.getString(R.string.nsdk_route_result_yawing_success)
                val panelDisplayContent = ViewUtil.getString(R.string.nsdk_route_result_yawing_success)
                // Display type 1 and duration 10, an empty sub content and 0 for every other
                // number; the same string is used as panel text and as the spoken text.
                return YawTransPanelInfo(1, YawTransPanelData(panelContent,"", panelDisplayContent,10,0,0,0,0))
            }else{
                for(dynamicInfo in transCloudExplainInfo.dynamicInfoList){
                    // The first type-1 entry with a non-null panel returns at once, so later
                    // entries are never read; a type-1 entry without a panel is skipped.
                    if (dynamicInfo.type == 1){
                        // 面板信息
                        val type = dynamicInfo.type
                        val panel = dynamicInfo.panel
                        val voiceInfo = dynamicInfo.voiceInfo
                        if(panel != null) {
                            // Byte fields are decoded with the GBK charset, and an absent field
                            // becomes an empty string.
                            val panelContent =
                                if (panel.hasContent()) panel.content.toString("GBK") else ""
                            val panelSubContent =
                                if (panel.hasSubContent()) panel.subContent.toString("GBK") else ""
                            // The spoken text is the start text followed by the end text, so a
                            // start of "A" and an end of "B" give "AB"; without voice info it is
                            // empty.
                            val panelDisplayContent = if (voiceInfo != null) {
                                val contentBeg =
                                    if (voiceInfo.hasContentBeg()) voiceInfo.contentBeg.toString("GBK") else ""
                                val contentEnd =
                                    if (voiceInfo.hasContentEnd()) voiceInfo.contentEnd.toString("GBK") else ""
                                "$contentBeg$contentEnd"
                            } else {
                                ""
                            }
                            // A missing duration falls back to 10, the same as the yawing panel,
                            // while every other missing number below falls back to 0.
                            val panelDisplayDuration =
                                if (panel.hasDisplayDuration()) panel.displayDuration else 10
                            val panelPattern = if (panel.hasPattern()) panel.pattern else 0
                            val iconId = if (panel.hasIconId()) panel.iconId else 0
                            val isDefaultChoose =
                                if (panel.hasIsDefaultChoose()) panel.isDefaultChoose else 0
                            val baseMapType = if (panel.hasBaseMapType()) panel.baseMapType else 0

                            return YawTransPanelInfo(
                                type, YawTransPanelData(
                                    panelContent,
                                    panelSubContent,
                                    panelDisplayContent,
                                    panelDisplayDuration,
                                    panelPattern,
                                    iconId,
                                    isDefaultChoose,
                                    baseMapType
                                )
                            )
                        }
                    }
                }
            }
            return null
        }
    }
}
