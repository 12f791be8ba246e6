/*
 * Keeps the guidance map mode in step with two LiveData sources: the settings map mode and the
 * multi-map (split/3D) state. On start both are observed with this component as the lifecycle
 * owner. A settings change causes a full refresh unless split mode is on outside Fullview. A
 * multi-map change moves only the car-logo offset when going between SPLIT and D3, and otherwise
 * does a full refresh. The refresh treats mode 2 as North2D and mode 1 as Car3D by caching that
 * back state in RouteGuideFSM and then calling RouteGuideController; other modes change nothing.
 */
package com.baidu.navisdk.pronavi.ui.mapmode

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteGuideSettingsVM
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.LogModule

class RGMapModeComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Fetched once at construction. If it is null, the multi-map state is not observed and the
     * split check counts as not split.
     */
    private val viewModel = context.getViewModel(MultiMapStateViewModel::class.java)
    override fun onStart() {
        super.onStart()
        //注册地图模式监听
        uiContext.getViewModel(RouteGuideSettingsVM::class.java)?.modeLiveData
            ?.observe(this) { handleMapModeChange(it) }
        viewModel?.typeStateData?.observe(this) {
            // The mode is read from RouteGuideManager when the change arrives; it does not come
            // from the observed value.
            val mapMode = RouteGuideManager.getInstance().getMapMode()
            handleMultiMapStateChange(mapMode, it)
        }
    }

    /**
     * 处理地图模式变化
     */
    private fun handleMapModeChange(mapMode: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "handleMapModeChange: $mapMode")
        }
        // 非全览态时，分屏态忽略
        if (RouteGuideFSM.getInstance().getTopState() != "Fullview") {
            if (viewModel?.isSplitMode() == true) {
                return
            }
        }
        refreshSettings(mapMode)
    }

    /**
     * 处理分屏3d切换
     */
    private fun handleMultiMapStateChange(
        mapMode: Int,
        it: MultiMapStateModel.MultiMapTypeState
    ) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                tag,
                "handleMultiMapStateChange: $mapMode, $it"
            )
        }
        // 全览态忽略
        if (RouteGuideFSM.getInstance().isTopState("Fullview")) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    tag,
                    "handleMultiMapStateChange cur fsm: ${RouteGuideFSM.getInstance().getTopState()}, ${RouteGuideFSM.getInstance().getTopState()}"
                )
            }
            return
        }
        // Multi-map changes are also ignored while the UI context is in the NearbySearch or
        // DynamicLayer state.
        if (uiContext.isInState("NearbySearch", "DynamicLayer")) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    tag,
                    "handleMultiMapStateChange cur fsm: ${RouteGuideFSM.getInstance().getTopState()}, ${RouteGuideFSM.getInstance().getTopState()}"
                )
            }
            return
        }

        // Example: lastState SPLIT and state D3 lead only to an offset update. A move from or to
        // any other state leads to a full refresh.
        if ((it.lastState == MultiMapState.SPLIT || it.lastState == MultiMapState.D3)
            && (it.state == MultiMapState.SPLIT || it.state == MultiMapState.D3)
        ) {
            updateCarLogoOffset(mapMode)
        } else {
            refreshSettings(mapMode)
        }
    }

    /**
     * 刷新地图模式
     */
    private fun refreshSettings(mapMode: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("$tag:", "refreshSettingsChange: mapMode = $mapMode")
        }
        when (mapMode) {
            2 -> {
                // The user full-view flag is cleared and the back state is cached before
                // onMapModeSwitch is called.
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                RouteGuideFSM.getInstance().cacheBackMapState("North2D")
                RouteGuideController.getInstance().onMapModeSwitch()
            }

            1 -> {
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                RouteGuideFSM.getInstance().cacheBackMapState("Car3D")
                RouteGuideController.getInstance().onMapModeSwitch()
            }

            else -> {}
        }
    }

    /**
     * 更新车标偏移量
     */
    private fun updateCarLogoOffset(mapMode: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                tag,
                "updateCarLogoOffset: $mapMode"
            )
        }
        // Mode 2 uses the North2D offset with false as its first argument, and mode 1 uses the
        // Car3D offset. Any other mode gives null, which leaves the car-logo offset unchanged.
        val offset: Pair<Int, Int>? = when (mapMode) {
            2 -> {
                RGStateNorth2D.getXYOffset(false, uiContext)
            }

            1 -> {
                RGStateCar3D.getXYOffset(uiContext)
            }

            else -> null
        }
        if (offset != null) {
            BNMapController.getInstance()
                .setCarLogoOffsetXY(offset.first!!, offset.second!!, true)
        }
    }

    override fun getComponentName(): String {
        return "RGMapModeComponent"
    }
}
