/*
 * Shares the host's bottom-bar status stream, taken from its MultiMapStatusViewModel, and keeps
 * its own integer LiveData that starts at 0. Both are created on first access. The status getter
 * throws if the host or that view model is missing.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.BottomBarStatus
import com.baidu.navisdk.pronavi.base.BaseViewModel

class BottomBarStatusViewModel : BaseViewModel() {

    private val parkingVM: MultiMapStatusViewModel by lazy {
        getBaseHost()?.getViewModel(MultiMapStatusViewModel::class.java)!!
    }

    private val statusLiveData: NaviLiveData<BottomBarStatus> by lazy {
        parkingVM.statusData
    }
    private val integerLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    fun getIntegerData(): MutableLiveData<Int> {
        return integerLiveData
    }

    fun getStatusData(): NaviLiveData<BottomBarStatus> {
        return statusLiveData
    }
}
