/*
 * Exposes guide-panel data to the UI and works out one preview type from two inputs: the
 * map-switch setting in GuideDataStore and the multi-map state in MultiMapStateModel. Most
 * LiveData fields are taken lazily from GuideDataStore, so the first read of any of them needs the
 * host to be a UiContext that holds that store. onAttach feeds both inputs into
 * preViewTypeLiveData. Each change runs updatePreViewType, which adjusts for split mode, drops
 * repeated values and records a statistic for each value it emits.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.RouteBrief
import com.baidu.navisdk.module.pronavi.model.GuideItem
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.GuideDataStore
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class MapPreViewModel : BaseViewModel() {
    /**
     * The non-null cast throws on first access if the host is not a UiContext or has no
     * GuideDataStore; every lazy field below that reads modelLazy depends on this.
     */
    private val modelLazy: GuideDataStore by lazy {
        (host as? UiContext)?.getStore(GuideDataStore::class.java) as GuideDataStore
    }

    /**
     * 算路结果提醒 LiveData 数据
     */
    val routeListLiveData: NaviLiveData<List<RouteBrief>?> by lazy {
        modelLazy.observeRouteList()
    }

    /**
     * 实景条提醒 LiveData 数据
     */
    val pronaviListLiveData: NaviLiveData<List<GuideItem>?> by lazy {
        modelLazy.observeGuideList()
    }

    /**
     * 实景条开关状态 LiveData 数据
     */
    val mapSwitchLiveData: NaviLiveData<Int> by lazy {
        modelLazy.observePanelMode()
    }

    val preViewTypeLiveData : LifecycleLiveData<Int> by lazy {
        LifecycleLiveData()
    }

    val distanceLiveData : NaviLiveData<Double> by lazy {
        modelLazy.observeDistance()
    }

    /**
     * 实景条选中 LiveData 数据
     */
    val selectedItemLiveData: NaviLiveData<GuideItem> by lazy {
        // Created here instead of taken from the store, and changed through selectItem and
        // clearSelectedItem.
        NaviLiveData<GuideItem>()
    }

    /**
     * 当前道路 LiveData 数据
     */
    val roadConditionLiveData:LiveData<Boolean> by lazy {
        // A true has-route flag from the store gives true at once; false or null falls back to
        // asking BNRoutePlaner for a route result, so the output can be true even when the store
        // reports no route.
        Transformations.map(modelLazy.observeHasRoute()){ hasRoute ->
            if (hasRoute == true) {
                return@map true
            }
            BNRoutePlaner.getInstance().hasRouteResult()
        }
    }

    private fun getMultiMapType(uiContext: UiContext): MultiMapState {
        // Any missing link (no store, no value or no state) gives INVALID, which updatePreViewType
        // treats the same as any state other than SPLIT.
        return uiContext.getStore(MultiMapStateModel::class.java)?.typeStateLiveData?.value?.state
            ?: MultiMapState.INVALID
    }

    fun selectItem(item: GuideItem) {
        selectedItemLiveData.value = item
    }

    fun clearSelectedItem() {
        selectedItemLiveData.value = null
    }

    fun getPreViewType(): Int {
        // Before the first emission the value is null, so the global map-switch setting is
        // returned instead.
        return preViewTypeLiveData.value ?: BNCommSettingManager.getInstance().getIsShowMapSwitch()
    }

    private fun isSplitAllowed(): Boolean {
        return (host as? UiContext)?.let {
            // Returns the page's own answer from the whole function; a host that is not a
            // UiContext gives false.
            return@isSplitAllowed it.isSplitPreviewEnabled()
        } ?: false
    }

    private fun getPreViewTypeSetting(uiContext: UiContext): Int {
        val model = uiContext.getStore(GuideDataStore::class.java)
        // Prefers the store's current setting value and falls back to the global setting when the
        // store or its value is missing.
        val settingState = model?.observeShowMapSwitch()?.value
        return settingState ?: BNCommSettingManager.getInstance().getIsShowMapSwitch()
    }

    private fun onPreViewTypeChanged(uiContext: UiContext, preViewType: Int) {
        updatePreViewType(preViewType, getMultiMapType(uiContext))
    }

    private fun onMultiMapChanged(uiContext: UiContext, typeState: MultiMapStateModel.MultiMapTypeState) {
        // A multi-map change re-reads the setting, and a setting change re-reads the multi-map
        // state, so either event recomputes from both inputs.
        updatePreViewType(getPreViewTypeSetting(uiContext), typeState.state)
    }

    override fun onAttach() {
        super.onAttach()
        (host as? UiContext)?.let { page ->
            val preViewType = page.getStore(GuideDataStore::class.java)?.observeShowMapSwitch()
            // Each source is added only when its store exists; a missing store leaves
            // preViewTypeLiveData fed by the other input alone.
            preViewType?.also { preViewType->
                preViewTypeLiveData.addSource(preViewType) {
                    onPreViewTypeChanged(page, it)
                }
            }

            val multiMapState = page.getStore(MultiMapStateModel::class.java)?.typeStateLiveData
            multiMapState?.also { multiMapState ->
                preViewTypeLiveData.addSource(multiMapState) {
                    onMultiMapChanged(page, it)
                }
            }
        }
    }

    private fun updatePreViewType(type: Int, mapState: MultiMapState) {
        var resType = type
        // Split mode without split permission forces type 3 whatever the setting is; for example,
        // setting 0 with SPLIT and split disabled gives 3.
        if (mapState == MultiMapState.SPLIT && !isSplitAllowed()) {
            resType = 3
        }

        // Only a changed value is emitted and counted, so repeated inputs neither notify observers
        // nor add statistics.
        if (preViewTypeLiveData.value != null &&
                preViewTypeLiveData.value == resType) {
            //防止重复发送通知
            return
        }

        preViewTypeLiveData.setValue(resType)

        recordPreViewStatistic(resType)
    }

    private fun recordPreViewStatistic(type: Int) {
        var index = "1"
        // Type 0 gives index "3", type 1 gives "2", and any other value, including the forced 3,
        // gives "1".
        when (type) {
            0 -> {
                index = "3"
            }

            1 -> {
                index = "2"
            }

            else -> {
                index = "1"
            }
        }
        UserOpStatistics.getInstance()
            .add("11.0.11.1599",
                index
            )
    }
}
