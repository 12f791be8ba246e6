// Stands in for the navigation SDK's remaining-trip store of the guidance page: remaining distance
// and time, the via point's and the traffic lights' remaining values, and the engine's remain bundle.
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class HudStateModel : BaseStoreData() {
    class RemainInfo {
        var remainDist = 0
        var remainTime = 0
        var viaRemainDist = 0
        var viaRemainTime = 0
        var lightCount = 0
        var lightDist = 0
        var bundle: Bundle? = null
    }

    val remainInfo = RemainInfo()
    val remainLiveData = NaviLiveData<RemainInfo>()

    fun updateRemainDistAndTime(dist: Int, time: Int) {
        remainInfo.remainDist = dist
        remainInfo.remainTime = time
        remainLiveData.value = remainInfo
    }

    fun updateViaRemainInfo(dist: Int, time: Int) {
        remainInfo.viaRemainDist = dist
        remainInfo.viaRemainTime = time
        remainLiveData.value = remainInfo
    }

    fun updateRemainLightCount(count: Int) {
        remainInfo.lightCount = count
        remainLiveData.value = remainInfo
    }

    fun updateRemainLightDist(dist: Int) {
        remainInfo.lightDist = dist
        remainLiveData.value = remainInfo
    }
}
