// Stands in for the navigation SDK's ACE bubble: the text of a green-wave bubble on the map, and the
// green-light state it shows with its count.
package com.baidu.navisdk.ui.routeguide.ace

data class AceBubbleModel(val content: String? = null, val lightStatus: com.baidu.navisdk.speed.constant.LightShowState? = null, val lightCount: Int = 0) {
    fun status() = lightStatus
    fun count() = lightCount
}
