/*
 * Raises a show flag on the EnlargeMapModel from the business context, and it does this from two
 * sources: message 4172, filtered by its arg1 and arg2, and a route-plan observer that reacts to
 * operType 2 or 18. Both paths end in showDialog, which only ever writes true. Nothing in this
 * class sets the flag back to false.
 */
package com.baidu.navisdk.pronavi.logic.service.dialogs

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.EnlargeMapModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.LogModule

/**
 * ProNav弹窗管理类。
 */
class RGDialogsService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {

    /**
     * The model lookup waits until the first showDialog call. dialogModel delegates to this Lazy,
     * so the context is queried once and the result is reused.
     */
    private val modelLazy = lazy {
        businessContext.get(EnlargeMapModel::class.java)
    }

    private val dialogModel by modelLazy

    private fun showDialog() {
        dialogModel.flagLiveData.value = true
    }

    override fun getServiceName(): String {
        return "RGDialogService"
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        // arg1 picks the case: 11 always shows, 6 shows unless RouteGuideModel is intercepting
        // dialogs, and 0 shows only when arg2 == 1. Any other arg1 is ignored.
        if (message.what == 4172) {
            when (message.arg1) {
                11 -> {
                    showDialog()
                }
                6 -> {
                    if (!RouteGuideModel.getInstance().isInterceptDialog()) {
                        showDialog()
                    }
                }
                0 -> {
                    if (message.arg2 == 1) {
                        showDialog()
                    }
                }
            }
        }

    }

    override fun getRoutePlanRequest(): RoutePlanObserver? {
        return object : RoutePlanObserver {
            override fun getName(): String {
                return "RGDialogsService"
            }

            override fun onRoutePlan(
                operType: Int,
                source: Int,
                model: RoutePlanResult?,
                msg: Bundle?
            ) {
                // Any other operType is ignored without logging.
                if(operType == 2 || operType == 18){
                    if(LogModule.PRO_NAV.isLoggable()){
                        LogModule.PRO_NAV.log(tag, "onRoutePlan $operType, $source, $msg")
                    }
                    showDialog()
                }
            }

        }
    }

    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4172,
        )

    }
}
