/*
 * Answers API requests by numeric id: id 1 returns the J-mode notification container view group
 * and id 2 the notification panel view group. Both are looked up through the RGControlHub
 * singleton, and any other id goes to the parent component.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlHub

class RGJNotificationComponent(context: UiContext) : RGNotificationComponent(context) {

    override fun handleApi(request: ApiRequest): ApiResult {
        // Both ids put their view under the same key, "resultA", so the caller must read that key
        // whichever id it sent.
        return when (request.getApiId()) {
            // 通知容器 view
            1 -> {
                val view =
                    RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_container_j)
                ApiResult.create().put("resultA", view)
            }
            // 通知面板 view
            2 -> {
                val root = RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_panel_j)
                ApiResult.create().put("resultA", root)
            }
            else -> {
                super.handleApi(request)
            }
        }
    }
}
