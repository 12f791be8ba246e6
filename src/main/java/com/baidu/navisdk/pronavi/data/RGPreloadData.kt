/*
 * Every field is a private val with a fixed value and no setter, so each instance prints the same
 * toString output.
 */
package com.baidu.navisdk.pronavi.data

class RGPreloadData {

    private val activityHashcode = -1

    private val orientation = -99

    private val vehicleType = -1

    private val sceneType = -1

    private val naviMode = 2

    override fun toString(): String {
        return "RGPreloadData(" +
                "activityHashcode=$activityHashcode, " +
                "orientation=$orientation, " +
                "vehicleType=$vehicleType, " +
                "sceneType=$sceneType, " +
                "naviMode=$naviMode)"
    }
}
