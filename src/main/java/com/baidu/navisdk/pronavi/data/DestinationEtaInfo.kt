/*
 * Holds destination ETA strings and a traffic light count; reset restores the empty strings and
 * zero.
 */
package com.baidu.navisdk.pronavi.data

/**
 * 目的地信息展示
 */
class DestinationEtaInfo {

    var remainDistS: String = ""
    var remainTimeS: String = ""
    var arriveTimeS: String = ""
    var trafficLight: Int = 0
    /**
     * Trimming removes the separator when either part is empty, and gives an empty string when
     * both are.
     */
    val remainTimeAndDist: String get() = "$remainTimeS $remainDistS".trim()

    fun reset() {
        remainDistS = ""
        remainTimeS = ""
        arriveTimeS = ""
        trafficLight = 0
    }

    override fun toString(): String {
        return "DestinationShowModel{" +
                "remainDistS='" + remainDistS + '\''.toString() +
                ", remainTimeS='" + remainTimeS + '\''.toString() +
                ", arriveTimeS='" + arriveTimeS + '\''.toString() +
                ", trafficLight=" + trafficLight +
                '}'.toString()
    }
}
