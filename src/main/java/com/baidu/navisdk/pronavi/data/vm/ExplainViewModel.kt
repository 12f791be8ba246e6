/*
 * Bridges ExplainInfoData from the host's store into two MediatorLiveData for the UI: one carries
 * parsed panel info and the other carries the explain-mode value. Sources are attached only in
 * onBind, and only when the host is a UiContext that holds ExplainInfoData; otherwise both holders
 * stay empty.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.ExplainInfoData
import com.baidu.navisdk.pronavi.data.YawTransPanels
import com.baidu.navisdk.pronavi.data.YawTransPanels.YawTransPanelInfo
import com.baidu.navisdk.pronavi.ui.base.UiContext

class ExplainViewModel : BaseViewModel() {
    private val infoLiveData by lazy {
        MediatorLiveData<YawTransPanelInfo>()
    }
    private val countLiveData by lazy {
        MediatorLiveData<Int>()
    }
    fun getCount(): MediatorLiveData<Int>{
        return countLiveData
    }
    fun getInfo(): MediatorLiveData<YawTransPanelInfo>{
        return infoLiveData
    }

    override fun onBind() {
        super.onBind()
        (getBaseHost() as? UiContext)?.let { baseUiContext ->
            baseUiContext.getStoreData(ExplainInfoData::class.java)?.let{
                //监听解说数据变化
                infoLiveData.addSource(it.observeExplainInfo()){
                    // A null explain info is dropped, so the panel keeps its last parsed value;
                    // this guard is what keeps the non-null assertion in updateInfo from failing.
                    if(it != null){
                        updateInfo(it)
                    }
                }
                //监听多模态状态变化
                countLiveData.addSource(it.observeExplainMode()){
                    // Forwards the mode value unchanged, including null.
                    getCount().value = it
                }
            }

        }
    }

    private fun updateInfo(info: TransCloudExplainInfo?) {
        getInfo().value = YawTransPanels.parseTransCloudExplainInfo(info!!)
    }


}
