/*
 * Turns ModeStateModel's state into the display mode used by the speed views. After onStart, each
 * state change is forwarded into styleLiveData, with ENTER mapped to I_HIGH_SPEED and every other
 * state to COMMON. speedStyle gives a snapshot that defaults to COMMON, and speedStyleData exposes
 * the same stream as read-only LiveData.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.ModeStateModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * 时钟状态管理
 */
class SpeedModeItem : BaseViewModel() {

    enum class SpeedMode {
        COMMON,
        I_HIGH_SPEED
    }

    private val styleLiveData by lazy {
        LifecycleLiveData<SpeedMode>()
    }

    override fun onStart() {
        super.onStart()
        (pageHost as UiContext?)?.getModel(ModeStateModel::class.java)?.also {
            // If pageHost is not a UiContext or has no ModeStateModel, nothing is ever emitted and
            // speedStyle stays COMMON.
            styleLiveData.addSource(it.stateLiveData, ::onStateChanged)
        }
    }

    private fun onStateChanged(state: ModeStateModel.ModeState) {
        updateStyle(state)
    }

    val speedStyle: SpeedMode
        get() = styleLiveData.value ?: SpeedMode.COMMON

    val speedStyleData: LiveData<SpeedMode>
        get() = styleLiveData

    private fun updateStyle(state: ModeStateModel.ModeState) {
        val newStyle =
            when(state) {
                ModeStateModel.ModeState.ENTER -> SpeedMode.I_HIGH_SPEED
                else -> SpeedMode.COMMON
            }

        // Emits only when the mode changes; for example, two ENTER states in a row produce a
        // single I_HIGH_SPEED emission.
        if (styleLiveData.value == null || styleLiveData.value != newStyle) {
            styleLiveData.setValue(newStyle)
        }
    }
}
