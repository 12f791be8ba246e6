/*
 * Backs the in-car fixed button bar: it builds an ordered list of up to five buttons, keeps their
 * icons in step with voice mode, full-view and multi-route state, and passes clicks to each
 * button's logic object. onInit must run first: initButtons fills btnItems and publishes the first
 * FixedBtnItem list, and then the voice, full-view and multi-route streams from the UiContext
 * store are added as sources of fixedBtnListStore. Those source callbacks change the icon of an
 * existing item in place and publish only that item through selectedItemStore, not a new list.
 * Clicks first pass shouldInterceptClick, then find their logic in btnItems by id.
 */
package com.baidu.navisdk.pronavi.icar.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.ui.routeguide.model.RouteModel
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.NaviStateModel
import com.baidu.navisdk.pronavi.data.model.VoiceModeData
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.FixedBtnItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.FifthBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.FourthBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ThirdBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.UiBtnLogic
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic.IcarBtnLogic
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.widget.expandlayout.BNExpandConstraintLayout
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule

class FixedBtnViewModel : BaseViewModel() {

    /**
     * 固定按钮列表 数据观测类
     */
    private val fixedBtnListLive by lazy {
        this.fixedBtnListStore
    }

    /**
     * Within this class the list value is set only in initButtons; later icon changes reach views
     * through getSelectedItem instead.
     */
    fun getFixedBtnList(): LiveData<ArrayList<FixedBtnItem>> {
        return this.fixedBtnListLive
    }

    /**
     * Returns the stored list itself, not a copy, so icons read here already show the in-place
     * updates made by the source callbacks.
     */
    fun getCurrentFixedBtnList(): ArrayList<FixedBtnItem>? {
        return this.fixedBtnListStore.value
    }

    /**
     * 单个按钮更新 数据观测类
     */
    private val selectedItemLive by lazy {
        this.selectedItemStore
    }

    /**
     * Emits the single FixedBtnItem whose icon just changed (id 1 or 4), so a view can redraw that
     * one button without rebuilding the list.
     */
    fun getSelectedItem(): LiveData<FixedBtnItem> {
        return this.selectedItemLive
    }

    /**
     * 语音播报模式弹窗（NaviPlay）的可见性
     */
    private val naviPlayVisibility by lazy {
        // Starts as GONE until setNaviPlayVisibility is called.
        NaviLiveData<Int>(View.GONE)
    }

    fun getNaviPlayVisibility(): LiveData<Int> {
        return this.naviPlayVisibility
    }

    fun setNaviPlayVisibility(visibility: Int) {
        this.naviPlayVisibility.value = visibility
    }



    /**
     * Pairs a button id with the logic object that handles its clicks; two instances are equal
     * only when both id and btnLogic match, and hashCode combines them as 31 * id + btnLogic hash.
     */
    class ItemOriginData(val id: Int, val btnLogic: BaseButtonLogic) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemOriginData) return false

            if (id != other.id) return false
            if (btnLogic != other.btnLogic) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + btnLogic.hashCode()
            return result
        }

        override fun toString(): String {
            return "ItemOriginData(id=$id, btnLogic=$btnLogic)"
        }
    }

    /**
     * The capacity of 5 matches the most entries initButtons can add (ids 0 to 4); onClickItem
     * reads it to find a button's logic.
     */
    private val btnItems: ArrayList<ItemOriginData> by lazy {
        ArrayList<ItemOriginData>(5)
    }



    /**
     * 固定按钮列表 数据存储类
     */
    private val fixedBtnListStore by lazy {
        // Holds the button list and is also the mediator that onInit attaches the voice, full-view
        // and multi-route sources to.
        LifecycleLiveData<ArrayList<FixedBtnItem>>()
    }

    /**
     * 单个按钮更新 数据存储类
     */
    private val selectedItemStore by lazy {
        NaviLiveData<FixedBtnItem>()
    }

    companion object {
        /**
         * True only when the current UiContext has a MultiRouteStateModel in search state; a
         * missing context or model gives false.
         */
        fun isMultiRouteOpen(): Boolean {
            return RouteGuideManager.getInstance().getCurrentUiContext()?.getStoreData(MultiRouteStateModel::class.java)?.isSearchState()
                    ?: false
        }
    }


    override fun onInit() {
        super.onInit()
        // Buttons are built before any source is added, so a callback that fires on attach already
        // finds the list; otherwise the refresh methods would see no list and do nothing.
        initButtons()
        (getUiContext() as? UiContext)?.let {
            // Each voice-mode value goes straight to the voice button (id 4) as its new icon.
            it.getStoreData(VoiceModeData::class.java)?.observeVoiceMode()?.let {
                this.fixedBtnListStore.addSource(it, this::onVoiceModeChanged)
            }
            // The full-view flag and the multi-route state both only trigger a recompute of the
            // full-view icon; their emitted values are ignored.
            it.getStoreData(NaviStateModel::class.java)?.fullViewLiveData?.let {
                this.fixedBtnListStore.addSource(
                    it,
                    this::onFullStateChanged
                )
            }
            it.getStoreData(MultiRouteStateModel::class.java)?.getState()?.let {
                this.fixedBtnListStore.addSource(
                    it,
                    this::onRouteStateChanged
                )
            }
        }
    }

    private fun onVoiceModeChanged(it: Int) {
        updateNaviPlayItem(it)
    }

    /**
     * The flag argument is not read: fullViewIcon looks up the current full-view and multi-route
     * state itself.
     */
    private fun onFullStateChanged(it: Boolean) {
        refreshFullItem()
    }


    private fun onRouteStateChanged(it: Int) {
        refreshFullItem()
    }

    /**
     * Aliases for the lazy fields; reading any of them creates the backing object on first use.
     */
    private val fixedBtnListLiveStore: LifecycleLiveData<ArrayList<FixedBtnItem>>
        get() = this@FixedBtnViewModel.fixedBtnListStore

    private val selectedItemLiveStore: NaviLiveData<FixedBtnItem>
        get() = this@FixedBtnViewModel.selectedItemStore

    private val btnItemList: ArrayList<ItemOriginData>
        get() = this@FixedBtnViewModel.btnItems

    private fun initButtons() {
        // Ids 0 to 2 are always added; ids 3 and 4 depend on ScreenUtil2, so an id need not equal
        // its list position and every lookup goes by id, not by index.
        btnItemList.add(ItemOriginData(0, IcarBtnLogic()))
        btnItemList.add(ItemOriginData(1, UiBtnLogic()))
        btnItemList.add(ItemOriginData(2, ThirdBtnLogic()))
        if (!ScreenUtil2.isReportHidden()) {
            btnItemList.add(ItemOriginData(3, FourthBtnLogic(true)))
        }
        if (!ScreenUtil2.isVoiceBtnHidden()) {
            btnItemList.add(ItemOriginData(4, FifthBtnLogic()))
        }


        // Display items follow btnItemList order; each gets its current icon and a default icon of
        // 0 from getDefaultIcon.
        val betterList = ArrayList<FixedBtnItem>(5)
        for (item in this@FixedBtnViewModel.btnItemList) {
            betterList.add(
                FixedBtnItem(
                    item.id,
                    getItemIconRes(item.id), getDefaultIcon(
                        item.id
                    )
                )
            )
        }
        // Publishes the first list; after this, icon changes are sent through selectedItemStore
        // instead.
        this@FixedBtnViewModel.fixedBtnListLiveStore.setValue(betterList)
    }

    private fun refreshFullItem() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "updateFullItem")
        }
        // Does nothing when no list has been set yet or the full-view button (id 1) is not in it.
        val list = this@FixedBtnViewModel.fixedBtnListLiveStore.value
        if (list != null) {
            val item = list.firstOrNull {
                it.id == 1
            }
            if (item != null) {
                // The icon is changed on the shared item object, then that same item is emitted so
                // observers of getSelectedItem redraw it.
                item.icon = fullViewIcon()
                this@FixedBtnViewModel.selectedItemLiveStore.value = item
            }
        }
    }

    private fun currentVoiceMode(): Int {
        // Uses the live voice-mode value from the store first and falls back to the saved setting
        // when the context, model, stream or value is missing.
        return (getUiContext() as? UiContext)?.getStoreData(VoiceModeData::class.java)
            ?.observeVoiceMode()?.value ?: BNCommSettingManager.getInstance()
            .voiceMode
    }

    private fun fullViewIcon(): Int {
        // Full view takes priority: in full-view mode the exit icon shows even while a multi-route
        // search is open; otherwise an open search gives -100 rather than a drawable id.
        return if (UiBtnLogic.isFullViewMode()) {
            R.drawable.nsdk_drawable_common_ic_fullview_exit
        } else if (isMultiRouteOpen()) {
            -100
        } else {
            R.drawable.nsdk_drawable_common_ic_fullview_mode
        }
    }

    /**
     * 获取指定的按钮的icon对应的 drawable id
     */
    private fun getItemIconRes(index: Int): Int {
        // Id 0 and any unknown id get the settings icon; ids 1 and 4 are worked out from live
        // state, so their first icons match the state at init time.
        return when (index) {
            1 -> {
                fullViewIcon()
            }
            2 -> {
                R.drawable.nsdk_drawable_common_ic_avoid_traffic_refresh
            }
            3 -> {
                R.drawable.bnav_ic_ugc_report_new
            }
            4 -> {
                voiceModeIcon(currentVoiceMode())
            }
            else -> {
                R.drawable.bnav_rg_ic_setting
            }
        }
    }

    private fun getDefaultIcon(id: Int): Int {
        return 0
    }

    private fun voiceModeIcon(mode: Int): Int {
        // Example: mode 2 gives the quiet_red icon, 3 the warning_off icon, and any other value,
        // such as 0 or 1, the open_off icon.
        return when (mode) {
            2 -> {
                R.drawable.nsdk_drawable_rg_cp_voice_quiet_red
            }
            3 -> {
                R.drawable.nsdk_drawable_rg_cp_voice_warning_off
            }
            else -> {
                R.drawable.nsdk_drawable_rg_cp_voice_open_off
            }
        }
    }

    /**
     * Only id 2, the refresh button, can be intercepted; every other id returns false. The checks
     * run in order and the first match stops the chain: refresh disabled, current route online,
     * trajectory-restore guidance, the context's own refresh intercept, and finally a route not
     * ready or any via point.
     */
    private fun shouldInterceptClick(id: Int): Boolean {
        var isIntercept = false
        when (id) {
            2 -> {
                if (!NaviFunction.FUNC_REFRESH.isEnabled()) {
                    isIntercept = true
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.log(
                            "RGICarLandBottomFixedBtnVM",
                            "isInterceptClickEvent refresh: not isEnable"
                        )
                    }
                } else if (BNRoutePlaner.getInstance().isCurDriveRouteOnline()) {
                    isIntercept = true
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.log(
                            "RGICarLandBottomFixedBtnVM",
                            "isInterceptClickEvent refresh: isCurDriveRouteOnline"
                        )
                    }
                } else if (RouteGuideManager.getInstance()
                        .isTrajectoryRestoreGuide()
                ) {
                    isIntercept = true
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.log(
                            "RGICarLandBottomFixedBtnVM",
                            "isInterceptClickEvent refresh: isTrajectoryRestoreGuide"
                        )
                    }
                } else if ((getUiContext() as? UiContext)?.isRefreshIntercepted() == true) {
                    isIntercept = true
                } else {
                    // Example: a ready route with viaCnt 1 is intercepted, while a ready route
                    // with viaCnt 0 lets the click through.
                    if (!RouteModel.getInstance().isRouteReady() ||
                        JNIGuidanceControl.getInstance().viaCnt != 0
                    ) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV.log(
                                "RGICarLandBottomFixedBtnVM",
                                "isInterceptClickEvent refresh: viaCnt > 0"
                            )
                        }
                        isIntercept = true
                    }
                }
            }
        }
        return isIntercept
    }


    private fun updateNaviPlayItem(mode: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "updateNaviPlayItem: $mode")
        }
        val list = this@FixedBtnViewModel.fixedBtnListLiveStore.value
        if (list != null) {
            // Found by id because id 4 is absent when the voice button is hidden; in that case the
            // update is skipped.
            val item = list.firstOrNull {
                it.id == 4
            }
            if (item != null) {
                item.icon = voiceModeIcon(mode)
                this@FixedBtnViewModel.selectedItemLiveStore.value = item
            }
        }
    }

    /**
     * 按钮点击回调
     */
    fun onClickItem(id: Int, view: View) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "onClickItem: $id ")
        }
        // An intercepted click returns before the logic lookup, so no button logic runs for it.
        if (shouldInterceptClick(id)) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent: $id")
            }
            return
        }
        val origin = btnItemList.firstOrNull {
            it.id == id
        }
        val ctx = getUiContext() as? UiContext

        // The click is dropped without notice if the context is not a UiContext or no button has
        // this id, e.g. id 3 when the report button is hidden; the third onClick argument is
        // passed as null.
        if (ctx != null && origin != null) {
            origin.btnLogic.onClick(ctx, view, null)
        }
    }

    /** The fixed-button panel's open or closed state. */
    private val expandState by lazy { NaviLiveData<BNExpandConstraintLayout.State>(BNExpandConstraintLayout.State.CLOSE) }

    /**
     * Returned as MutableLiveData so callers can write the panel state back; it starts as CLOSE.
     */
    fun getExpandState(): MutableLiveData<BNExpandConstraintLayout.State> = expandState

    /** The multi-map switch's visibility, toggled by its button. */
    private val multiMapSwitchVisibility by lazy { NaviLiveData<Int>(View.GONE) }

    /**
     * Also writable by callers; starts as GONE.
     */
    fun getMultiMapSwitchVisibility(): MutableLiveData<Int> = multiMapSwitchVisibility
}
