/*
 * Converts the page's entry bundle into UserData for observers. On start, if the bundle state data
 * and its bundle stream exist, each emitted bundle is mapped with UserData.fromBundle, and a null
 * bundle yields null.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.UserData
import com.baidu.navisdk.pronavi.data.model.BundleStateData

/**
 * @Description: 进入页面的参数VM
 **/
class UserLiveDataVM : BaseViewModel() {

    val userLiveData by lazy { MediatorLiveData<UserData>() }

    override fun onStart() {
        super.onStart()

        uiBase?.getData(BundleStateData::class.java)?.let { bundleStateData ->
            bundleStateData.observerBundle()?.let { bundleLiveData ->
                userLiveData.addSource(bundleLiveData) { bundle ->
                    userLiveData.value = if (bundle != null) UserData.fromBundle(bundle) else null
                }
            }
        }
    }
}
