/*
 * Landscape in-car variant of the multi-map component. It places the second map container at a
 * fixed top-left position, with sizes taken from a MultiMapLayout, and resizes it when the guide
 * panel height changes. The layout object set in init supplies widths, heights, margins, corner
 * radii and the background. Other components get a SecondMapCallback through API id 30001. The
 * guide panel calls changeContainerHeight on it, which resizes only when the multi-map state is
 * split and the container was last recorded as visible. secondMapVisible starts true and is only
 * changed by onContainerVisibilityChanged.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateViewModel
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RGICarMultiMapComponent(uiContext: UiContext) : RGMultiMapComponent(uiContext) {

    /**
     * Lazy single instance, so every 30001 request returns the same callback, which holds a
     * reference back to this component.
     */
    private val secondMapCallback by lazy { SecondMapCallback(this) }
    private var secondMapVisible = true
    /**
     * Written by layoutFullScreen and used only for logging; updateSecondMapHeight does not change
     * it.
     */
    private var secondMapHeight = 0

    /**
     * 多动态区初始化
     */
    init {
        // Replaces the inherited secondMapSize with a layout built from the shadow drawable and
        // the landscape background drawable; every size and margin below is read from it.
        secondMapSize = (
            MultiMapLayout(
                uiContext,
                context.applicationContext,
                R.drawable.nsdk_rg_hd_view_shadow,
                R.drawable.bnav_icar_map_view_land_bg
            )
        )
    }

    /**
     * Always true; it is not an override here.
     */
    fun supportsSecondMap(): Boolean {
        return true
    }

    override fun layoutFullScreen() {
        val secondMapContainer = secondContainer
        // If the container is missing or its params are not FrameLayout.LayoutParams, nothing is
        // changed or logged.
        val params = secondMapContainer?.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            // The false argument is passed throughout, the same flag used below to pick the
            // landscape background.
            params.width = secondMapSize.getMapWidth(false)
            params.height = secondMapSize.getMapHeight(false)
            // 第二动态区的高度
            secondMapHeight = params.height
            // 底导放大图
            params.gravity = Gravity.START or Gravity.TOP
            // With START|TOP gravity, topMargin and leftMargin fix the position. Clearing
            // bottomMargin drops any value left from another layout.
            params.bottomMargin = 0
            params.topMargin = secondMapSize.getLandMapTop()
            params.leftMargin = secondMapSize.getLandMapLeft()
            if (secondContainer != null) {
                ViewUtil.setBackgroundRes(
                    secondContainer,
                    secondMapSize.getBackgroundRes(false)// 横版（底导放大图）的第二动态区背景描边 bnav_icar_map_view_land_bg
                )
            }
            // 7dp padding on all four sides keeps the map content inside the stroked background.
            val padding =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_7dp)
            secondContainer?.setPadding(padding, padding, padding, padding)
            secondContainer?.requestLayout()
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(tag, "setLandSecondMapLayout: $secondMapHeight")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 扩展子通信接口
     */
    override fun handleApi(api: ApiRequest): ApiResult {
        // The inner return leaves the function directly from the first branch, so 30001 always
        // yields the callback. Every other id goes to the base class.
        return if (api.getApiId() == 30001) {
            // 获取引导面板回调
            return ApiResult.obtain().setResult(secondMapCallback)
        } else {
            super.handleApi(api)
        }
    }

    /**
     * Portrait and landscape corner radii both come from secondMapSize.
     */
    override fun createDefaultParams(): D2MapRadiusParams {
        return D2MapRadiusParams(
            secondMapSize.getPortRadius(),
            secondMapSize.getLandRadius()
        )
    }

    private fun isSplit(): Boolean =
        uiContext.getViewModel(MultiMapStateViewModel::class.java)?.isSplit() == true

    private fun updateSecondMapHeight(
        minHeight: Int,
        guidePanelHeight: Int,
        viaHeight: Int,
        needChangeMapLayoutHeight: Boolean,
    ) {
        val container = secondContainer
        // A hidden container keeps its last size until it is visible again and the next panel
        // change arrives.
        if (container == null || !secondMapVisible) {
            return
        }
        val params = container.layoutParams as? FrameLayout.LayoutParams ?: return
        // viaHeight is added in both branches. Example: minHeight 120, guidePanelHeight 260,
        // viaHeight 40. With the flag true, height and top are calculated from 160; with it false,
        // from 300.
        if (needChangeMapLayoutHeight) {
            // 按minHeight计算
            params.height =
                secondMapSize.calcMapHeight(false, minHeight + viaHeight)
            params.topMargin =
                secondMapSize.calcLandMapTop(minHeight + viaHeight)
        } else {
            // 按guidePanelHeight计算
            params.height =
                secondMapSize.calcMapHeight(
                    false,
                    guidePanelHeight + viaHeight
                )
            params.topMargin =
                secondMapSize.calcLandMapTop(guidePanelHeight + viaHeight)
        }
        // The params object is the container's own, so the new values take effect on this layout
        // pass.
        secondContainer?.requestLayout()
    }

    /**
     * 引导面板回调，用于调整第二动态区
     */
    class SecondMapCallback(private val component: RGICarMultiMapComponent) : GuidePanelHelper {

        override fun changeContainerHeight(
            minHeight: Int,
            guidePanelHeight: Int,
            viaHeight: Int,
            needChangeMapLayoutHeight: Boolean,
        ) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(
                    component.tag,
                    "changeSecondMapViewContainerHeight: $viaHeight, $needChangeMapLayoutHeight, ${component.secondMapVisible}, ${component.isSplit()}"
                )
            }
            // When the state is not split, panel height changes leave the second map untouched.
            if (component.isSplit()) {
                // 只改变第二动态区高度
                component.updateSecondMapHeight(
                    minHeight,
                    guidePanelHeight,
                    viaHeight,
                    needChangeMapLayoutHeight
                )
            }
        }

        override fun onVisibilityChanged(show: Boolean) {
            // 不需要额外处理，交给默认实现
            super.onVisibilityChanged(show)
        }

        override fun onDisplayChanged(show: Boolean) {
            // 不需要额外处理，交给默认实现
            super.onDisplayChanged(show)
        }

        override fun onContainerVisibilityChanged(visible: Boolean) {
            super.onContainerVisibilityChanged(visible)
            // 记录第二动态区是否可见
            val container = component.secondContainer
            // A null container, or one that is INVISIBLE or GONE, records false, and
            // updateSecondMapHeight then returns early.
            component.secondMapVisible = container != null && container.visibility == View.VISIBLE
        }
    }
}
