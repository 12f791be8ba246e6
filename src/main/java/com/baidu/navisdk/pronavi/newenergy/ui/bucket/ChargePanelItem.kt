/*
 * Shows a panel of charging-station boards in the route-guidance bucket, driven by the board
 * LiveData of ChargeStationViewModel. observeData registers dataObserver, and each emission goes
 * to updatePanelData. That method sets hasPanelData, calls refreshVisible when the visibility must
 * flip, pushes boards into the shared ParkingBoardListView and reports the first exposure per uid.
 * getVisibility combines hasPanelData with guidance state. Board and element clicks go through
 * dispatchJump, which branches on jump type to a host call, a deep link, a destination change or
 * the station list.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJump
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardElementView
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardListView
import com.baidu.navisdk.pronavi.util.PanelDimens
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.util.ClickUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * desc   : 充电站桶 item
 */
internal class ChargePanelItem(
    uiContext: UiContext,
    itemData: ItemConfig,
    owner: LifecycleOwner,
) : BucketItem(uiContext, itemData, owner) {

    /**
     * Forwards every emission, null included, to updatePanelData; the same instance must be kept
     * so unobserveData can remove it.
     */
    private val dataObserver = Observer<ChargeStationViewModel.ShowModel?> { model ->
        updatePanelData(model)
    }

    /**
     * Resolved on first use and may be null, so every use is null-safe; with no view model the
     * item neither observes nor gets data.
     */
    private val chargeViewModel by lazy {
        uiContext.getViewModel(ChargeStationViewModel::class.java)
    }

    override fun isPersistent() = true

    override fun getSpacing(type: Int, panelWidth: Int) =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp)

    /**
     * Both branches subtract the background shadow width; with a guide shadow of 10px and a charge
     * shadow of 4px, non-2 gravity gives 6 and gravity 2 gives -4.
     */
    override fun getMarginLeft(gravity: Int, panelWidth: Int): Int {
        val spaceForShadow =
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ne_charge_bg_shadow_width)
        return if (gravity == 2) {
            -spaceForShadow
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_shadow_left) - spaceForShadow
        }
    }

    override fun getPaddingBottom(type: Int, panelWidth: Int): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_8dp)
    }

    /**
     * Checks run in order and the first match hides the item: missing data, speech wake-up,
     * yawing, no calculated route, then the voice notification panel.
     */
    override fun getVisibility(transitionType: Int): Int {
        if (!hasPanelData) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "visibility: no has panel data ")
            }
            return View.GONE
        }
        if (AsrManager.getInstance().isWakeUp) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "visibility: isWakeUp")
            }
            return View.GONE
        }
        if (RouteGuideState.getInstance().isYawing) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "visibility: isYawing")
            }
            return View.GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRoute()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }

        // A missing view model or null flag counts as not showing.
        val jAsrPanelViewModel = uiContext.getViewModel(AsrPanelViewModel::class.java)
        val isJShowing = jAsrPanelViewModel?.notificationFlag?.value ?: false
        if (isJShowing) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "getVisibility: isShowJPanelView")
            }
            return View.GONE
        }

        return if (hasPanelData) View.VISIBLE else View.GONE
    }

    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)

        // Rebinds the latest value on becoming visible; repeat exposure reports are suppressed by
        // panelShownMap.
        if (visible == View.VISIBLE) {
            updatePanelData(chargeViewModel?.getBoardData()?.value)
        }
    }

    override fun createView(parentView: ViewGroup, type: Int, context: Context, init: Boolean): View {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(logTag, "onCreateView: $type, $init")
        }

        // The list view is built once with its click listener and reused; only the view and layout
        // params are made again on each call.
        return (topPanel ?: ParkingBoardListView("new_energy").apply {
            setListener(object : ParkingBoardElementView.BoardClickListener {
                override fun onElementClick(item: DestRecData, board: DestRecBoardData?) {
                    // A missing board uid becomes an empty string, which changeDestination
                    // rejects.
                    dispatchJump(item?.jump, board?.uid ?: "")
                }

                override fun onBoardClick(board: DestRecBoardData?) {
                    dispatchJump(board?.jump, board?.uid ?: "")
                }
            })
        }.also { topPanel = it }).createView(uiContext).apply {
            layoutParams = createLayoutParams()
        }
    }

    override fun getPages() = arrayOf(
        "BrowseMap",
        "Voice",
        "NaviReady",
        "NearbySearch",
        "DynamicLayer",
        "ArriveDest"
    )

    override fun getLogTag(): String {
        return "RGNEChargePanelItem"
    }

    /**
     * Nothing is registered without a lifecycle owner; once active, LiveData delivers the current
     * value to the new observer.
     */
    override fun observeData() {
        super.observeData()
        lifecycleOwner?.let {
            chargeViewModel?.getBoardData()?.observe(it, dataObserver)
        }
    }

    override fun unobserveData() {
        super.unobserveData()
        chargeViewModel?.getBoardData()?.removeObserver(dataObserver)
    }

    /**
     * Gives "0" for an empty list or the single-station case, else the board count, so three
     * boards give "3".
     */
    private fun getChargeCountText(chargeData: ChargeStationViewModel.ShowModel): String {
        return if (chargeData.boardDataList.isEmpty() || isSingleChargeStation(chargeData)) {
            "0"
        } else {
            "${chargeData.boardDataList.size}"
        }
    }

    /**
     * True only for exactly one board holding exactly one element of type 101.
     */
    private fun isSingleChargeStation(chargeData: ChargeStationViewModel.ShowModel): Boolean {
        return chargeData.boardDataList.size == 1 && chargeData.boardDataList[0].elements.size == 1 &&
                chargeData.boardDataList[0].elements[0].type == 101
    }

    /**
     * The first board's type as text, or "0" when there are no boards.
     */
    private fun getFirstItemValue(chargeData: ChargeStationViewModel.ShowModel): String {
        return if (chargeData.boardDataList.isEmpty()) {
            "0"
        } else {
            chargeData.boardDataList[0].type.toString()
        }
    }

    private fun reportExposure(chargeData: ChargeStationViewModel.ShowModel, jumpType: Int) {
        UserOpStatistics.getInstance().add(
            "48.0.1.1705",
            getFirstItemValue(chargeData), jumpType.toString()
        )
    }

    /**
     * Reports once per uid for the lifetime of this item; a null or empty uid shares the "default"
     * key.
     */
    private fun reportVisibility(chargeData: ChargeStationViewModel.ShowModel) {
        val uid = if (chargeData.uid.isNullOrEmpty()) "default" else chargeData.uid
        if (panelShownMap[uid] != true) {
            UserOpStatistics.getInstance().add(
                "48.0.2.1704",
                getFirstItemValue(chargeData), getChargeCountText(chargeData)
            )
            if (uid != null) {
                panelShownMap[uid] = true
            }
        }
    }

    /**
     * A null jump or empty target is ignored, and so is any jumpType other than 1, 2 or 3.
     */
    private fun dispatchJump(jumpData: DestRecJump?, recUid: String) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(logTag, "[handleClickEvent] jumpInfo = $jumpData")
        }
        jumpData ?: return
        if (jumpData.target.isNullOrEmpty()) {
            return
        }

        when (jumpData.jumpType) {
            1 -> {
                // Type 1 passes the target under "url" to the host call with code 15, after the
                // iCar parameters are added.
                val bundle = Bundle().apply {
                    putString("url", jumpData.target)
                }
                AccountHelper.callHost(
                    15,
                    RGICarFragmentAdapterComponent.putIcarParams(bundle)
                )
            }

            2 -> {
                AccountHelper.openDeepLink(jumpData.target)
            }

            3 -> {
                // Reads the LiveData value at click time, not the value bound at display time;
                // unknown targets do nothing.
                val chargeData = chargeViewModel?.getBoardData()?.value
                when (jumpData.target) {
                    "change_dest" -> changeDestination(
                        chargeData,
                        recUid
                    )

                    "jump_dest_rec_list" -> showChargeStationList(
                        chargeData
                    )
                }
            }
        }
    }

    /**
     * The station is looked up by uid in chargeStations; with no match nothing changes and no
     * exposure is reported.
     */
    private fun changeDestination(chargeData: ChargeStationViewModel.ShowModel?, recUid: String) {
        if (recUid.isEmpty()) {
            if (LogModule.PRO_NAV.isWarnEnabled()) {
                LogModule.PRO_NAV.warn(logTag, "[changeDest] recUid is empty!")
            }
            return
        }

        chargeData?.chargeStations?.firstOrNull { station ->
            station?.uid == recUid
        }?.let { destRecData ->
            val routePlanNode = RoutePlanNode().apply {
                name = destRecData.name
                uid = destRecData.uid
                geoPoint = destRecData.geoPoint
                from = 2
                nodeType = 2
            }

            // Entry and source are set before the destination change is requested.
            BNRoutePlaner.getInstance().setCalcRouteEntry(0)
            RouteGuideState.calcRouteSource = 14
            val navContext = RouteGuideManager.getInstance().getLogicFrame()
            val routePlanFunc =
                navContext?.getFunc<RGRoutePlanFunc<RGLogicContext>>("RGRoutePlanFunc")
            // If the logic frame or the function is missing, no route change happens, but the
            // exposure below is still reported.
            routePlanFunc?.changeDestNodeWithExtra(routePlanNode, 0, null)

            reportExposure(chargeData, JUMP_TYPE_CHANGE_DEST)
        }
    }

    /**
     * Guards run in order: null data, fast double click. An enlarged map is then hidden and browse
     * state exited before the dynamic layer state is entered.
     */
    private fun showChargeStationList(chargeData: ChargeStationViewModel.ShowModel?) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(logTag, "[showChargeStationListView] $chargeData")
        }
        chargeData ?: kotlin.run {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "[showChargeStationListView] panelData == null: ")
            }
            return
        }

        if (ClickUtil.isFastDoubleClick()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "[showChargeStationListView] isFastDoubleClick")
            }
            return
        }

        if (RouteGuideModel.getInstance().isEnlargeMapShowing()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "[showChargeStationListView] isAnyEnlargeRoadMapShowing")
            }
            RouteGuideManager.getInstance().hideEnlargeMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
        }
        if (uiContext.isInState("BrowseMap")) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(logTag, "[showChargeStationListView] BrowseMap")
            }
            RouteGuideFSM.getInstance().run("退出游览态")
        }

        val bundle = Bundle()
        // The uid is added only when non-empty.
        chargeData.uid?.takeIf { it.isNotEmpty() }?.let {
            bundle.putString("uid", chargeData.uid)
        }
        bundle.putInt("key_type_show_views", 6)
        bundle.putBoolean("key_type_is_talos", uiContext.isTalosEnabled())
        bundle.putInt("src", 0)
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)

        reportExposure(chargeData, JUMP_TYPE_LIST)
    }

    /**
     * Data counts only when it is non-null and isShowPanel is set; refreshVisible is called only
     * when the current visibility disagrees.
     */
    private fun updatePanelData(data: ChargeStationViewModel.ShowModel?) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(logTag, "updatePanelData: $data, $hasPanelData")
        }

        if (data != null && data.isShowPanel) {
            hasPanelData = true

            if (!isVisible) {
                refreshVisible()
            }
            // Skipped while no view has been created; onVisibleChange binds the data later.
            topPanel?.showBoards(data.boardDataList)

            reportVisibility(data)
        } else {
            hasPanelData = false
            if (isVisible) {
                refreshVisible()
            }
        }
    }

    /**
     * Width comes from the dimens adapter under the "new_energy" key and the panel width resource;
     * height wraps content.
     */
    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        var width = uiContext.getDimensAdapter().getDimension(
            "new_energy",
            PanelDimens.getPanelWidthResId()
        )
        return ViewGroup.MarginLayoutParams(
            width,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Written only by updatePanelData and read by getVisibility.
     */
    private var hasPanelData = false

    /**
     * Null until the first createView.
     */
    private var topPanel: ParkingBoardListView? = null

    /**
     * Created without synchronization and touched only from reportVisibility; it holds uids
     * already reported.
     */
    private val panelShownMap by lazy(LazyThreadSafetyMode.NONE) {
        HashMap<String, Boolean>(8, 1.0f)
    }

    /**
     * Passed as the jump type in exposure statistics: 1 for the list, 2 for a destination change.
     */
    companion object Marker {
        const val JUMP_TYPE_LIST = 1
        const val JUMP_TYPE_CHANGE_DEST = 2
    }
}
