/*
 * Holds the latest charge station state as LiveData. updateChargeStationData skips, clears or
 * refreshes that value, and readers such as ChargeStationViewModel observe it through a read-only
 * LiveData getter.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.util.common.LogModule

class ChargeStationModel : BaseStoreData() {

    private val chargeStationLiveData = NaviLiveData<ChargeStationData?>()

    fun updateChargeStationData(data: ChargeStationData?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGChargeStationVM", "updateChargeStationData: $data")
        }
        val old = chargeStationLiveData.value
        // Old and new both null means there is nothing to publish, so the value is not set at all.
        if (old == null && data == null) {
            return
        }
        if (data == null) {
            chargeStationLiveData.value = null
            return
        }
        // 复用已有对象，拷贝新数据
        val temp: ChargeStationData = old ?: ChargeStationData()
        temp.copyFrom(data)
        chargeStationLiveData.value = temp
    }

    fun getChargeStationLiveData(): LiveData<ChargeStationData?> = chargeStationLiveData
}
