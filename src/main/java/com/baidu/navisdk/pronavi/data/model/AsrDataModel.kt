/*
 * Holds voice-interaction data for a page store in three observable holders: a UI state, a
 * request, and a list of AsrModel entries. Each holder is created by `lazy` on first access, and
 * each public property returns that same private instance, so every caller reads and writes one
 * shared object per model.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.framework.lifecycle.StateLiveData
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.model.asr.AsrRequest
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType

/**
 * 语音识别数据类
 */
class AsrDataModel : BaseStoreData() {

    // 语音交互UI状态
    private val asrStateHolder by lazy {
        // Built with a VoiceEvent of type INVALID, unlike the other two holders, which get no
        // constructor argument.
        StateLiveData(VoiceEvent(VoiceEventType.INVALID))
    }

    // 语音交互请求
    private val asrResultHolder by lazy {
        NaviLiveData<AsrRequest>()
    }

    // 语音交互列表
    private val asrListHolder by lazy {
        // The list uses LifecycleLiveData, a different holder type from the two
        // NaviLiveData/StateLiveData holders above.
        LifecycleLiveData<List<AsrModel>>()
    }

    /**
     * 语音交互请求
     */
    val asrResult: NaviLiveData<AsrRequest>
        get() = asrResultHolder

    /**
     * 语音交互状态
     */
    val asrState: StateLiveData<VoiceEvent>
        get() = asrStateHolder

    /**
     * 语音交互列表
     */
    val asrList: LifecycleLiveData<List<AsrModel>>
        get() = asrListHolder

    companion object
}
