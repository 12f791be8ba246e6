/*
 * Shows the current road name and a speed limit in a navigation UI container through one
 * RoadNameSubView, which is built in onCreate and rebuilt on each configuration change.
 * observeViewModels connects LiveData from the road-name, route-speed and multi-route view models
 * to that sub view, so changes to the show flag, the speed limit and the layout all reach it.
 * Lifecycle callbacks and onEvent show or hide the sub view, and every show goes through the same
 * show-flag check. Separately, entering a highway speaks the route's play text at most once per 24
 * hours, and the last play time is stored through BNSettingManager.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.comapi.tts.text.TtsTextBuilder
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.pronavi.data.RouteData
import com.baidu.navisdk.pronavi.data.model.EnterExitStateModel
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameVm
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic.RoadNameInfo
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RoadNameSubView
import com.baidu.navisdk.util.common.LogModule

/**
 * 当前道路名
 */
class RGNewRoadNameComponent(context: UiContext) :
    RGUiComponent<UiContext>(context), NavSearchCallback {

    override fun getComponentName(): String
        = "RGNewRoadNameComponent"
    override fun getContainerId(): Int
        = R.id.bnav_rg_cur_road_name_container

    /**
     * Set only by createSubView, and every use is a safe call, so calls made before onCreate do
     * nothing.
     */
    private var subView: RoadNameSubView? = null
    /**
     * Filled in observeViewModels and null until then, which makes curRoadName null and
     * isRoadNameEnabled true.
     */
    private var roadNameVM: CurRoadNameVm? = null
    private var multiRouteVM: MultiRouteTabVM? = null

    override fun onCreate() {
        super.onCreate()
        createSubView()
    }

    override fun onDestroy() {
        super.onDestroy()
        subView?.destroy()
    }

    override fun observeViewModels() {
        roadNameVM = context.getViewModel(CurRoadNameVm::class.java)
        multiRouteVM = context.getViewModel(MultiRouteTabVM::class.java)
        roadNameVM?.apply {
            context.getViewModel(RouteSpeedVM::class.java)?.speed?.observe(this@RGNewRoadNameComponent) {
                // A missing speed value, or a missing speed limit, sets a limit of 0.
                subView?.setSpeedLimit(it?.speedLimit ?: 0)
            }
            // 当showRoadNameFlag（界面显示的总开关）变化时，显示或者隐藏道路名
            getShowRoadNameFlag().observe(this@RGNewRoadNameComponent) {
                // A null flag value counts as off here.
                if (it == true) {
                    subView?.show(curRoadName)
                } else {
                    subView?.hide()
                }
            }
        }

        multiRouteVM?.observeXdWakeUp()?.observe(this) {
            // The layout is refreshed only while the context is active; a wake-up signal that
            // arrives while inactive is not replayed later.
            if (context.isActive()) {
                subView?.updateLayout()
            }
        }

        // 进入高速时播报
        context.getDataModel(EnterExitStateModel::class.java)?.let { model ->
            model.stateLiveData.observe(this) {
                // The guide data is read each time the state fires, not once when observing
                // starts.
                val routeData: RouteData? = model.guideData
                val playText = routeData?.playText
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(tag,
                        "RGHighwayM state: " + it + ", playText: [" + playText + "]")
                }
                if (it == EnterExitStateModel.EnterExitState.ENTER) {
                    if (!playText.isNullOrBlank()) {
                        val curTime = System.currentTimeMillis()
                        val ttsPlayTime = BNSettingManager.getHighwayPlayTtsTime()
                        // The window is 86,400,000 ms. If the stored time is T, an ENTER at T+23h
                        // only logs, while one at T+25h plays and stores the new time. The stored
                        // time changes only when text is actually played, and blank text never
                        // touches it.
                        if (curTime - ttsPlayTime > 24 * 60 * 60 * 1000) { //小于24小时不语音播报
                            val buildPlayText = TtsTextBuilder(
                                playText
                            ).setForcePlay(true).build()
                            TTSPlayerControl.playTTS(buildPlayText)
                            BNSettingManager.putHighwayPlayTtsTime(curTime)
                        } else {
                            if (LogModule.PRO_NAV.isLoggable()) {
                                LogModule.PRO_NAV.e(tag,
                                    "RGHighwayM:\u64ad\u62a5\u95f4\u9694\u5c0f\u4e8e24\u5c0f\u65f6\uff0c\u4e0d\u64ad\u62a5")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read through the getter on every use, so each show passes the view model's latest name.
     */
    private val curRoadName: String?
        //获取当前的道路名
        get() = roadNameVM?.getCurRoadName()

    private fun createSubView() {
        subView =
            RoadNameSubView(
                context,
                context.getActivity(),
                rootViewGroup,
                context.getSubViewListener()
            )
        subView?.attach(container)
    }

    // 判断showRoadNameFlag（界面显示的总开关）的值
    private fun isRoadNameEnabled(): Boolean {
        // No view model or no flag LiveData counts as enabled, but a LiveData whose value is null
        // counts as disabled.
        return roadNameVM?.getShowRoadNameFlag()?.let { it.value == true } ?: true
    }

    override fun onShow() {
        super.onShow()
        if (isRoadNameEnabled()) {
            subView?.show(curRoadName)
        }
    }

    override fun onHide() {
        super.onHide()
        subView?.hide()
    }

    override fun onEvent(event: String?, subEvent: String?, extras: Bundle?) {
        super.onEvent(event, subEvent, extras)
        // event and subEvent are matched separately, so one call can trigger both blocks, for
        // example an "EnlargeRoadmap" event together with an "EnlargeRoadmap" subEvent.
        when (event) {
            "EnlargeRoadmap" -> {
                if (context.mode == 2) {
                    subView?.onEnlargeRoadmapEvent()
                }
            }
        }
        when (subEvent) {
            "NaviReady", "ArriveDest", "NearbySearch", "DynamicLayer", "BrowseMap" -> {
                subView?.hide()
            }

            "Highway", "SimpleGuide" -> {
                if (isRoadNameEnabled()) {
                    subView?.show(curRoadName)
                }
            }

            "IndoorPark" -> {
                // An "IndoorPark" subEvent hides the view unless the event is "IndoorParkBrowse".
                if (event != "IndoorParkBrowse") {
                    subView?.hide()
                }
            }

            "Voice" -> {
                subView?.hide() // 语音播放过程中不显示
            }

            "EnlargeRoadmap" -> {
                // The view is shown first, and only then told about the change, when the mode is
                // 2.
                if (isRoadNameEnabled()) {
                    subView?.show(curRoadName)
                }
                if (context.mode == 2) {
                    subView?.onEnlargeRoadmapChanged()
                }
            }
        }
    }

    override fun getViews(): Array<View>? = subView?.getViews()

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getRequestCode()) {
            11111 -> {
                // Code 11111 returns the sub view itself, which may be null; every other code
                // returns null.
                return ApiResult.create().withData(subView)
            }
        }
        return null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        subView?.onVisibilityChanged(visible)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The old view is destroyed before the field is replaced. The new one starts without the
        // old speed limit or visibility, so refreshSubView applies them again.
        subView?.destroy()
        createSubView()
        subView?.updateLayout()
        refreshSubView()
    }

    override fun onPause() {
        super.onPause()
        subView?.onPause()
    }

    private fun refreshSubView() {
        subView?.apply {
            // Reads the current speed value directly instead of waiting for the observer to fire
            // again.
            val speedLimit = context.getViewModel(RouteSpeedVM::class.java)?.speed?.value?.speedLimit ?: 0
            setSpeedLimit(speedLimit)
            if (isRoadNameEnabled()) {
                show(curRoadName)
            } else {
                hide()
            }
        }
    }
}
