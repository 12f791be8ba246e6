/*
 * Keeps a lazily built status strip inside the bottom bar and passes view-model state and API
 * requests on to it. After its view is created, it calls API 5003 on RGNewBottomComponent. The
 * strip is built the first time API 10103 arrives, using the container that request supplies, and
 * its callbacks are attached then. Every observer and API handler reaches the strip through a
 * null-safe call, so updates that arrive before it exists are dropped. The strip's hide and show
 * listener sets MultiMapStatusViewModel's enabled flag and BottomBarViewModel's bottom visibility
 * to opposite values, and RGNewBottomComponent observes that enabled flag.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.abtest.model.AbTestModel
import com.baidu.navisdk.module.newguide.subviews.StatusSubView
import com.baidu.navisdk.module.pronavi.RGCallback
import com.baidu.navisdk.pronavi.data.BottomStatusData
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStatusViewModel
import com.baidu.navisdk.pronavi.data.vm.ProNavStatusVm
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteSwitchView
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 底部信息栏组件类
 */
class RGBottomBarStatusComponent(context: UiContext) :
    RGUiComponent<UiContext>(context) {

    /**
     * Null until API 10103 builds it. It is then reused for the component's lifetime, and no code
     * here sets it back to null.
     */
    private var subView: StatusSubView? = null


    /**
     * Runs from onCreateView, which can come before 10103 creates the sub view; in that case
     * subView is still null and the callbacks and listener are attached when 10103 creates it.
     */
    private fun setSubViewCallbacks() {
        subView?.setCallbacks(object : StatusSubView.Callback {
            // Pauses route guidance in every case, but pauses AbTestModel only when its mode is 1
            // or 2. Any other mode leaves it running.
            override fun onPause() {
                BNRouteGuider.getInstance().pauseRouteGuide()
                if (AbTestModel.getInstance()
                        .getMode() == 1
                    || AbTestModel.getInstance().getMode() == 2
                ) {
                    AbTestModel.getInstance().pause()
                }
            }

            // Resumes only route guidance. AbTestModel is resumed only by onContinue, so a pause
            // followed by onResume leaves it paused when its mode is 1 or 2.
            override fun onResume() {
                BNRouteGuider.getInstance().resumeRouteGuide()
            }

            override fun onContinue() {
                // Sends map action 3, records the "3.s.5" operation, resumes AbTestModel under the
                // same mode 1 or 2 check used by onPause, and then dispatches the voice-mode
                // continue event.
                uiContext.getMapViewController()
                    .handleAction(3, 0, 0,
                        null
                    )
                UserOpStatistics.getInstance().addOp("3.s.5", null, null, "")
                if (AbTestModel.getInstance()
                        .getMode() == 1
                    || AbTestModel.getInstance().getMode() == 2
                ) {
                    AbTestModel.getInstance().resume()
                }
                BehaviorRules.getInstance()
                    .dispatchEvent(VoiceModeEvent("asr_e_c_multi_route_continue"))
            }
        })
        subView?.setListener(object : StatusSubView.Listener {
            // Disables the multi-map status and shows the bottom bar. onShowStatusView does the
            // reverse, so the two flags stay opposite while either listener call is the last one
            // made.
            override fun onHideStatusView() {
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "onHideStatusView: ")
                }
                val viewModel = uiContext.getViewModel(
                    MultiMapStatusViewModel::class.java
                )
                if (viewModel != null) {
                    viewModel.setEnabled(false)
                }
                val bottomBarViewModel =
                    uiContext.getViewModel(
                        BottomBarViewModel::class.java
                    )
                if (bottomBarViewModel != null) {
                    bottomBarViewModel.setBottomVisible(true)
                }
            }

            override fun onShowStatusView() {
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "onShowStatusView: ")
                }
                // Calls API 7006 on RGNewQuitNaviComponent before enabling the multi-map status
                // and hiding the bottom bar.
                uiContext.getApiCenter()
                    .target("RGNewQuitNaviComponent")
                    .setCode(7006)
                    .call()
                val viewModel = uiContext.getViewModel(
                    MultiMapStatusViewModel::class.java
                )
                if (viewModel != null) {
                    viewModel.setEnabled(true)
                }
                val bottomBarViewModel =
                    uiContext.getViewModel(
                        BottomBarViewModel::class.java
                    )
                if (bottomBarViewModel != null) {
                    bottomBarViewModel.setBottomVisible(false)
                }
            }
        })
    }

    /**
     * Marks the ASR dialog as showing and builds a listener with the same continue and pause logic
     * as the strip callbacks. Only its pause path is run here, so showing the tip pauses route
     * guidance and then records the "3.s.c" operation.
     */
    private fun showRouteSwitchTip() {
        AsrController.getInstance().setDialogShowing(true)
        val routeSwitchListener =
            object : RouteSwitchView.Listener {
                override fun onDismiss() {}
                override fun onContinue() {
                    uiContext.getMapViewController()
                        .handleAction(3, 0, 0,
                            null
                        )
                    UserOpStatistics.getInstance().addOp("3.s.5", null, null, "")
                    if (AbTestModel.getInstance()
                            .getMode() == 1
                        || AbTestModel.getInstance().getMode() == 2
                    ) {
                        AbTestModel.getInstance().resume()
                    }
                    BehaviorRules.getInstance()
                        .dispatchEvent(VoiceModeEvent("asr_e_c_multi_route_continue"))
                }

                override fun onPause() {
                    BNRouteGuider.getInstance().pauseRouteGuide()
                    if (AbTestModel.getInstance()
                            .getMode() == 1
                        || AbTestModel.getInstance().getMode() == 2
                    ) {
                        AbTestModel.getInstance().pause()
                    }
                }
            }
        // Runs the same pause steps as the strip's pause callback: pauses route guidance, and
        // pauses AbTestModel when its mode is 1 or 2.
        routeSwitchListener.onPause()
        UserOpStatistics.getInstance().addOp("3.s.c", "", null, null)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The bottom bar's page (API 5003) holds the status strip and asks for it through 10103.
        uiContext.getApiCenter().target("RGNewBottomComponent").find(5003).call()
        setSubViewCallbacks()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun observeViewModels() {
        super.observeViewModels()

        uiContext.getViewModel(MultiMapStatusViewModel::class.java)?.let {
            // A null state is ignored. Any other state is passed to the strip's top-bar update.
            it.valueData.observe(this) { state ->
                state ?: return@observe
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "initLiveData: getTopBarStateModel = $state")
                }
                subView?.updateTopBarState(state)
            }
            // Only an explicit false hides the status, while null and true do nothing here.
            // RGNewBottomComponent reacts to the same lockedData value by showing its page on
            // true.
            it.lockedData.observe(this) { show ->
                if (show != null && !show) {
                    subView?.hideStatus()
                }
            }
        }
        uiContext.getViewModel(ProNavStatusVm::class.java)?.let { vm ->

            vm.getTipLevel().observe(this) { level ->
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "initLiveData: getStatusViewVisibleModel = $level")
                }

                subView?.updateVisibleState(level)

            }
            // true shows the route-switch tip, false dismisses control-manager view 143, and null
            // is ignored.
            vm.getMainVisible().observe(this) { show ->
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "initLiveData: getRouteSwitchViewModel = $show")
                }
                if (show != null) {
                    if (show) {
                        showRouteSwitchTip()
                    } else {
                        RGControlManager.getInstance().dismissView(143)
                    }
                }
            }
            vm.getSubVisible().observe(this) { show ->
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "initLiveData: getTempHideViewModel = $show")
                }
                // The value is used directly as a Boolean, with no null check: true calls tempHide
                // and false calls cancelTempHide.
                if (show) {
                    subView?.tempHide()
                } else {
                    subView?.cancelTempHide()
                }
            }

            vm.getBlueToothVisible().observe(this) { visible ->
                val logger = LogModule.PRO_NAV
                if (logger.isEnabled()) {
                    logger.print(logTag, "initLiveData: getStatusViewShowModel = $visible")
                }

                // Uses the same hideStatus call as a false lockedData value, so either source can
                // hide the strip, while only this observer calls show.
                if (visible) {
                    subView?.show()
                } else {
                    subView?.hideStatus()
                }

            }
        }
    }

    /**
     * Codes 10101 to 10107 are handled here and every other code goes to the superclass. 10101 and
     * 10102 show or remove the root view group and return no result.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiCode()) {
            10101 -> {
                rootViewGroup?.visibility = View.VISIBLE
                return null
            }

            10102 -> {
                rootViewGroup?.visibility = View.GONE
                return null
            }

            10103 -> {
                // The request must carry a ViewGroup under "root_view_group": a missing or
                // differently typed value makes the cast throw. The strip is returned under the
                // key "resultA".
                return ApiResult.obtain()
                    .put(
                        "resultA",
                        getOrCreateSubView(
                            api.get("root_view_group") as ViewGroup
                        )
                    )
            }

            10104 -> return ApiResult.obtain().setResult(this)
            // The result is null until the strip has been built, and likewise for 10106.
            10105 -> {
                return ApiResult.obtain()
                    .setResult(subView?.isTempVisible())
            }

            10106 -> {
                return ApiResult.obtain()
                    .setResult(subView?.isStatusHidden())
            }

            10107 -> {
                // "show_type" must be a Number, and the cast throws otherwise. A missing
                // "show_text" becomes an empty string and the callback may be null. For example,
                // type 3 with no text leads to showTiming("", callback).
                handleBottomStatusData(
                    BottomStatusData(
                        (api.get("show_type") as Number).toInt(),
                        api.get("show_text") as String?
                            ?: "",
                        api.get("show_callback") as RGCallback?
                    )
                )
                return null
            }
        }
        return super.handleApi(api)
    }

    /**
     * The container is used only on the first call. Later calls return the existing strip, even
     * when a different container is passed.
     */
    private fun getOrCreateSubView(container: ViewGroup): StatusSubView {
        if (subView == null) {
            subView = StatusSubView(
                uiContext,
                uiContext.getContext(),
                container,
                uiContext.getSubViewListener()
            )
            setSubViewCallbacks()
        }
        // Not null here, because the branch above assigned it whenever it was null.
        return subView!!
    }

    private fun handleBottomStatusData(bottomStatusData: BottomStatusData) {
        val logger = LogModule.PRO_NAV
        if (logger.isEnabled()) {
            logger.print(
                logTag,
                "handleProgressView: bottomStatusData = $bottomStatusData"
            )
        }
        // Type 1 shows static text, type 2 shows waiting, type 3 shows timing and type 4 hides the
        // progress. Any other type, and any call made before the strip exists, does nothing.
        when (bottomStatusData.showType) {
            1 -> subView?.showStatic(
                bottomStatusData.showText,
                bottomStatusData.loadingCallback
            )
            2 -> subView?.showWaiting()
            3 -> subView?.showTiming(
                bottomStatusData.showText,
                bottomStatusData.loadingCallback
            )
            4 -> subView?.hideProgress()
        }
    }

    override fun getName(): String {
        return "RGBottomBarStatusComponent"
    }
}
