/*
 * Exposes two integer observables: a voice mode seeded from the shared setting manager, and a
 * current voice mode that starts at -1.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class VoiceModeData : BaseStoreData() {

    private val voiceModeLiveData by lazy {
        // The seed is read once, on first access, and later setting changes reach this live data
        // only if something writes to it.
        NaviLiveData(BNCommSettingManager.getInstance().voiceMode)
    }

    fun observeVoiceMode(): NaviLiveData<Int> {
        return voiceModeLiveData
    }

    private val currentVoiceMode = NaviLiveData(-1)

    fun observeCurrentVoiceMode(): NaviLiveData<Int> {
        return currentVoiceMode
    }
}
