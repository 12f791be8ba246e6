/*
 * Reacts to navigation UI events and API requests by lazily creating a scale-and-logo view inside
 * the container view, then refreshing its scale, switching its view mode or hiding it. Scale
 * refreshes and mode switches go both to the view and to the ScaleLogoViewModel taken from the UI
 * context, so the two follow the same mode. Only ensureScaleView creates the view, so events such
 * as "Colladamap" or "BrowseMap" that arrive before any creating event reach only the view model.
 * The last car-logo mode from API 10003 is kept and reapplied on configuration change, and
 * onDestroy releases the view and clears the reference.
 */
package com.baidu.navisdk.pronavi.ui.logo

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.vm.view.ScaleLogoViewModel
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.ScaleLogoView
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig
import com.baidu.navisdk.util.common.LogModule

class RGScaleLogoComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Stays null until one of the creating events or API ids arrives, and is set back to null in
     * onDestroy, so every use goes through a safe call.
     */
    private var scaleView: ScaleLogoView? = null

    /**
     * 车标朝向
     */
    private var viewMode: Int = 0
    override fun createContainerView(index: Int, view: View): ViewGroup? {
        super.createContainerView(index, view)
        // The passed view itself becomes the container when it is a ViewGroup; any other view
        // gives null.
        return view as? ViewGroup
    }

    override fun onEvent(type: String?, event: String?, bundle: Bundle?) {
        super.onEvent(type, event, bundle)
        when (event) {
            // 简单引导
            "SimpleGuide",
            // 路径规划
            "NaviReady",
            // 语音界面
            "Voice" -> {
                // These entry events are among the few that build the view, so it is ensured
                // before the scale refresh; mode 1 is applied after that.
                ensureScaleView()
                updateScale()
                switchScaleViewMode(1)
            }
            // 高速
            "Highway" -> {
                ensureScaleView()
                updateScale()
            }
            // 欣赏地图
            "Colladamap" -> {
                // While the nav state is "NAV_STATE_OPERATE" the whole event is dropped, so no
                // scale refresh happens.
                if ("NAV_STATE_OPERATE" == RouteGuideConfig.getInstance().getNavState()) {
                    return
                }
                updateScale()
            }
            // 放大全程
            "EnlargeRoadmap" -> {
                // Unlike "Colladamap", the operate state here skips only the scale refresh; mode 1
                // is still applied.
                if ("NAV_STATE_OPERATE" != RouteGuideConfig.getInstance().getNavState()) {
                    updateScale()
                }
                switchScaleViewMode(1)
            }
            // 浏览地图
            "BrowseMap" -> {
                // A true result means the event is ignored, so mode 2 is switched only for the
                // bundles that isBrowseMapEvent lets through.
                val shouldIgnore = isBrowseMapEvent(type, bundle)
                if (shouldIgnore) {
                    return
                }
                switchScaleViewMode(2)
                // The scale is refreshed only while ASR is running; otherwise only the mode
                // changes.
                if (AsrManager.getInstance().isRunning()) {
                    updateScale()
                }
            }
            // 发起语音后搜索
            "NearbySearch" -> {
                switchScaleViewMode(2)
                if (AsrManager.getInstance().isRunning()) {
                    updateScale()
                }
            }
            // 浏览图层
            "DynamicLayer" -> {
                switchScaleViewMode(2)
                // Mode 2 reaches both view and view model before the hide, and the hide acts on
                // the view alone.
                hideScaleAndLogo()
            }
            // 到达目的地
            "ArriveDest",
            // 进入室内停车场
            "IndoorPark"
            -> {
                hideScaleAndLogo()
            }
            else -> {}
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        scaleView?.onVisibleChanged(visible)
    }

    override fun onDestroy() {
        super.onDestroy()
        scaleView?.onDestroy()
        scaleView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The layout is updated for the new orientation first, then the stored viewMode is set
        // again, so a mode from API 10003 is still in effect after rotation.
        scaleView?.onOrientationChanged(containerView, orientation)
        scaleView?.setCarLogoMode(viewMode)
        // 修改浏览态视图
        checkAndSwitchScaleViewState()
    }

    // 浏览地图事件中，无参数或既非横竖屏切换也非退出语音态时忽略
    private fun isBrowseMapEvent(type: String?, bundle: Bundle?): Boolean {
        // Any type other than "BrowseMap" gives false. With "BrowseMap": a null bundle gives true
        // and the event is ignored. A bundle holding "orientation_change" gives false and the
        // event is handled. A bundle without that key and without "run_event" falls back to "",
        // which differs from the compared string, so the event is ignored.
        var shouldIgnore = false
        if (type == "BrowseMap") {
            shouldIgnore =
                if (bundle == null) {
                    true
                } else {
                    !bundle.containsKey("orientation_change")
                            && bundle.getString(
                        "run_event",
                        ""
                    ) != "\u9000\u51fa\u8bed\u97f3\u6001"
                }
        }
        return shouldIgnore
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "execute: $api")
        }
        // Ids 1000001 and 1000002 create the view and refresh it, and 10001 only refreshes. Ids
        // 10002 to 10004 read "paramA" as an int. Every handled id returns null, and any other id
        // is passed to super.
        return when (api.getApiId()) {
            1000001, 1000002 -> {
                ensureScaleView()
                updateScale()
                null
            }

            10001 -> {
                updateScale()
                null
            }

            10002 -> {
                switchNearbySearchMode(api.getInt("paramA"))
                null
            }

            10003 -> {
                // Stored so that onConfigurationChanged can apply it again later.
                viewMode = api.getInt("paramA")
                scaleView?.setCarLogoMode(viewMode)
                null
            }

            10004 -> {
                switchScaleViewMode(api.getInt("paramA"))
                null
            }

            else -> super.handleApi(api)
        }
    }

    // 确保伸缩view存在
    private fun ensureScaleView() {
        // 创建scale view
        if (scaleView == null) {
            scaleView = ScaleLogoView(uiContext.getContext(), uiContext, containerView)
        }
    }

    // 更新比例尺
    private fun updateScale() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "updateScale: ")
        }
        scaleView?.updateScale()
        // If the UI context holds no such view model, only the view is updated.
        val scaleLogoViewModel = uiContext.getViewModel(ScaleLogoViewModel::class.java)
        scaleLogoViewModel?.updateScale()
    }

    /**
     * 附近搜索模式切换,隐藏/显示车标，比例尺，logo
     */
    private fun switchNearbySearchMode(hide: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "nearbySearchSwitchMode: $hide")
        }

        scaleView?.switchNearbySearchMode(hide)
        val scaleLogoViewModel = uiContext.getViewModel(ScaleLogoViewModel::class.java)
        scaleLogoViewModel?.switchNearbySearchMode(hide)
    }

    // 切换状态，隐藏/显示车标，比例尺，logo
    private fun switchScaleViewMode(model: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "switchScaleViewMode: $model")
        }
        scaleView?.switchViewMode(model)
        val scaleLogoViewModel = uiContext.getViewModel(ScaleLogoViewModel::class.java)
        scaleLogoViewModel?.switchViewMode(model)
    }

    /**
     * 隐藏车标，比例尺，logo
     */
    private fun hideScaleAndLogo() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "hideScaleLevelAndLogo ")
        }

        // Only the view is hidden; the view model is not told.
        this.scaleView?.hide()
    }


    // 检查伸缩view状态
    private fun checkAndSwitchScaleViewState() {
        // 切换地图状态
        if (uiContext.isInState("BrowseMap")) {
            // 浏览地图
            switchScaleViewMode(2)
        }
    }

    override fun getComponentName(): String {
        return "RGScaleLogoComponent"
    }
}
