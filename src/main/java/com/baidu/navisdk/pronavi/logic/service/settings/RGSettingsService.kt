/*
 * Writes API-supplied values into the shared NaviStateData model and applies map-mode changes to
 * the global setting manager. handleApi stores a boolean or int parameter named paramA in the
 * model and returns null, passing any other id to the base service. updateSettingMapMode forwards
 * only modes 1 and 2 to BNCommSettingManager, but records every mode as the model's counter.
 */
package com.baidu.navisdk.pronavi.logic.service.settings

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.NaviStateData
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule

class RGSettingsService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context), IRGSettingsService {

    /**
     * Looked up once at construction, so the context must already hold a NaviStateData model when
     * this service is created.
     */
    private val settingsModel: NaviStateData = context.getModel(NaviStateData::class.java)

    override fun onStart() {
        super.onStart()
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            528385 -> {
                settingsModel.setFlag(api.getBoolean("paramA"))
                null
            }
            528386 -> {
                settingsModel.setCounter(api.getInt("paramA"))
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun updateSettingMapMode(mapMode: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "updateSettingMapMode: $mapMode")
        }
        when (mapMode) {
            1 -> {
                BNCommSettingManager.getInstance().setMapMode(1)
            }

            2 -> {
                BNCommSettingManager.getInstance().setMapMode(2)
            }
        }
        // Runs for every mode, so a value like 3 still reaches the model even though the manager
        // keeps its previous mode.
        settingsModel.setCounter(mapMode)
    }

    override fun getServiceName(): String {
        return "RGSettingsService"
    }
}
