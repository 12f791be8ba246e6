/*
 * Drives a secondary 2D map built on HdMapBase, sized by the pixel width and height its caller
 * supplies. createView stores that size before creating the map view. onOrientationChange stores a
 * new size and portrait flag before calling setShowRect and updateMapMode. setShowRect and
 * setXYOffset read the stored fields instead of taking the size as arguments. The config switches
 * off buttons, junction view and several layers, and setMapMode enables gestures for every map
 * type except 3.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.hd.HdMapBase
import com.baidu.navisdk.pronavi.hd.HdMapConfig
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.nplatform.comapi.basestruct.MapStatus

class SecondMap2DView : HdMapBase() {
    /**
     * Pixel size of the map area, 0 until createView or onOrientationChange sets it; it feeds both
     * the view rect and the vertical offset.
     */
    private var mapWidth = 0
    private var mapHeight = 0

    fun createView(context: Context, width: Int, height: Int, screenType: Int, isICar: Boolean): View {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(TAG, "onCreate --> orientation =  $screenType, mapWidth = $width, mapHeight = $height, isICar=$isICar")
        }
        // Stored before the map is created, so later rect and offset calculations use this size.
        mapWidth = width
        mapHeight = height
        val view = super.createMapView(context, screenType, MAP_TYPE, isICar)
        // Called after createMapView, because setMapElementShow dereferences the map controller
        // with !! and needs it to be non-null.
        setMapElementShow(11, false)
        return view
    }

    /**
     * 设置地图元素是否显示
     * @param elementId 元素id
     * @param visible 是否显示
     */
    fun setMapElementShow(elementId: Int, visible: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(TAG, "setMapElementShow: ")
        }
        // Throws NullPointerException when no map controller exists, unlike setShowRect, which
        // skips the call.
        getMapController()!!.setElementVisible(elementId, visible)
    }

    /**
     * 配置地图属性
     */
    override fun buildMapConfig(): HdMapConfig {
        // Keeps traffic lights and lane lines shown while hiding the buttons, junction view,
        // entrance, pip, dynamic layer, RouteRc and reward points.
        return HdMapConfig(true).apply {
            setShowViewModeButton(false)
            setShowZoomOutButton(false)
            setShowZoomButton(false)
            setShowJunctionView(false);
            setJunctionViewSwipeable(false);
            setJunctionGestureIncludeTop(false);
            setShowEntrance(false);
            setHidePip(true);
            setHideDynamicLayer(true);
            setHideRouteRc(true);
            setHideTrafficLight(false);
            setHideRewardPoints(true);
            setHideLaneLine(false);
        }
    }

    fun onOrientationChange(screenType: Int, mapWidth: Int, mapHeight: Int, autoMapMode: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(TAG, "onOrientationChange --> orientation =  $screenType, mapWidth = $mapWidth, mapHeight = $mapHeight")
        }
        this@SecondMap2DView.mapWidth = mapWidth
        this@SecondMap2DView.mapHeight = mapHeight

        // Any orientation other than landscape, including undefined, counts as portrait.
        setPortrait(screenType != Configuration.ORIENTATION_LANDSCAPE)
        // The size fields are updated first because setShowRect builds its rect from them.
        setShowRect(getMapType(), isPortrait())
        updateMapMode(getMapType(), autoMapMode, isPortrait())
    }

    override fun setShowRect(mapType: Int, isPortrait: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(TAG, "setShowRect: $mapType,:$isPortrait")
        }
        // Covers the whole map area from (0,0) to (mapWidth, mapHeight) whatever mapType or
        // isPortrait are, e.g. 1080x800 gives Rect(0, 0, 1080, 800).
        val rect = Rect().apply {
            left = 0
            top = 0
            right = mapWidth
            bottom = mapHeight
        }
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(TAG, "setShowRect: $rect")
        }
        getMapController()?.setViewRect(rect)
    }

    override fun setXYOffset(xyBean: MapStatus?, posType: Int, isPortrait: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebugMessage("setXYOffset isPortrait = $isPortrait, mapHeight = $mapHeight")
        }
        if (xyBean == null) {
            return
        }
        // The horizontal offset is always reset to 0; only yOffset depends on orientation and
        // compact mode.
        xyBean.xOffset = 0
        // The base shift is a quarter of the height, integer-divided: mapHeight 800 gives 200, so
        // portrait yields -(200 - px of 30dp), which is -110 if 30dp is 90px. Landscape adds 10dp
        // or 20dp instead, e.g. -(200 + 60) = -260 when 20dp is 60px.
        if (isPortrait) {
            xyBean.yOffset = -(mapHeight / 4 - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_30dp)).toLong()
        } else {
            if (isCompactMode()) {
                xyBean.yOffset =
                    -(mapHeight / 4 + JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)).toLong()
            } else {
                xyBean.yOffset =
                    -(mapHeight / 4 + JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_20dp)).toLong()
            }
        }
    }

    override fun setMapStatus(mapType: Int): Boolean {
        // Types 0 and 3 return false with an info log; every other type returns true.
        return when (mapType) {
            0, 3 -> {
                if (LogModule.PRO_NAV.isInfoEnabled()) {
                    LogModule.PRO_NAV.logInfo(TAG, "setMapStatus: to normal")
                }
                false
            }

            else -> true
        }
    }

    override fun setMapMode(autoMapMode: Int, mapType: Int, isPortrait: Boolean) {
        super.setMapMode(autoMapMode, mapType, isPortrait)
        // Gestures are off only for map type 3 and on for all others; the null-safe call skips
        // this when no gesture manager exists.
        getGestureManager()?.setGestureEnabled(mapType != 3)
        // The map type is pushed to the controller after the base mode update; the !! throws if
        // the controller is null.
        getMapController()!!.updateMapType(mapType)
    }

    companion object {
        private const val TAG = "RG2DSecondMap"
        private const val MAP_TYPE = "2DSecondMap"
    }
}
