// Stands in for the navigation SDK's guide-panel listener: told of the i-car guide panel's show/hide
// animation and height, and of its container's size and visibility; every hook does nothing by default.
package com.baidu.navisdk.pronavi.ui.guidepanel.helper

interface GuidePanelHelper {
    fun onAnimationStart(isShow: Boolean) {}
    fun onHeightChanged(start: Int, end: Int, now: Int, isShow: Boolean) {}
    fun onAnimationCancel(isShow: Boolean) {}
    fun onAnimationEnd(isShow: Boolean) {}
    fun changeContainerHeight(minHeight: Int, guidePanelHeight: Int, viaHeight: Int, needChangeMapLayoutHeight: Boolean) {}
    fun onVisibilityChanged(show: Boolean) {}
    fun onDisplayChanged(show: Boolean) {}
    fun onContainerVisibilityChanged(visible: Boolean) {}
}
