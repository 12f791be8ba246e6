/*
 * Default navigation page that picks its logic and UI frames by vehicle type and forwards page
 * events to the frame now shown. Both factories run from BaseNaviPage.onCreate, logic first, and
 * read the same route params: a new-energy route wins over any vehicle type, type 3 gives truck, 2
 * motorcycle and anything else car. Observer updates, state events, bundle-driven state switches
 * and foreground changes go to the stack head when it is an RGUiFrame, falling back to the initial
 * UI frame. A flip-device outer screen frame can be pushed on top and later unwound with the
 * default-screen calls. The page API handler is registered in onStart and removed in onDestroy.
 */
package com.baidu.navisdk.pronavi.page

import android.os.Bundle
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.base.BNObservable
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.dynamicui.DynamicUiCenter
import com.baidu.navisdk.module.pronavi.model.RGModel as RouteGuideParams
import com.baidu.navisdk.pageframe.store.PageLogicStore
import com.baidu.navisdk.pageframe.store.PageUiStore
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.car.CarUiContext
import com.baidu.navisdk.pronavi.car.logic.RGCarLogicFrame
import com.baidu.navisdk.pronavi.car.ui.RGCarUiFrame
import com.baidu.navisdk.pronavi.logic.RGLogicContextImpl as RGLogicContext
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext as RGBaseLogicContext
import com.baidu.navisdk.pronavi.motor.MotorUiContext
import com.baidu.navisdk.pronavi.motor.logic.RGMotorLogicFrame
import com.baidu.navisdk.pronavi.motor.ui.RGMotorUiFrame
import com.baidu.navisdk.pronavi.newenergy.NewEnergyLogic
import com.baidu.navisdk.pronavi.newenergy.logic.RGNewEnergyLogicFrame
import com.baidu.navisdk.pronavi.newenergy.ui.RGNewEnergyUiFrame
import com.baidu.navisdk.pronavi.smallscreen.flipdevice.RGSmallScreenCarUiFrame
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame
import com.baidu.navisdk.pronavi.state.RGUiStateFrame
import com.baidu.navisdk.pronavi.truck.RGTruckFrame as TruckUiContext
import com.baidu.navisdk.pronavi.truck.logic.RGTruckLogicFrame
import com.baidu.navisdk.pronavi.truck.ui.RGTruckUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogModule

/**
 * 默认页面
 *
 * @see BaseNaviPage
 * @see com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
 */
open class DefaultNaviPage : BaseNaviPage<RGUiStateFrame<*>, RGBaseLogicFrame>(), RGPage {
    /**
     * Route params, sub view and container are only read in this class, by both factories during
     * onCreate, so they must be set before it; null params make both factories take the car branch
     * with vehicle type 1.
     */
    @JvmField
    protected var routeParams: RouteGuideParams? = null

    @JvmField
    protected var routeSubView: RouteGuideSubView? = null

    @JvmField
    protected var containerLayout: FrameLayout? = null

    /**
     * 创建翻转设备外屏的ui协调器
     */
    private fun createSmallScreenFrame(bundle: Bundle?): RGUiStateFrame<*> {
        // Needs the activity stored by onCreate. The frame gets its own DataCenter and PageUiStore
        // but shares the page's params, sub view, container and logic frame.
        val activity = getActivity()!!
        val dataCenter = DataCenter.create()
        val h = routeParams
        val routeBuildManager = routeSubView
        val r = PageUiStore()
        val containerLayout = this.containerLayout
        val c = getLogicFrame()
        val uiContext = SmallScreenFrame(
            activity,
            dataCenter,
            h,
            routeBuildManager,
            r,
            containerLayout,
            c
        )
        val smallScreenUiFrame = RGSmallScreenCarUiFrame(uiContext, this.containerLayout, bundle)
        // Modules are initialised before the frame is handed to switchUiFrame, which then creates,
        // starts and resumes it.
        smallScreenUiFrame.initModules()
        return smallScreenUiFrame
    }

    /**
     * 创建ui协调器
     */
    override fun createUiFrame(): RGUiStateFrame<*> {
        // Example: isNewEnergy true with vehicle type 3 still builds the new-energy frame, because
        // that check comes first; type 1 or any unlisted value builds the car frame.
        val isNewEnergy = routeParams?.isNewEnergy() ?: false
        val vehicleType = routeParams?.getVehicleType() ?: 1

        val rUiFrame: RGDefaultBaseUiFrame<*> = if (isNewEnergy) {
            // 新能源
            val activity = getActivity()!!
            val dataCenter = DataCenter.create()
            val params = this.routeParams
            val subView = this.routeSubView
            val store = PageUiStore()
            val layout = this.containerLayout
            // The logic frame is already set here because onCreate builds it before calling this
            // factory.
            val c = getLogicFrame()
            val uiContext = NewEnergyLogic(
                activity,
                dataCenter,
                params,
                subView,
                store,
                layout,
                c
            )

             RGNewEnergyUiFrame(
                uiContext,
                this.containerLayout
            )
        } else if (vehicleType == 3) {
            // 货车
            val uiContext = TruckUiContext(
                getActivity()!!,
                DataCenter.create(),
                this.routeParams,
                this.routeSubView,
                PageUiStore(),
                this.containerLayout,
                getLogicFrame()
            )
            RGTruckUiFrame(
                uiContext,
                this.containerLayout
            )
        } else if (vehicleType == 2) {
            // 摩托车
            val uiContext = MotorUiContext(
                getActivity()!!,
                DataCenter.create(),
                this.routeParams,
                this.routeSubView,
                PageUiStore(),
                this.containerLayout,
                getLogicFrame()
            )
            RGMotorUiFrame(
                uiContext,
                this.containerLayout
            )
        } else {
            // 汽车
            val uiContext = CarUiContext(
                getActivity()!!,
                DataCenter.create(),
                this.routeParams,
                this.routeSubView,
                PageUiStore(),
                this.containerLayout,
                getLogicFrame()
            )
            RGCarUiFrame(
                uiContext,
                this.containerLayout
            )
        }
        // The state machine is set up before the frame is pushed and before onCreateView calls its
        // create().
        rUiFrame.initStateMachine()

        return rUiFrame
    }

    /**
     * 导航过程中，收到事件推送处理
     */
    override fun dispatchEvent(event: String) {
        // Events reach the current frame's state context; nothing happens when it has none.
        getCurrentRGUiFrame()?.let {
            it.stateContext?.onEvent(event)
        }
    }

    /**
     * 状态机切换
     */
    open fun applyBundle(bundle: Bundle?) {
        // Switches the state of the current frame only, not of frames below it.
        getCurrentRGUiFrame()?.switchState(bundle)
    }

    /**
     * 创建逻辑协调器
     */
    override fun createLogicFrame(): RGBaseLogicFrame {
        val isNewEnergy = routeParams?.isNewEnergy() ?: false
        // Each branch builds the same logic context, with a fresh DataCenter and PageLogicStore
        // and this special-screen flag; only the frame class differs, using the same precedence as
        // createUiFrame so the two frames match.
        val screen = ScreenUtil2.isSpecialScreen()
        val vehicleType = routeParams?.getVehicleType() ?: 1

        val rLogicFrame: RGBaseLogicFrame = if (isNewEnergy) {
            val ctx = RGLogicContext(getActivity()!!, DataCenter.create(), PageLogicStore(), screen, this.routeParams)
            RGNewEnergyLogicFrame(ctx)
        } else if (vehicleType == 3) {
            val ctx = RGLogicContext(getActivity()!!, DataCenter.create(), PageLogicStore(), screen, this.routeParams)
            RGTruckLogicFrame(ctx)
        } else if (vehicleType == 2) {
            val ctx = RGLogicContext(getActivity()!!, DataCenter.create(), PageLogicStore(), screen, this.routeParams)
            RGMotorLogicFrame(ctx)
        } else {
            val ctx = RGLogicContext(getActivity()!!, DataCenter.create(), PageLogicStore(), screen, this.routeParams)
            RGCarLogicFrame(ctx)
        }

        return rLogicFrame
    }

    fun showFlipOuterScreenUiFrame(bundle: Bundle? = null) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "showFlipOuterScreenUiFrame: $bundle")
        }
        // The new frame is pushed over the current head, and switchUiFrame destroys that head if
        // it is not a main frame.
        switchUiFrame(0, createSmallScreenFrame(bundle))
    }

    override fun update(frameCode: BNObservable?, type: Int, arg: Int, data: Any?) {
        getCurrentRGUiFrame()?.update(frameCode, type, arg, data)
    }

    companion object {
        private const val TAG = "RGDefaultPage"
    }

    protected fun getCurrentRGUiFrame(): RGUiFrame<*>? {
        // Uses the head when it is an RGUiFrame; an empty stack or a head of another type falls
        // back to the initial UI frame, which may also be null.
        return getFrameStack().firstOrNull()?.let {
            it as? RGUiFrame<*>
        } ?: run {
            getUiFrame() as? RGUiFrame<*>
        }
    }
    protected fun getApi(apiUri: String): ApiResult? {
        // The API is resolved through the initial UI frame's context, not the head's; the result
        // is null when that context is missing or not a UiContext.
        return getRawUiFrame()?.requestApi(apiUri)
    }

    override fun getRawLogicFrame(): RGBaseLogicContext? {
        // Narrows the base result; a context of another type yields null.
        return super.getRawLogicFrame() as? RGBaseLogicContext
    }
    override fun getRawUiFrame(): UiContext? {
        return super.getRawUiFrame() as? UiContext
    }
    open fun refreshCurrentFrame() {
        getCurrentRGUiFrame()?.refresh()
    }
    fun showDefaultScreenUi() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "showDefaultScreenUi: ")
        }
        // switchMainUiFrame does nothing when the head is already a main frame.
        switchMainUiFrame()
    }
    fun restoreDefaultUi(){
        // Switches back to the main default frame.
        showDefaultScreenUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page API handler is unregistered after the frames and the logic frame are destroyed.
        DynamicUiCenter.getInstance().unregister("com_page_api")

    }

    override fun onForeground() {
       // The current frame is notified before the global TipTool foreground flag is set.
       getCurrentRGUiFrame()?.onPageForeground()
        TipTool.setIsForeground(true)

    }

    override fun onBackground() {
        getCurrentRGUiFrame()?.onPageBackground()
        TipTool.setIsForeground(false)
    }

    override fun onStart() {
        super.onStart()
        // Registered after the head frame and the logic frame have started; each request looks up
        // the API for the action's key through getApi.
        DynamicUiCenter.getInstance().register("com_page_api") {
            getApi(it.actionData.key)
        }
    }

}
