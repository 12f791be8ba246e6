/*
 * Keeps the button list for the multi-map switch (3D, 2D and, where supported, split screen) and
 * republishes it as LiveData whenever the multi-map state changes. The init block builds the
 * buttons against the INVALID state. onInit then subscribes the list source to
 * MultiMapStateModel's state, so each new state is stored and passed through updateAllBtns. That
 * method restyles every button through RGMultiMapSwitchBtnLogic and posts the same list again,
 * which observers read through getBtnList.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGMultiMapSwitchBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.util.common.LogModule

class MultiMapSwitchViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "RGBtnCollectMultiMapSwitchVM"
    }

    // 最新的数据
    private val btnList = ArrayList<NaviPlayBtnData>(3)

    /**
     * Created on first access; it only emits after onInit has found a UiContext and the model and
     * added the state LiveData as its source.
     */
    private val btnListLiveData by lazy {
        LifecycleLiveData<ArrayList<NaviPlayBtnData>>()
    }

    // 最新的多图状态
    private var curMultiMapState: MultiMapState = MultiMapState.INVALID

    init {
        // 按钮顺序为 3D 2D 分屏
        NaviPlayBtnData("").apply {
            updateBtn(this, MultiMapState.D3,  curMultiMapState)
            btnList.add(this)
        }
        NaviPlayBtnData("").apply {
            updateBtn(this, MultiMapState.D2,  curMultiMapState)
            btnList.add(this)
        }
        // The split button is added only when RGMultiMapStateService reports support; a null
        // UiContext passes a null context to that check.
        if (RGMultiMapStateService.isSupportSplitMap(getUiContext()?.getContext())) {
            NaviPlayBtnData("").apply {
                updateBtn(this, MultiMapState.SPLIT,  curMultiMapState)
                btnList.add(this)
            }
        }
    }

    override fun onInit() {
        val uiContext = getUiContext() ?: return
        uiContext.getModel(MultiMapStateModel::class.java)?.apply {
            getBtnListSource().addSource(typeStateLiveData) { state ->
                curMultiMapState = state.state
                onMultiMapStateChanged(state.state)
            }
        }
    }

    public fun getBtnList(): LiveData<ArrayList<NaviPlayBtnData>> = getBtnListSource()

    private fun getBtnListSource(): LifecycleLiveData<ArrayList<NaviPlayBtnData>> = btnListLiveData

    public fun onMultiMapStateChanged(state: MultiMapState) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "onChangeCurMultiMapState: $state")
        }
        updateAllBtns(state)
    }

    private fun updateAllBtns(state: MultiMapState) {
        btnList.forEach {
            // The key holds the string form of the state the button shows, set in updateBtn, and
            // is turned back into the enum here. The button keeps its role, and only its style
            // follows the new state.
            val currentState = MultiMapState.valueOf(it.getKey())
            updateBtn(it, currentState, state)
        }
        // The same list object is posted each time, so observers receive the mutated buttons
        // rather than a new list.
        getBtnListSource().value = btnList
    }

    private fun updateBtn(
        btn: NaviPlayBtnData,
        showState: MultiMapState,
        currentState: MultiMapState
    ) {
        val btnData = RGMultiMapSwitchBtnLogic.buildSwitchStyle(showState, currentState)
        btn.setKey(showState.toString())
        btn.setIcon(btnData.first)
        // The first entry of the style's value array becomes the title, and the whole array is
        // also kept as the button's values.
        btn.setTitle(btnData.second[0].toString())
        btn.setValues(btnData.second.asList())
        btn.setStatus(btnData.third)
    }
}
