/*
 * Builds map drawing data for a transfer in a destination recommendation from a protobuf
 * TranshipInfo. It makes a straight line between the origin and end points and a text bubble at
 * their midpoint, each a RouteSearchItem with its own pattern id. Only the private companion
 * factory creates instances and sets both items.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.TranshipInfo
import com.baidu.navisdk.model.datastruct.RouteSearchItem
import com.baidu.nplatform.comapi.basestruct.GeoPoint2

/**
 * 目的地推荐中的转乘信息
 */
class DestRecTranShipData private constructor() {

    var lineMapData: RouteSearchItem? = null
        private set
    var bubbleMapData: RouteSearchItem? = null
        private set

    fun setDestRouteMd5(destRoute: String?) {
    }

    companion object TranShipFactory {

        fun create(tranShipInfo: TranshipInfo?): DestRecTranShipData? {
            tranShipInfo ?: return null
            val recTranShipData = DestRecTranShipData()
            recTranShipData.setDestRouteMd5(tranShipInfo.destRouteMd5?.toStringUtf8())
            // 用起终点两个点生成连线
            val oriPoint = tranShipInfo.oriPt?.let { GeoPoint2(it.x, it.y) } ?: GeoPoint2()
            val endPoint = tranShipInfo.endPt?.let { GeoPoint2(it.x, it.y) } ?: GeoPoint2()
            // The midpoint averages each coordinate, so an origin at (0,0) and an end at (10,4)
            // give (5,2).
            val midPoint = GeoPoint2((oriPoint.getX() + endPoint.getX()) / 2.0, (oriPoint.getY() + endPoint.getY()) / 2.0)
            // A point missing from the message becomes GeoPoint2(). If either point is empty, the
            // result comes back with both lineMapData and bubbleMapData null.
            if (oriPoint.isEmpty() || endPoint.isEmpty()) {
                return recTranShipData
            }
            val lineMapData = RouteSearchItem()
            lineMapData.setPatternId(tranShipInfo.linePatternid)
            lineMapData.addPoint(oriPoint)
            lineMapData.addPoint(endPoint)
            recTranShipData.lineMapData = lineMapData
            // 气泡
            val bubbleMapData = RouteSearchItem()
            bubbleMapData.setPatternId(tranShipInfo.biblePatternid)
            val count = tranShipInfo.bibleTextCount
            // With zero texts, the bubble keeps its pattern id but gets no texts and no point.
            // Otherwise a null text becomes an empty string, so the array always has count
            // entries.
            if (count > 0) {
                val textStr = Array(count) {
                    tranShipInfo.getBibleText(it)?.toStringUtf8() ?: ""
                }
                bubbleMapData.setTexts(textStr.copyOf(count))
                bubbleMapData.addPoint(midPoint)
            }
            recTranShipData.bubbleMapData = bubbleMapData
            return recTranShipData
        }
    }

    override fun toString(): String {
        return "DestRecTranShipData(tranShipLineMapGData=$lineMapData, tranShipBubbleMapGData=$bubbleMapData)"
    }
}
