/*
 * Immutable pair of an in-area flag and panel data, which toString prints under prefixed labels.
 */
package com.baidu.navisdk.ui.routeguide.ace

data class SmartTrafficModel(
    val inArea: Boolean,
    val panelData: SmartTrafficPanelData,
) {
    override fun toString(): String =
        "RGSmartTrafficModel(isInArea=$inArea, panelData=$panelData)"
}
