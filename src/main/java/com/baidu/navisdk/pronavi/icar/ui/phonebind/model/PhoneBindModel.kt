/*
 * Store entry that exposes a single PhoneBindData stream; its NaviLiveData is created on the first
 * read of bindDataLive and the same instance is returned after that.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneBindData

class PhoneBindModel : BaseStoreData() {

    private val bindDataLazy = lazy { NaviLiveData<PhoneBindData>() }

    val bindDataLive: NaviLiveData<PhoneBindData>
        get() = bindDataLazy.value

}
