// Stands in for the navigation SDK's HUD service of the guidance page: registered by the logic frame under
// its name; the HUD component tells it when the HUD shows, kept in the page's HUD model.
package com.baidu.navisdk.pronavi.logic.service.hud

import com.baidu.navisdk.pronavi.data.model.HudDataModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

class RGHudService(context: RGLogicContext) : RGBaseLogicService<RGLogicContext>(context) {

    override fun getServiceName(): String {
        return "RGHudService"
    }

    fun setActive(active: Boolean) {
        context.getModel(HudDataModel::class.java).updating.set(active)
    }
}
