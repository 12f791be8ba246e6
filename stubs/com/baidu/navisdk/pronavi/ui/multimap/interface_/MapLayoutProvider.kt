// Stands in for the navigation SDK's layout of the second (multi) map on the guidance page: its size,
// corner radii, background and place in portrait (true) or landscape, and the bars around it.
package com.baidu.navisdk.pronavi.ui.multimap.interface_

interface MapLayoutProvider {
    fun getMapWidth(isPortrait: Boolean): Int
    fun getMapHeight(isPortrait: Boolean): Int
    /** The map height when the guide panel above it is panelHeight high. */
    fun calcMapHeight(isPortrait: Boolean, panelHeight: Int): Int
    fun getMapVisibleHeight(isPortrait: Boolean): Int
    fun getBackgroundRes(isPortrait: Boolean): Int
    fun getPortRadius(): Int
    fun getLandRadius(): Int
    fun getEtaBarHeight(): Int
    fun getBottomBarHeight(): Int
    fun getPortMapAreaHeight(): Int
    fun getLandMapTop(): Int
    fun getLandMapLeft(): Int
    /** The landscape map top when the guide panel above it is panelHeight high. */
    fun calcLandMapTop(panelHeight: Int): Int
}
