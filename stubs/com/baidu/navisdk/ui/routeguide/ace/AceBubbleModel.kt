// Stands in for the navigation SDK's ACE bubble: the text of a green-wave bubble on the map.
package com.baidu.navisdk.ui.routeguide.ace

data class AceBubbleModel(val content: String? = null)
