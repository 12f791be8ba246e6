/*
 * Hosts the charge station list panel as a Talos container inside the route guide view and carries
 * out the route actions the panel asks for. Requests reach handleApi by id. Showing builds or
 * reuses the container through showList and starts a ten second auto-hide timer, while via-node
 * and destination requests are posted to the UI thread and passed to RGRoutePlanFunc. The
 * container, its TalosServiceHub listener, the saved show arguments and the timer are shared
 * state: hideList and onDestroy release them, and onConfigurationChanged rebuilds the panel from
 * the saved arguments. Pause and resume go to both the container and the hub, and route changes
 * while visible, accepted route actions and the timer run the same RouteGuideFSM event.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.charge

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchNode
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.newenergy.NewEnergyLogic
import com.baidu.navisdk.pronavi.talos.RGTalosView
import com.baidu.navisdk.pronavi.talos.TalosServiceHub
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.UiCountDownTimer
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * 充电站列表弹窗面板Talos容器
 */
class RGChargeStationListTalosComponent(context: NewEnergyLogic) : RGUiComponent<NewEnergyLogic>(context),
    RGTalosView {

    companion object {
        /**
         * Countdown for AutoHideTimer in milliseconds: 10 * 1000 gives 10000, so the FSM event
         * runs ten seconds after a show request unless the timer is cancelled first.
         */
        const val AUTO_DISSAPPER_TIME = 10 * 1000L
    }

    /**
     * Set by showList through createTalosContainer2 and cleared by hideList and onDestroy; its
     * event listener is the TalosServiceHub set at creation, which the lifecycle methods cast back
     * to TalosServiceHub.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * Holds a copy of the last non-null show arguments; non-null means the panel was shown and not
     * yet hidden or destroyed, and onConfigurationChanged rebuilds the panel from it.
     */
    private var savedArguments: Bundle? = null
    /**
     * Current auto-hide countdown; startAutoHideTimer cancels the previous one before replacing
     * it, so these methods keep at most one running.
     */
    private var autoHideTimer: UiCountDownTimer? = null

    /**
     * Day/night flag last given to the container, compared in updateStyle so repeated calls with
     * the same value send no event.
     */
    private var isDayStyle = true

    override fun onYawing() {
        super.onYawing()
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "handlerYawing: ")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "onConfigurationChanged: ${newConfig}")
        }
        // Only a shown panel is rebuilt. A copy of the bundle is passed because showList clears
        // savedArguments before copying the arguments into it, and passing savedArguments itself
        // would empty the data before it is read.
        savedArguments?.let {
            showList(Bundle(it), orientation, true)
            // After a 200 ms delay the container is sent rgcs_refresh with an empty map, following
            // the rebuild with the new layout.
            WorkerCenter.postDelayed(object : WorkerTask("") {
                override fun run() {
                    this@RGChargeStationListTalosComponent.onEvent(-1, "rgcs_refresh", HashMap<String, Any>())
                }
            }, 200)
        }
    }

    override fun updateStyle(isDay: Boolean) {
        super.updateStyle(isDay)
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "updateStyle day:$isDay, mIsCurDayStyle:$isDayStyle")
        }
        // The event is only sent on an actual change. isDayStyle is also reset from ViewUtil.isDayStyle()
        // whenever a container is created.
        if (isDayStyle == isDay) {
            return
        }
        isDayStyle = isDay
        // Style codes sent to the container are 1 for day and 0 for night, the same values
        // createTalosContainer2 writes into dayNightStyle.
        val map = HashMap<String, Any>()
        if (isDay) {
            map["style"] = 1
        } else {
            map["style"] = 0
        }
        onEvent(-1, "com_onDayNightChange", map)
    }


    override fun onPause() {
        super.onPause()
        // The hub is paused before the container, the reverse of onResume, which resumes the
        // container and then starts the hub.
        talosContainer?.eventListener?.let {
            (it as TalosServiceHub).pause()
        }
        talosContainer?.onPause(null)
    }

    override fun onResume() {
        super.onResume()
        // The container resumes against the page's activity, which is the same object used to create it.
        talosContainer?.onResume(context.getActivity(), null)
        (talosContainer?.eventListener as TalosServiceHub?)?.start()
    }

    override fun getName(): String = "RGChargeStationListComponent"

    override fun getContainerId(): Int = R.id.navi_rg_new_energy_charge_list_layout

    // only the driving route change message is observed
    override fun getMessageIds(): IntArray = intArrayOf(4432)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg?.what) {
            4432 -> {
                if (LogModule.PRO_NAV.d()) {
                    LogModule.PRO_NAV.e(TAG, "MSG_NAVI_Type_DrivingRouteChange: ")
                }
                // On a route change the FSM event runs only while the panel is showing; a hidden
                // panel ignores the message.
                if (isListVisible()) {
                    RouteGuideFSM.getInstance().run("退出动态图层状态")
                }
            }
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "execute: ${api}")
        }
        // Ids 1 to 6 are handled here; ids 1 and 2 fall through to the base handleApi after their
        // work, as does any other id.
        when (api.getApiId()) {
            // show the list
            1 -> {
                // Any running speech recognition is stopped before the panel opens.
                stopAsr()
                // paramA must be a Bundle or null; a null bundle makes showList do nothing, though
                // the timer below still starts.
                showList(api.get("paramA", null) as Bundle?, orientation, false)
                // Each show request restarts the ten second countdown.
                startAutoHideTimer()
            }
            // hide the list
            2 -> {
                // A hidden panel is not torn down a second time.
                if (isListVisible()) {
                    hideList()
                }
            }
            // query visibility
            3 -> {
                // Visibility is read from the root view group, so a null root reports false.
                return ApiResult.obtain().setResult(isListVisible())
            }
            // add a via node
            4 -> {
                try {
                    // The cast throws if paramA is missing or not a map, and the catch turns that
                    // into a false result.
                    val args = api.get("paramA") as Map<String, Any>
                    // addViaNode runs on the UI thread and its own Boolean is not read, so the
                    // true below means the request was handed over, not that the node was
                    // accepted.
                    context.getActivity().runOnUiThread {
                        addViaNode(args)
                    }
                    return ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (LogModule.PRO_NAV.c()) {
                        LogModule.PRO_NAV.c("ADD_VIA err: ${e.cause}")
                        LogModule.PRO_NAV.c("ADD_VIA err: ${e.stackTrace}")
                    }
                    return ApiResult.obtain().setResult(false)
                }
            }
            // remove a via node
            5 -> {
                try {
                    val args = api.get("paramA") as Map<String, Any>
                    context.getActivity().runOnUiThread {
                        removeViaNode(args)
                    }
                    return ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (LogModule.PRO_NAV.c()) {
                        LogModule.PRO_NAV.c("REMOVE_VIA err: ${e.cause}")
                        LogModule.PRO_NAV.c("REMOVE_VIA err: ${e.localizedMessage}")
                    }
                    return ApiResult.obtain().setResult(false)
                }
            }
            // change the destination
            6 -> {
                try {
                    val args = api.get("paramA") as Map<String, Any>
                    context.getActivity().runOnUiThread {
                        changeDestination(args)
                    }
                    return ApiResult.obtain().setResult(true)
                } catch (e: Exception) {
                    if (LogModule.PRO_NAV.c()) {
                        LogModule.PRO_NAV.c("CHANG_DEST err: ${e.cause}")
                        LogModule.PRO_NAV.c("CHANG_DEST err: ${e.localizedMessage}")
                    }
                    return ApiResult.obtain().setResult(false)
                }
            }
        }
        return super.handleApi(api)
    }

    /**
     * This is the same teardown as hideList, plus the hub's stop(). The view visibility is not changed
     * here.
     */
    override fun onDestroy() {
        // The base teardown runs first, then the timer is cancelled before the hub and container
        // are released.
        super.onDestroy()
        stopAutoHideTimer()
        talosContainer?.eventListener?.let {
            val listener = (it as com.baidu.navisdk.pronavi.talos.TalosServiceHub)
            listener.pause()
            listener.stop()
        }
        talosContainer?.destroy()
        talosContainer = null
        savedArguments = null
    }

    override fun onEvent(eventCode: Int, event: String?, extra: Map<String, Any>?) {
        // Events go straight to the container through TalosEventUtil; before showList has created
        // one, the container passed is null.
        TalosEventUtil.sendEvent(talosContainer as Container?, event, extra)
    }

    private fun stopAsr() {
        // Speech recognition is stopped only when it is both enabled and running.
        if (AsrManager.getInstance().isAsrEnabled() && AsrManager.getInstance().isAsrRunning()) {
            AsrManager.getInstance().stop()
        }
    }

    private fun isListVisible(): Boolean = rootViewGroup?.visibility == View.VISIBLE

    /**
     * Anchor 2 takes the landscape height, reduced by the ETA bar in the small-screen UI. Any other anchor gets half of the screen height, for example 1920
     * gives 960.
     */
    private fun computeListSize(anchor: Int): Int {
        if (anchor == 2) {
            val listHeight = ScreenUtil2.NavDisplayUtils.getLandscapeHeight()
            return if (RouteGuideManager.getInstance().getNaviController().isSmallScreenUi()) listHeight - RouteGuideUtil.getEtaBarHeight() else listHeight
        }

        val resultHeight = ScreenUtil2.getScreenHeight() / 2
        return resultHeight
    }

    /**
     * Anchor 2 gives a panel of RouteGuideUtil.getPanelWidth() shifted right by the left panel
     * offset plus the left offset; any other anchor spans the full parent width with zero margin
     * and the half-screen height from computeListSize.
     */
    private fun createListLayoutParams(anchor: Int): ViewGroup.MarginLayoutParams {
        val listHeight = computeListSize(anchor)
        var listWidth = ViewGroup.LayoutParams.MATCH_PARENT
        if (anchor == 2) {
            listWidth = RouteGuideUtil.getPanelWidth()
        }
        var marginLeft = 0
        if (anchor == 2) {
            marginLeft =
                MapModeSubview.getInstance().getLeftPanelOffset() + RouteGuideUtil.getLeftOffset(false, ScreenUtil2.isIcarMode())
        }
        val lp = ViewGroup.MarginLayoutParams(listWidth, listHeight)
        lp.leftMargin = marginLeft
        return lp
    }

    private fun addViaNode(args: Map<String, Any>):Boolean {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "addViaNode: $args")
        }
        // uid and name may be absent; point_x and point_y must be strings when present, since they
        // are cast to String before parsing.
        val uid = args["uid"] as String?
        val name = args["name"] as String?
        val x = if (args["point_x"] != null) (args["point_x"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val y = if (args["point_y"] != null) (args["point_y"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val scale = 100000.0
        // Coordinate values are scaled by 100000 and truncated to Int, for example 12.345678 gives
        // 1234567; a missing coordinate uses GeoPoint.INVALID_VALUE_D before scaling.
        val geoPoint = GeoPoint((x * scale).toInt(), (y * scale).toInt())

        // Duplicate check: a null or empty uid falls back to matching the scaled point, otherwise
        // the uid is matched; a duplicate shows a toast and returns false.
        var isHasAdd: Boolean = if (TextUtils.isEmpty(uid)) {
            NearbySearchModel.INSTANCE.containsPoint(geoPoint)
        } else {
            NearbySearchModel.INSTANCE.containsUid(uid)
        }
        if (isHasAdd) {
            TipTool.onCreateToastDialog(
                ActivityHolder.getInstance().getActivity(),
                ViewUtil.getString(R.string.nsdk_string_rg_has_been_add_via)
            )
            return false
        }
        // The node is built only after the duplicate check; icon type 1 and the category string
        // are the same for every node added from this panel.
        val viaNode = NearbySearchNode()
        viaNode.setName(name)
        viaNode.setGeoPoint(geoPoint)
        viaNode.setUID(uid)
        viaNode.setIconType(1)
        viaNode.setCategory("充电站")

        val viaNodeList = NearbySearchModel.INSTANCE.getViaNodes()
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "showAroundNeCsPoint --> -->viaNodeList.size = " + viaNodeList.size)
        }
        // The cap comes from RouteGuideUtil.getMaxViaNodeCount() with multi-via support, and from
        // BNSettingManager.getViaPointCount() otherwise. Both use >=, so a list already at the cap
        // rejects the new node.
        if (NavSdkUtils.isSupportMultiVia()) {
            val maxAddViaPointCount = RouteGuideUtil.getMaxViaNodeCount()
            if (viaNodeList.size >= maxAddViaPointCount) {
                if (LogModule.PRO_NAV.d()) {
                    LogModule.PRO_NAV.e(TAG, "showAroundNeCsPoint --> 途经点数量大于${maxAddViaPointCount} 个，直接返回！！！")
                }
                TipTool.onCreateToastDialog(
                    ActivityHolder.getInstance().getActivity(),
                    ViewUtil.getFormattedString(
                        R.string.nsdk_string_rg_max_add_via_exceeded,
                        maxAddViaPointCount
                    )
                )
                return false
            }
        } else {
            // 需要再去判断下数量是否超限
            if (viaNodeList.size >= BNSettingManager.getViaPointCount()) {
                if (LogModule.OPEN_SDK.isLoggable()) {
                    LogModule.OPEN_SDK.f(
                        TAG,
                        "showAroundNeCsPoint --> " + BNSettingManager.getViaPointCount()
                    )
                }
                TipTool.onCreateToastDialog(
                    ActivityHolder.getInstance().getActivity(),
                    ViewUtil.getString(R.string.nsdk_string_rg_add_via_over)
                )
                return false
            }
        }
        // These three steps run before the route-plan call and only after all the checks pass. A
        // rejected node leaves the planner and RouteGuideState.calcRouteSource untouched.
        BNRoutePlaner.getInstance().setCalcRouteEntry(1)
        RouteGuideState.calcRouteSource = 1
        // The node is recorded in NearbySearchModel even when the logic frame or its
        // RGRoutePlanFunc is missing below, in which case no route-plan call is made.
        NearbySearchModel.INSTANCE.addViaNode(viaNode, false)

        // smart_sort_via is set to true in the bundle handed to addViaNodeWithBundle together with
        // the point, the name (empty if absent), the uid and type 1.
        val bundle = Bundle().apply {
            putBoolean("smart_sort_via", true)
        }
        val logic = RouteGuideManager.getInstance().getLogicFrame()
        logic?.let {
            val func = it.getFunc<RGRoutePlanFunc<RGLogicContext>>(RGRoutePlanFunc::class.java.simpleName)
            func?.addViaNodeWithBundle(geoPoint, name ?: "", uid, 1, bundle)
        }
        // Reached only after a successful add; the rejection paths above return without running
        // the FSM event.
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    private fun changeDestination(args: Map<String, Any>): Boolean {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "addViaNode: $args")
        }
        val uid = args["uid"] as String?
        val name = args["name"] as String?
        val x = if (args["point_x"] != null) (args["point_x"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val y = if (args["point_y"] != null) (args["point_y"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val scale = 100000.0
        // Same parsing and scaling as addViaNode, but no duplicate or count check is made for a
        // new destination.
        val geoPoint = GeoPoint((x * scale).toInt(), (y * scale).toInt())

        // The destination carries the panel's name, point and uid, with from and node type set to
        // 0.
        val destNode = RoutePlanNode().apply {
            setName(name)
            setGeoPoint(geoPoint)
            setUID(uid)
            setIconType(1)
            setFrom(0)
            setNodeType(0)
        }
        // This path sets entry 0 and source 14, while addViaNode sets entry 1 and source 1. Keep each pair
        // together with its action.
        BNRoutePlaner.getInstance().setCalcRouteEntry(0)
        RouteGuideState.calcRouteSource = 14
        // A missing logic frame or function skips the destination change, but the FSM event below
        // still runs.
        val logic = RouteGuideManager.getInstance().getLogicFrame()
        logic?.let {
            val func = it.getFunc<RGRoutePlanFunc<RGLogicContext>>(RGRoutePlanFunc::class.java.simpleName)
            func?.changeDestNodeWithExtra(destNode, 0, null)
        }
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    private fun removeViaNode(args: Map<String, Any>): Boolean {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "removeViaNode: $args")
        }

        // Only the uid and the point identify the node to delete; a name in args is ignored.
        val uid = args["uid"] as String?
        val x = if (args["point_x"] != null) (args["point_x"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val y = if (args["point_y"] != null) (args["point_y"] as String).toDouble() else GeoPoint.INVALID_VALUE_D
        val scale = 100000.0
        val geoPoint = GeoPoint((x * scale).toInt(), (y * scale).toInt())

        // Here the FSM event runs before the delete call, unlike add and change, where it runs
        // last.
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        RouteGuideManager.getInstance().getLogicFrame()?.getFunc<RGRoutePlanFunc<RGLogicContext>>(RGRoutePlanFunc::class.java.simpleName)
            ?.deleteViaNode(RoutePlanNode().apply { setGeoPoint(GeoPoint(geoPoint)); setUID(uid) })
        return true
    }

    private fun createTalosContainer2(uid: String?): BMTalosRootContainer? {
        // The Talos page is identified by fixed package and module names, with keepLoading set to
        // false and a state listener that overrides nothing.
        val builder = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {})

        val talosParams = builder.build()
        // The day/night flag is refreshed here, so later updateStyle calls compare against the
        // style the new container started with.
        isDayStyle = ViewUtil.isDayStyle()
        val bundle = Bundle()
        bundle.putString("dayNightStyle", if (isDayStyle) {
            "1"
        } else {
            "0"
        })
        // uid reaches the container only at creation; showList reuses an existing container
        // without calling this again.
        if (uid != null) {
            bundle.putString("uid", uid)
        }

        if (LogModule.TALOS.d()) {
            LogModule.TALOS.e(TAG, "createTalosView mIsCurDayStyle:$isDayStyle, bundle:$bundle")
        }
        // The container is created against the UI context's activity and may be null, which the
        // later safe calls tolerate.
        val talosContainer = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(getUiContext().getActivity(), talosParams, bundle) as BMTalosRootContainer?

        val zeusListener = TalosServiceHub.Builder()
            .setInterfaceName("CS")
            .setUiContext(getUiContext())
            .setCallback(this)
            .build()
        // The hub becomes the container's event listener with this component as its callback; the
        // lifecycle and show/hide methods reach it through talosContainer.eventListener.
        talosContainer?.setEventListener(zeusListener)

        if (uid != null) {
            val map = HashMap<String, Any>()
            map["mgDataId"] = uid
            onEvent(-1, "idss_click_mgdata_id", map)
        }
        return talosContainer
    }

    private fun showList(args: Bundle?, anchor: Int, isMapModeChanged: Boolean) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "showList: $args, $anchor, $isMapModeChanged")
        }
        // A null bundle returns without changes, leaving any shown panel as it is.
        args?.let {
            // The saved bundle object is reused: it is cleared, then filled with the entries of
            // args.
            if (savedArguments == null) {
                savedArguments = Bundle()
            } else {
                savedArguments!!.clear()
            }
            savedArguments?.let { p ->
                p.putAll(it)
                val uid = p.getString("uid", null)
                // src defaults to 0 and is used only for the statistic below.
                val source = p.getInt("src", 0)
                // A container is created only when none exists; later shows reuse the current one.
                if (talosContainer == null) {
                    talosContainer = createTalosContainer2(uid)
                    // swallow all touches on the list
                    talosContainer?.setOnTouchListener { _, _ -> true }
                }
                // Every child of the container's current parent is removed first, so addView below
                // does not receive a view that already has a parent.
                talosContainer?.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
                // Layout params are computed on each show, so a rebuild after a configuration
                // change gets the new anchor and sizes.
                rootViewGroup?.addView(talosContainer, createListLayoutParams(anchor))
                rootViewGroup?.visibility = View.VISIBLE

                // Resume and start mirror onResume, so a newly shown container is running without
                // waiting for a lifecycle resume.
                talosContainer?.onResume(context.getActivity(), null)
                talosContainer?.eventListener?.let {
                    (it as TalosServiceHub).start()
                }
                // One user-op statistic is recorded for each show with a non-null bundle, tagged
                // with the src value.
                UserOpStatistics.getInstance().add("11.11.0", source.toString(), "1", "0")
            }
        }
    }

    /**
     * Unlike onDestroy, the root view is set to GONE and emptied, and the hub is paused but not
     * stopped.
     */
    private fun hideList(isMapModeAnchor: Boolean = true) {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "hideList:$isMapModeAnchor")
        }
        stopAutoHideTimer()
        // Clearing savedArguments stops onConfigurationChanged from rebuilding a hidden panel.
        savedArguments = null
        rootViewGroup?.visibility = View.GONE
        rootViewGroup?.removeAllViews()

        talosContainer?.eventListener?.let {
            (it as TalosServiceHub).pause()
        }
        talosContainer?.onPause(null)
        // The container is destroyed and dropped, so the next showList creates a new one and
        // passes day/night and uid again.
        talosContainer?.destroy()
        talosContainer = null
    }


    private fun startAutoHideTimer() {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "startAutoHideTime: ")
        }
        // The previous timer is cancelled first, so repeated show requests do not leave several
        // countdowns running.
        autoHideTimer?.cancel()
        autoHideTimer = AutoHideTimer()
        autoHideTimer?.start()
    }

    /**
     * With no timer running, the cancel is skipped and the field stays null.
     */
    private fun stopAutoHideTimer() {
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(TAG, "stopAutoHideTime: ")
        }
        autoHideTimer?.cancel()
        autoHideTimer = null
    }

    /**
     * When it finishes it runs the FSM event instead of calling hideList; being a nested, not
     * inner, class it holds no reference to the component.
     */
    private class AutoHideTimer : UiCountDownTimer(AUTO_DISSAPPER_TIME) {
        override fun onFinish() {
            RouteGuideFSM.getInstance().run("退出动态图层状态")
        }
    }

}
