/*
 * Relays the PhoneBindModel stream from the UI context's store into a MediatorLiveData that views
 * read through getBindData. The link is made only in onAttach, after the base attach has run. If
 * the context is not a UiContext or has no PhoneBindModel, nothing is linked and the mediator
 * keeps no value.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.PhoneBindModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

class PhoneBindViewModel : BaseViewModel() {


    private val bindDataLive = MediatorLiveData<PhoneBindData>()

    private fun observeBindData(){
        (getUiContext() as? UiContext)?.let { it.getStoreData(PhoneBindModel::class.java)?.let {
            bindDataLive.addSource(it.bindDataLive){data ->
                onBindDataChanged(data)
            }
        }
        }
    }

    fun getBindData():MediatorLiveData<PhoneBindData>{
        return bindDataLive
    }

    override fun onAttach(uiContext: UiContext?) {
        super.onAttach(uiContext)
        observeBindData()
    }
    private fun onBindDataChanged(data: PhoneBindData?) {
        bindDataLive.value = data
    }
}
