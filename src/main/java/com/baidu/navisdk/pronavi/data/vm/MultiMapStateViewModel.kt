/*
 * Works out whether the multi-map view is shown by merging three inputs into visibilityData: the
 * stored multi-map type state, the fixed-button panel's expand state and the voice-input state. On
 * each change of any of them the whole rule is checked again against the current values of the
 * others, and applyVisibility emits only when the result differs. The view model also forwards
 * state, orientation and switch requests to the multi-map state service fetched in onStart, and
 * records user-operation statistics for state changes. getTopOffset and getBottomOffset use a
 * MapLayoutProvider when one has been set, and otherwise fall back to values computed from screen
 * size and dimension resources.
 */
package com.baidu.navisdk.pronavi.data.vm

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.jmode.asr.VoiceMode
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.IRGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.multimap.interface_.MapLayoutProvider
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.widget.expandlayout.BNExpandConstraintLayout
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

internal class MultiMapStateViewModel : BaseViewModel() {


    companion object {

    }

    /**
     * Log tag used by updateCurrentState and onClickClose3DMap.
     */
    private val TAG = "RGMultiMapStateViewVM"

    /**
     * 多地图时多地图服务
     */
    private var multiMapStateService: IRGMultiMapStateService? = null

    /**
     * 地图相关接口
     */
    private var multiMapInterface: MapLayoutProvider? = null

    /**
     * 当前导航模式
     */
    private var mapMode: Int = 1

    /**
     * 多地图模式枚举类型数据
     */
    val typeStateData: NaviLiveData<MultiMapStateModel.MultiMapTypeState> by lazy {
        // Lazily resolved on first access, and exposes the type-state LiveData held by the host's
        // MultiMapStateModel store, the same store onStart subscribes to.
        getBaseHost()!!.getStoreData(MultiMapStateModel::class.java)!!.typeStateLiveData
    }

    /**
     * 多地图可见性
     */
    val visibilityData: LifecycleLiveData<Int> by lazy {
        // Output of the merge: onStart adds up to three sources to it, and each handler writes
        // View.VISIBLE or View.GONE only through applyVisibility.
        LifecycleLiveData<Int>()
    }

    /**
     * 是否是分屏模式
     */
    val splitModeData: NaviLiveData<Boolean> by lazy {
        getBaseHost()!!.getStoreData(MultiMapStateModel::class.java)!!.flagLiveData
    }

    /**
     * Boolean 事件使用
     */
    val boolEventData: LifecycleLiveData<Boolean> by lazy {
        LifecycleLiveData<Boolean>()
    }

    override fun onStart() {
        super.onStart()
        // The service is looked up by name here, so before onStart it is null: updateCurrentState
        // then returns false, and the other service calls do nothing.
        multiMapStateService =
            getBaseHost()?.getService("RGMultiMapStateService") as RGMultiMapStateService<*>?
        // MultiMapState
        val typeStateSource = getBaseHost()?.getStoreData(MultiMapStateModel::class.java)?.typeStateLiveData
        // A source is added only if the host provides it; a missing source just never triggers a
        // recheck, while the handlers still read the other inputs directly.
        if (typeStateSource != null) {
            visibilityData.addSource(typeStateSource) {
                onTypeStateChanged(it)
            }
        }
        // FixedBtn ExpandState
        val expandStateSource = getBaseHost()?.getVMData(FixedBtnViewModel::class.java)?.getExpandState()
        if (expandStateSource != null) {
            visibilityData.addSource(expandStateSource) {
                onExpandStateChanged(it)
            }
        }
        // AsrMode
        val asrStateSource = getBaseHost()?.getVMData(AsrPanelViewModel::class.java)?.asrState
        if (asrStateSource != null) {
            visibilityData.addSource(asrStateSource) {
                onAsrModeChanged(it)
            }
        }
    }

    fun setMapEnabled(enabled: Boolean) {
        // Goes through the host's API center rather than the service field, so it does not depend
        // on onStart; a null anywhere in the chain drops the call without notice.
        getBaseHost()?.getApiCenter()?.target("RGMultiMapStateService")?.apiId(524292)?.param("paramA", enabled)?.call()
    }

    fun isSplitMode(): Boolean {
        val state = typeStateData.value?.state ?: MultiMapState.INVALID
        // Both D3 and SPLIT count as split mode; a null type state maps to INVALID and gives
        // false.
        return state == MultiMapState.D3 || state == MultiMapState.SPLIT
    }

    fun isSplit(): Boolean {
        // Narrower than isSplitMode: only SPLIT qualifies, so D3 gives false here.
        return (typeStateData.value?.state ?: MultiMapState.INVALID) == MultiMapState.SPLIT
    }

    fun resetMultiMapState() {
        getBaseHost()?.getStoreData(MultiMapStateModel::class.java)?.updateState(MultiMapState.INVALID, false)
    }

    /**
     * 根据多地图模式更新可见性
     */
    private fun onTypeStateChanged(typeState: MultiMapStateModel.MultiMapTypeState) {
        var v = View.VISIBLE
        // Visible only when hiding is not requested, voice input is not hiding it, the state is
        // SPLIT and the fixed buttons are not open (unless mapMode is 2). An unknown expand state is
        // treated as CLOSE.
        if (getBaseHost()?.shouldHideMultiMap() != true && !isAsrHiding() && typeState.state == MultiMapState.SPLIT) {
            val fixedState =
                getBaseHost()?.getVMData(FixedBtnViewModel::class.java)?.getExpandState()?.value
                    ?: BNExpandConstraintLayout.State.CLOSE
            // todo 会不会有问题，缩放到0，然后按车箭头也隐藏？？
            v = if (!(fixedState == BNExpandConstraintLayout.State.OPEN && mapMode != 2)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            v = View.GONE
        }
        applyVisibility(v)
    }

    private fun applyVisibility(v: Int) {
        // A null current value counts as GONE, so a first GONE is not emitted but a first VISIBLE
        // is; equal values are never sent twice to observers.
        if ((visibilityData.value ?: View.GONE) != v) {
            visibilityData.setValue(v)
        }
    }

    private fun isAsrHiding(): Boolean {
        val mode = getBaseHost()?.getVMData(AsrPanelViewModel::class.java)?.asrState?.value
        // Only these two voice modes hide the multi-map; any other mode, or a null state, leaves
        // the decision to the other checks.
        return mode == VoiceMode.IN_ASR || mode == VoiceMode.SHOW_NOTIFICATION
    }

    /**
     * Uses the incoming expand state instead of re-reading the fixed-button view model; a null
     * state counts as not OPEN, so it is treated like CLOSE.
     */
    private fun onExpandStateChanged(state: BNExpandConstraintLayout.State?) {
        var v = View.VISIBLE
        if (getBaseHost()?.shouldHideMultiMap() != true && !isAsrHiding()) {
            // Despite its name, fixedVisible ends up meaning hide: it is true when the panel is
            // open outside mapMode 2, or when the type state is not SPLIT.
            var fixedVisible: Boolean = (state == BNExpandConstraintLayout.State.OPEN && mapMode != 2)
            if (!fixedVisible) {
                val fixedState = typeStateData.value?.state ?: MultiMapState.INVALID
                fixedVisible = fixedState != MultiMapState.SPLIT
            }
            v = if (fixedVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            v = View.GONE
        }
        applyVisibility(v)
    }

    fun setMultiMapInterface(mapLayoutProvider: MapLayoutProvider?) {
        multiMapInterface = mapLayoutProvider
    }

    /**
     * With a provider, portrait uses the map-area height and landscape uses getMapHeight(false).
     * Without one, portrait is a third of the screen height plus the ETA bar height. Example: a
     * screen height of 2400 gives 792 plus the bar height.
     */
    fun getTopOffset(isPortrait: Boolean): Int {
        return if (multiMapInterface != null) {
            if (isPortrait) multiMapInterface!!.getPortMapAreaHeight() else multiMapInterface!!.getMapHeight(false)
        } else if (isPortrait) {
            (ScreenUtil2.getScreenHeight() * 0.33).toInt() +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
        } else {
            // Landscape fallback: screen width minus the landscape ETA bar height, minus the top
            // margin plus half the 3D speed view size; getBottomOffset uses the same formula.
            ScreenUtil2.getScreenWidth() - JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_bottom_bar_new_eta_height_land
            ) - (ScreenUtil2.getTopMargin(getBaseHost()?.getActivity()) + JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_3d_speed_view_size
            ) / 2)
        }
    }

    /**
     * Its portrait fallback is a third of the screen height without the ETA bar, so it stays below
     * getTopOffset by the bar height.
     */
    fun getBottomOffset(isPortrait: Boolean): Int {
        return if (multiMapInterface != null) {
            // Unlike getTopOffset, the provider path passes isPortrait straight to getMapHeight.
            multiMapInterface!!.getMapHeight(isPortrait)
        } else if (isPortrait) {
            (ScreenUtil2.getScreenHeight() * 0.33).toInt()
        } else {
            ScreenUtil2.getScreenWidth() - JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_bottom_bar_new_eta_height_land
            ) - (ScreenUtil2.getTopMargin(getBaseHost()?.getActivity()) + JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_3d_speed_view_size
            ) / 2)
        }
    }

    /**
     * Reads the new voice mode from the argument rather than through isAsrHiding, which would read
     * the source's stored value.
     */
    private fun onAsrModeChanged(mode: VoiceMode?) {
        val fixedState =
            getBaseHost()?.getVMData(FixedBtnViewModel::class.java)?.getExpandState()?.value
                ?: BNExpandConstraintLayout.State.CLOSE
        val typeState = typeStateData.value?.state ?: MultiMapState.INVALID
        var v: Int
        // Any single condition hides the view: voice input active, the host asks to hide, the
        // panel is open outside mapMode 2, or the type state is not SPLIT.
        if ((mode == VoiceMode.IN_ASR || mode == VoiceMode.SHOW_NOTIFICATION) || getBaseHost()?.shouldHideMultiMap() == true || (fixedState == BNExpandConstraintLayout.State.OPEN && mapMode != 2) || typeState != MultiMapState.SPLIT) {
            v = View.GONE
        } else {
            v = View.VISIBLE
        }
        applyVisibility(v)
    }

    /**
     * The statistic is recorded whether or not the service accepted the change. It carries the
     * host orientation as text, the state code, and "1" for a click or "0" otherwise.
     */
    fun updateCurrentState(state: MultiMapState, isClick: Boolean = false): Boolean {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled()) {
            logModule.e(TAG, "updateCurrentState: state = $state")
        }
        // False when the service is missing, that is, before onStart.
        val result = multiMapStateService?.updateCurrentState(state) ?: false
        UserOpStatistics.getInstance().add(
            "11.0.7.1598",
            "" + getBaseHost()?.getOrientation(),
            RGMultiMapStateService.stateToCode(state),
            if (isClick) "1" else "0"
        )
        return result
    }

    fun onClickClose3DMap(sceneState: Int) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled()) {
            logModule.e(TAG, "onClickClose3DMap: $sceneState")
        }
        // Always asks for D2 and ignores the result; sceneState goes only to the log and the
        // statistic.
        multiMapStateService?.updateCurrentState(MultiMapState.D2)
        UserOpStatistics.getInstance()
            .add("11.0.1.1600", "" + sceneState)
    }

    fun setModeWithParams(mode: Int, containerParams: ContainerParams?, autoChange: Boolean = true) {
        // Stored before forwarding, so later visibility checks compare against it; setting it does
        // not recompute visibility by itself.
        mapMode = mode
        multiMapStateService?.updateCurrentOrientation(mode, containerParams, autoChange)
    }

    fun updateTypeState(
        mode: Int,
        typeState: MultiMapStateModel.MultiMapTypeState,
        containerParams: ContainerParams?,
        animParams: AnimParams?
    ) {
        // Passed straight through to the service; this does nothing before onStart.
        multiMapStateService?.switchState(mode, typeState, containerParams, animParams)
    }
}
