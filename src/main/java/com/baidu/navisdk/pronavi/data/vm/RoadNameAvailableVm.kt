/*
 * Exposes the EnlargeMapModel flag live data as road-name availability.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.EnlargeMapModel

class RoadNameAvailableVm : BaseViewModel() {

    /**
     * Null if the host or store is missing on first access, and that null then stays cached.
     */
    private val liveData: NaviLiveData<Boolean>? by lazy {
        mPageHost?.getStore(EnlargeMapModel::class.java)?.flagLiveData
    }

    fun getRoadNameAvailable() = liveData
}
