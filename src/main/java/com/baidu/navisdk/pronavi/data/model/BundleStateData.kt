/*
 * Store data holder exposing one lazily created Bundle live data, which callers both observe and
 * write through the same returned instance.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class BundleStateData : BaseStoreData() {

    private val bundleLiveData by lazy {
        NaviLiveData<Bundle>()
    }

    fun observerBundle(): NaviLiveData<Bundle> {
        return bundleLiveData
    }
}
