/*
 * Maps two API method ids onto GuidePanelModel visibility setters, reading the int paramA as the
 * visibility value. handleApi returns null for every request, and unknown ids are ignored.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.model.GuidePanelModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

class RGGuidePanelModelService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {

    private val guidePanelModel = businessContext.get(GuidePanelModel::class.java)

    override fun getServiceName(): String {
        return "RGGuidePanelModelService"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.methodId) {
            30001 -> {
                val isShow = api.getIntParam("paramA")
                guidePanelModel.setTbtSeeModelVisible(isShow)
            }
            30002 -> {
                val isShow = api.getIntParam("paramA")
                guidePanelModel.setTollStationModelVisible(isShow)
            }
        }
        return null
    }
}
