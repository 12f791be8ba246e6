/*
 * Sets the map view angle for the flip-device small screen. updateViewAngle sends navigation mode
 * (behaviorMode 1) to applyCarViewAngle and ignores every other mode. applyCarViewAngle sets the
 * route guider's rotate mode to 0, resets browsing, enables the navi controller, and rebuilds the
 * map status around the car with a vertical offset and heading. setMapShowScreenRect keeps a top
 * strip the height of nsdk_rg_guide_panel_ss_view_height for the guide panel and gives the rest of
 * the screen to the map.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice

import android.content.res.Configuration
import android.os.Bundle
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.viewangle.ViewAngle
import com.baidu.navisdk.ui.routeguide.control.BrowseController
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.CoordinateUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.logic.LocationHelper
import com.baidu.navisdk.util.logic.LocationManager
import com.baidu.nplatform.comapi.map.NMapController

class RGFlipNaviViewAngle: ViewAngle {
    /**
     * 更新视角
     * @param orientation int 屏幕方向
     * @param behaviorMode int 视图模式，1为导航
     * @param data UiContext
     * @param extraArg Bundle 透传额外参数
     */
    override fun updateViewAngle(
        orientation: Int, behaviorMode: Int,
        data: UiContext?, extraArg: Bundle?
    ) {
        //进入导航状态时
        if (behaviorMode == 1) {
            //设置默认的车头视角
            this@RGFlipNaviViewAngle.applyCarViewAngle(orientation, data, extraArg)
        } else {
            //其它视图
            this@RGFlipNaviViewAngle.applyNormalViewAngle(orientation, data, extraArg)
        }
    }

    /**
     * 设置地图在屏幕上的显示区域
     */
    override fun setMapShowScreenRect(orientation: Int, data: UiContext?) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.e(TAG, "setMapShowScreenRect: $orientation")
        // Does nothing when data or its map controller is null.
        data?.mapController?.let {
            it.setMapShowScreenRect(
                0,  //left
                data.viewHelper.adaptDimen(R.dimen.nsdk_rg_guide_panel_ss_view_height),  //top
                data.screenAdapter.getWidthPixels(),  //right
                data.screenAdapter.getHeightPixels() //bottom
            )
        }
    }

    /**
     * 设置导航状态视角
     */
    private fun applyCarViewAngle(
        eventType: Int, data: UiContext?,
        extraArg: Bundle?
    ) {
        BNRouteGuider.getInstance().setRotateMode(ROUTEGUIDE_GROUND_VISION_STATE)

        BrowseController.getInstance().reset()
        RouteGuideManager.getInstance().getNaviController().setEnabled(true)

        val mapStatus = data?.mapController?.mapStatus

        // The steps above run even when this check fails. Only the map status update is skipped
        // when the context or its map status is null.
        if (mapStatus != null && data != null) {
            //偏移地图中心点，横屏与竖屏偏移量不同
            val poiOffset = -(data.screenAdapter.getHeightPixels() / 2 - data.viewHelper.toPx(
                if (eventType == Configuration.ORIENTATION_LANDSCAPE) LOOK_STATE_OFFSET_LANDSCAPE else LOOK_STATE_OFFSET
            ))
            // The y offset is minus (half the screen height minus the orientation's offset
            // converted by toPx). For example, a 1000 px height with toPx(130) returning 260 gives
            // -(500 - 260) = -240.
            mapStatus.xOffset = 0L
            mapStatus.yOffset = poiOffset.toLong()
            mapStatus.rotation = BNRouteGuider.getInstance().GetCarRotateAngle().toFloat()

            // A heading in the range [0, 0.01) is raised to 0.01. Negative headings and headings
            // of 0.01 or more are kept as they are.
            if (mapStatus.rotation < isCarRotate && mapStatus.rotation >= 0) {
                mapStatus.rotation = isCarRotate
            }
            mapStatus.overlooking = 0

            val mCarPosInScreen = Bundle()

            // getVehicleInfo fills the bundle with the car's vehicle_stPosX/Y values. A false
            // return, or either coordinate equal to 0.0, sends the code to the last-known-location
            // fallback.
            val vehicleInfo = BNRouteGuider.getInstance().getVehicleInfo(mCarPosInScreen)
            val mStPosX = mCarPosInScreen.getDouble("vehicle_stPosX")
            val mStPosY = mCarPosInScreen.getDouble("vehicle_stPosY")

            if (!vehicleInfo || mStPosX == 0.0 || mStPosY == 0.0) {
                var gLBLocationPoint = LocationHelper.getLastPoint()
                // Because && binds tighter than ||, the manager's last location is used when the
                // helper has no point, or when its point is invalid and the manager has a
                // location.
                if (gLBLocationPoint == null ||
                    gLBLocationPoint.isValid().not() && LocationManager.getInstance()
                        .hasLocation()
                ) {
                    gLBLocationPoint = LocationManager.getInstance().lastLocation?.point
                }
                if (gLBLocationPoint != null) {
                    // The E6 longitude and latitude are divided by 100000 and then converted to
                    // Mercator centre coordinates.
                    val _position = CoordinateUtils.toMercator(
                        gLBLocationPoint.longitudeE6 / 100000.toDouble(),
                        gLBLocationPoint.latitudeE6 / 100000.toDouble()
                    )
                    mapStatus.centerX = _position.getDouble("MCx_D")
                    mapStatus.centerY = _position.getDouble("MCy_D")
                }
            } else {
                val _position = CoordinateUtils.toMercator(mStPosX, mStPosY)
                mapStatus.centerX = _position.getDouble("MCx_D")
                mapStatus.centerY = _position.getDouble("MCy_D")
            }

            // The window bounds are zeroed in place on the same map status object that is applied
            // below.
            val headingRect = mapStatus.winRound
            headingRect.left = 0
            headingRect.top = 0
            headingRect.right = 0
            headingRect.bottom = 0

            if (LogModule.PRO_NAV.isEnabled())
                LogModule.PRO_NAV.e(TAG, "setMapStatus -> $mapStatus")
            // The offset is pushed to the controller before setMapStatus applies the status with
            // an arc animation. Browse status is cleared afterwards.
            data.mapController?.setOffset(mapStatus.xOffset.toInt(), mapStatus.yOffset.toInt(), true)
            data.mapController?.setMapStatus(
                mapStatus,
                NMapController.AnimationType.eAnimationArc,
                0,
                false
            )
            BNRouteGuider.getInstance().setBrowseStatus(false)
        }
    }

    /**
     * 非导航状态视角
     */
    private fun applyNormalViewAngle(
        mCurrentOrientation: Int, data: UiContext?,
        extraArg: Bundle?
    ) {
        //非导航模式不做处理
    }

    companion object {
        private const val TAG = "RGFlipNaviViewAngle"

        private const val isCarRotate = 0.01f //车头朝上界定值

        // 导航过程偏移高度
        private const val LOOK_STATE_OFFSET = 130
        // 横屏时导航过程偏移高度
        private const val LOOK_STATE_OFFSET_LANDSCAPE = 100
        private const val ROUTEGUIDE_GROUND_VISION_STATE = 0
    }
}
