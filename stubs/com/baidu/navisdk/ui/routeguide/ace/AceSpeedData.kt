// Stands in for the navigation SDK's ACE green-wave speed: the advised speed (km/h) and the time (s) to
// the next green light; the green-wave speed band (km/h) the 3D speed view colours.
package com.baidu.navisdk.ui.routeguide.ace

data class AceSpeedData(val speed: Int = 0, val time: Int = 0, val primarySpeed: Int = 0, val secondarySpeed: Int = 0)
