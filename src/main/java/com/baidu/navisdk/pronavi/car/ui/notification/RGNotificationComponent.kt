/*
 * Answers API requests for the bottom notification component by request type. Types 1 to 4 each
 * return, under the key "resultA", one of four notification view groups looked up by resource id
 * through the RGControlHub singleton. Any other type falls through to the base RGUiComponent
 * handling. The component name is "RGBottomNotification".
 */
package com.baidu.navisdk.pronavi.car.ui.notification

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlHub

open class RGNotificationComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    override fun handleApi(api: ApiRequest): ApiResult {
        return when (api.type) {
            1 -> ApiResult.create().put("resultA", RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_container_j))
            2 -> ApiResult.create().put("resultA", RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_panel_j))
            3 -> ApiResult.create().put("resultA", RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_container))
            4 -> ApiResult.create().put("resultA", RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_panel))
            else -> super.handleApi(api)
        }
    }

    override fun getComponentName(): String {
        return "RGBottomNotification"
    }
}
