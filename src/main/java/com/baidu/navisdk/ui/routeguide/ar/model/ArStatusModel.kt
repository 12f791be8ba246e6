/*
 * Store data keeping AR visibility in live data. isVisible reads false until a value is posted,
 * and getLiveData exposes the same instance to observers.
 */
package com.baidu.navisdk.ui.routeguide.ar.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class ArStatusModel : BaseStoreData() {

    companion object

    private val visibleLiveData = NaviLiveData<Boolean>()

    fun isVisible() = visibleLiveData.value ?: false

    fun getLiveData() = visibleLiveData

}
