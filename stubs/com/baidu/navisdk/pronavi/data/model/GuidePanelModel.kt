// Stands in for the navigation SDK's guide panel store: whether the turn-by-turn preview and the
// toll station panel show, as the page's api sets them.
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class GuidePanelModel : BaseStoreData() {
    val tbtSeeModelVisible = NaviLiveData<Int>()
    val tollStationModelVisible = NaviLiveData<Int>()

    fun setTbtSeeModelVisible(show: Int) {
        tbtSeeModelVisible.value = show
    }

    fun setTollStationModelVisible(show: Int) {
        tollStationModelVisible.value = show
    }
}
