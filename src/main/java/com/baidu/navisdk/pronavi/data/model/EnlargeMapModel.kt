/*
 * Store data holding one lazily created observable Boolean flag that subscribers can watch.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class EnlargeMapModel : BaseStoreData() {
    val flagLiveData by lazy { NaviLiveData<Boolean>() }
}
