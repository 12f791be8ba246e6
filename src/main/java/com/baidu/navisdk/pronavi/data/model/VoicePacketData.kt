/*
 * Holds two lazily created lifecycle live data, one carrying the selected voice packet description
 * and one carrying panel info, and returns them to callers for both observing and updating.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.panel.PanelInfo

class VoicePacketData : BaseStoreData() {

    /**
     * Only voiceId is required; the other fields default to AsrMode.NORMAL, no digital id, and the
     * type "4". Being a data class, two instances compare equal by value.
     */
    data class VoicePacketMode(
        val voiceId: String,
        val humanType: AsrMode = AsrMode.NORMAL,
        val digitalId: String? = null,
        val digitalType: String = "4",
    )

    private val voicePacketLiveData by lazy {
        LifecycleLiveData<VoicePacketMode>()
    }

    private val panelLiveData by lazy {
        LifecycleLiveData<PanelInfo>()
    }

    fun observeVoicePacket(): LifecycleLiveData<VoicePacketMode> {
        return voicePacketLiveData
    }

    fun observePanelInfo(): LifecycleLiveData<PanelInfo> {
        return panelLiveData
    }
}
