// Stands in for the navigation SDK's view model of the navigation settings page: setting values by key
// (29 continuous talk, 30 talk style, 31 persona name), the voice list and the chosen voice.
package com.baidu.navisdk.module.newguide.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean

class SettingsPageViewModel {
    private val intData = HashMap<Int, MutableLiveData<Int>>()
    private val stringData = HashMap<Int, MutableLiveData<String>>()
    private val booleanData = HashMap<Int, MutableLiveData<Boolean>>()
    private val voiceList = MutableLiveData<ArrayList<NavVoiceDataBean>?>()
    private val selectedVoice = MutableLiveData<NavVoiceDataBean?>()

    fun getIntData(key: Int): LiveData<Int> = intData.getOrPut(key) { MutableLiveData() }

    fun getStringData(key: Int): LiveData<String> = stringData.getOrPut(key) { MutableLiveData() }

    fun getBooleanData(key: Int): LiveData<Boolean> = booleanData.getOrPut(key) { MutableLiveData() }

    fun voiceListData(): LiveData<ArrayList<NavVoiceDataBean>?> = voiceList

    fun selectedVoiceData(): LiveData<NavVoiceDataBean?> = selectedVoice

    /** Opens the voice square of the host; there is none here. */
    fun openMoreVoices() {
    }
}
