/*
 * Routes three API ids to the enlarged-map view model. One id hides the map, and the other two
 * pass the Bundle stored under "paramA" to updateEnlargeGuideInfo with a true or false flag. The
 * view model is fetched lazily from the logic context on first use.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.jmode.vm.EnlargeMapViewModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.LogModule

class RGJEnlargeMapService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    private val viewModel: EnlargeMapViewModel by lazy {
        context.getModel(EnlargeMapViewModel::class.java)
    }

    override fun getServiceName(): String {
        return "RGJEnlargeMapService"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "execute: $api")
        }
        // Unknown ids are ignored, and every id gets a null result.
        when (api.getApiId()) {
            7340033 -> {
                viewModel.hideEnlargeMap()
            }
            7340034 -> {
                viewModel.updateEnlargeGuideInfo(
                    api.getParam("paramA") as Bundle?, true
                )
            }
            // The false-flag update runs only while the route guide state machine's top state is
            // EnlargeRoadmap; otherwise the request is dropped.
            7340035 -> {
                if (RouteGuideFSM.getInstance().isTopState("EnlargeRoadmap")) {
                    viewModel.updateEnlargeGuideInfo(
                        api.getParam("paramA") as Bundle?, false
                    )
                }
            }
        }
        return null
    }
}
