/*
 * Holds two lazily created observables, explanation info and an integer explain mode, and returns
 * the live objects themselves so callers can both observe them and push updates.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MediatorLiveData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class ExplainInfoData : BaseStoreData() {

    private val explainInfoLiveData by lazy {
        NaviLiveData<TransCloudExplainInfo>()
    }

    fun observeExplainInfo(): NaviLiveData<TransCloudExplainInfo> {
        return explainInfoLiveData
    }

    private val explainModeLiveData by lazy {
        // A MediatorLiveData lets callers add other live sources that drive the mode value.
        MediatorLiveData<Int>()
    }

    fun observeExplainMode(): MediatorLiveData<Int> {
        return explainModeLiveData
    }
}
