/*
 * Holds one route's summary: remaining distance, remaining time text, traffic light count, label,
 * toll flag, route id and routeMrsl.
 */
package com.baidu.navisdk.pronavi.data

class RouteItem {
    var remainDistance = 0 //剩余距离
    var remainTime: String = ""
    var trafficLightNum = 0
    var label: String = ""
    var tollInfo = 0 //是否收费
    var routeId: String = ""
    var routeMrsl: String = ""

    override fun toString(): String {
        // Starts with the default Object string, so the output includes the class name and hash.
        return (super.toString()
                + " remainDistance = " + remainDistance
                + ", remianTime = " + remainTime
                + ", remainTarfficLightNum = " + trafficLightNum
                + ", label = " + label
                + ", tollInfo = " + tollInfo
                + ", routeId = " + routeId
                + ", routeMrsl = " + routeMrsl)
    }
}
