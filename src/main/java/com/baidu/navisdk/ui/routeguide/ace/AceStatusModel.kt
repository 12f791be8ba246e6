/*
 * Holds three mutable flags for area, green and hidden-view state, which toString prints under
 * prefixed names.
 */
package com.baidu.navisdk.ui.routeguide.ace

data class AceStatusModel(
    var inArea: Boolean = false,
    var inGreen: Boolean = false,
    var hideView: Boolean = false,
) {
    override fun toString(): String {
        return "RGACEStatusModel(isInArea=$inArea, isInGreen=$inGreen, isHideView=$hideView)"
    }
}
