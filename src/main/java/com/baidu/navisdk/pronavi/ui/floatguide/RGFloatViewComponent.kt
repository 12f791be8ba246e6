/*
 * Shows and hides the route-guidance float view as lifecycle callbacks and page events arrive.
 * onShow tries to show it only while navigating, through a chain of early-return checks in
 * showFloatViewIfNeeded. onHide, onDestroy, onReset and the arrive-destination and indoor-park
 * events all hide it. One RGMMFloatView is created on first show and kept until onReset drops it.
 */
package com.baidu.navisdk.pronavi.ui.floatguide

import android.os.Bundle
import android.provider.Settings
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.module.pronavi.model.RGFloatViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMFloatView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 *
 * 悬浮窗
 *
 */
class RGFloatViewComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Created on first successful show and reused across hide/show cycles; only onReset sets it
     * back to null.
     */
    private var floatView: RGMMFloatView? = null

    override fun getName(): String = "RGFloatViewComponent"

    override fun onShow() {
        super.onShow()
        // 仅在导航中添加RG悬浮窗
        if (RouteGuideManager.getInstance().isNavigating()) {
            showFloatViewIfNeeded()
        }
    }

    override fun onHide() {
        super.onHide()
        hideFloatView()
    }

    override fun onEvent(action: String?, eventType: String?, msgObj: Bundle?) {
        super.onEvent(action, eventType, msgObj)
        // Events are matched by the state the page comes to; arriving at the destination or indoor
        // parking hides the float view.
        when (eventType) {
            "ArriveDest", "IndoorPark" -> {
                hideFloatView()
            }
        }
    }

    override fun onReset() {
        super.onReset()
        try {
            hideFloatView()
            // Clearing the reference after hiding means the next show that passes every check
            // builds a new float view instead of reusing this one.
            floatView = null
        } catch (e: Exception) {
            LogUtil.e(TAG, "reset hideRGFloatView e:" + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideFloatView()
    }

    /**
     * 仅在导航中添加RG悬浮窗
     */
    private fun showFloatViewIfNeeded() {
        // Each check returns early, so the view needs sharing off, a non-zero guide mode, active
        // navigation, no arrive-destination state, no indoor parking and no user close.
        if (BaseShareControl.isSharing()) {
            return
        }

        if (RouteGuideUtil.getGuideMode() == 0) {
            return
        }

        // 非导航态不展示悬浮窗
        if (!RouteGuideManager.getInstance().isNavigating()) return

        //到达目的地的过程中不展示
        if (BaseShareControl.isInState("ArriveDest")) {
            return
        }
        //室内停车不展示
        if (IndoorParkController.getInstance().isIndoorParking()) {
            return
        }

        //判断悬浮窗功能开关是否开启
        if (!NaviFunction.FUNC_FLOAT_SETTING.isEnabled() && NavSdkUtils.isSdkMode()) {
            // Reached only in SDK mode; outside SDK mode the feature switch does not block the
            // view.
            LogUtil.e(TAG, "FUNC_FLOAT_SETTING = false!")
            return
        }

        if (RGFloatViewModel.hasClosedFloatView) {
            if (LogModule.PRO_NAV.isOpen()) {
                LogModule.PRO_NAV.e(TAG, "showRGFloatViewIfNeeded: hasClosedFoatView")
            }
            return
        }

        // The view is created and shown only when RouteGuideManager already reports the float view
        // as showing; otherwise floatView is left untouched.
        if (RouteGuideManager.getInstance().isFloatViewShowing()) {
            //检查悬浮窗权限，没有权限则不展示
            if (!AccountHelper.hasPermission(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) && NavSdkUtils.isSdkMode()) {
                // In SDK mode a missing overlay permission records a user-op statistic and stops
                // here; outside SDK mode the permission result is ignored.
                UserOpStatistics.getInstance().add("3.x.6")
                if (LogModule.PRO_NAV.isOpen()) {
                    LogModule.PRO_NAV.e(TAG, "showRGFloatView success has no permission")
                }
                return
            } else {
                if (LogModule.PRO_NAV.isOpen()) {
                    LogModule.PRO_NAV.e(TAG, "showRGFloatView success has permission")
                }
            }
            //查询悬浮窗开关是否开启
            if (!BNCommSettingManager.getInstance().getPrefFloatSwitch() && NavSdkUtils.isSdkMode()) {
                return
            }

            if (floatView == null) {
                floatView = RGMMFloatView()
            }

            floatView?.show()
        }

    }

    private fun hideFloatView() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG, "hideRGFloatView : ${floatView == null}")
        }
        // Calling this before any show, or twice, does nothing; the reference is kept so a later
        // show reuses it.
        if (floatView?.isShowing() == true) {
            floatView?.hide()
        }
    }
}
