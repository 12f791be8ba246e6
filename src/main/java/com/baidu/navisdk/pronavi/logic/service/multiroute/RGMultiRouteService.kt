/*
 * Keeps two navigation models in step with the native guidance engine: a route list (the current
 * route plus qualifying auxiliary routes) and a preferred-route state (a state flag, whether a
 * preferred route exists, result text and a route count). handleMessage is the entry point. The
 * route-change, check-other-route, road-condition (only when arg1 is 1), remain-info and
 * route-hidden messages rebuild the route list through getRemainRouteInfo. The
 * prefer-route-loading message sets the state to 1 and schedules a delayed native query, and both
 * that query and its immediate variant fill the state model from getRouteInfoInUniform through
 * parsePreferRouteInfo. Both models are fetched lazily from the logic context and reused
 * afterwards.
 */
package com.baidu.navisdk.pronavi.logic.service.multiroute

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RouteItem
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel
import com.baidu.navisdk.pronavi.data.model.multiroute.RouteListModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * The generic context C supplies both models through getModel; the service keeps no route data of
 * its own and only writes into those models.
 */
class RGMultiRouteService<C: RGLogicContext>(context: C): RGBaseLogicService<C>(context) {

    /**
     * Kotlin lazy defers getModel until the first getStateModel call and returns the same instance
     * after that; the default lazy mode synchronizes the first initialisation, so the worker task
     * and the message handler get one shared model.
     */
    private val stateModelDelegate = lazy { context.getModel(MultiRouteStateModel::class.java) }

    private val tabModelDelegate = lazy { context.getModel(RouteListModel::class.java) }

    /**
     * A single task instance is reused for every delayed query, which lets
     * updateStateDataWithoutDelay cancel the pending run by reference.
     */
    private val stateUpdateTask = object : WorkerTask("BNWorkerCenterrequestStateInfo") {
        override fun run() {
            // Setting state 0 first ends the loading state that message 4527 set to 1, before the
            // result fields are refilled.
            getStateModel().setState(0)
            val renderExtraBundle = Bundle()
            // The native call fills the empty bundle in place, and parsePreferRouteInfo then reads
            // it.
            JNIGuidanceControl.getInstance().getRouteInfoInUniform(49, 0, renderExtraBundle)
            parsePreferRouteInfo(renderExtraBundle)
        }
    }


    override fun getServiceName(): String {
        return "RGMultiRouteService"
    }

    /**
     * Returns the state model to its empty values: state 0, no preferred route, empty text and a
     * count of 0; the route-change and check-other-route messages and API 69633 all use it.
     */
    private fun resetStateData() {
        getStateModel().setState(0)
        getStateModel().setPreferRoute(false)
        getStateModel().setResultContent("")
        getStateModel().setRouteNum(0)
    }

    private fun updateStateData() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "updateStateData")
        }
        // Hands stateUpdateTask to WorkerCenter with a delay of 5000L, so the state stays at 1
        // until the task runs, unless updateStateDataWithoutDelay cancels it first.
        WorkerCenter.submitDelayed(stateUpdateTask, 10001, 5000L)
    }

    /**
     * Runs the same steps as stateUpdateTask.run, but on the calling thread instead of through
     * WorkerCenter.
     */
    private fun updateStateDataWithoutDelay() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "updateStateDataWithoutDelay")
        }
        // drop the pending delayed request and query right away
        WorkerCenter.cancelTask(stateUpdateTask)
        getStateModel().setState(0)
        val renderExtraBundle = Bundle()
        JNIGuidanceControl.getInstance().getRouteInfoInUniform(49, 0, renderExtraBundle)
        parsePreferRouteInfo(renderExtraBundle)
    }

    /**
     * Rebuilds the whole route list from a fresh native snapshot on every call; nothing from the
     * previous list is carried over.
     */
    private fun updateTabData() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "updateTabData")
        }
        val remainInfoBundle = Bundle()
        JNIGuidanceControl.getInstance().getRemainRouteInfo(remainInfoBundle)
        parseRemainRouteInfo(remainInfoBundle)
    }

    /**
     * The current route comes from single-value keys, and each auxiliary route comes from the same
     * index across parallel arrays whose length is set by auxiliary_md5.
     */
    private fun parseRemainRouteInfo(remainInfoBundle: Bundle) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "praseRemainRouteInfo bundel = $remainInfoBundle")
        }
        val routeTabDataList: ArrayList<RouteItem> = arrayListOf()
        val curRouteTabData = RouteItem()
        curRouteTabData.remainDistance = remainInfoBundle.getInt("remainDis", 0)
        // remainTime arrives as an Int and the engine turns it into display text; a null result
        // becomes an empty string.
        curRouteTabData.remainTime = getEtaText(remainInfoBundle.getInt("remainTime", 0)) ?: ""
        curRouteTabData.trafficLightNum = remainInfoBundle.getInt("cur_traffic_lights", 0)
        curRouteTabData.label = ""
        curRouteTabData.tollInfo = remainInfoBundle.getInt("cur_remain_toll", 0)
        curRouteTabData.routeId = remainInfoBundle.getString("cur_route_md5", "")
        curRouteTabData.routeMrsl = remainInfoBundle.getString("cur_route_mrsl", "")
        // The current route is listed only when that ETA text is non-empty, so the list can be
        // empty or can start with an auxiliary route.
        if (!curRouteTabData.remainTime.isNullOrEmpty()) {
            routeTabDataList.add(curRouteTabData)
        }
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "praseRemainRouteInfo curRouteTabData = $curRouteTabData")
        }
        val auxLabel = remainInfoBundle.getStringArray("auxiliary_label")
        val auxRemainingDistance = remainInfoBundle.getIntArray("auxiliary_remaining_distance")
        val auxTrafficLights = remainInfoBundle.getIntArray("auxiliary_traffic_lights")
        val auxTabLabel = remainInfoBundle.getStringArray("auxiliary_tab_label")
        val auxRemainTollInfo = remainInfoBundle.getIntArray("auxiliary_remain_toll_info")
        val auxMD5 = remainInfoBundle.getStringArray("auxiliary_md5")
        val auxMRSL = remainInfoBundle.getStringArray("auxiliary_mrsl")
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "praseRemainRouteInfo auxLabelList = " + remainInfoBundle.getStringArray("auxiliary_label")?.get(0))
        }
        // If auxiliary_md5 is absent, no auxiliary route is added at all.
        auxMD5?.apply {
            for (index in this.indices) {
                val auxRouteTabData = RouteItem()
                // An auxiliary route is kept only when its distance is above 0 and both its label
                // and its mrsl are non-empty; a missing array counts as 0 or empty. Example:
                // distances [1200, 0], with labels and mrsl present for both, keep only index 0.
                if ((auxRemainingDistance?.get(index) ?: 0) > 0 && (auxLabel?.get(index) ?: "").isNotEmpty() && (auxMRSL?.get(index) ?: "").isNotEmpty()) {
                    auxRouteTabData.remainDistance = auxRemainingDistance?.get(index) ?: 0
                    // For auxiliary routes the auxiliary_label string fills remainTime, while
                    // auxiliary_tab_label fills label.
                    auxRouteTabData.remainTime = auxLabel?.get(index) ?: ""
                    auxRouteTabData.trafficLightNum = auxTrafficLights?.get(index) ?: 0
                    auxRouteTabData.label = auxTabLabel?.get(index) ?: ""
                    auxRouteTabData.tollInfo = auxRemainTollInfo?.get(index) ?: 0
                    auxRouteTabData.routeId = this[index] ?: ""
                    auxRouteTabData.routeMrsl = auxMRSL?.get(index) ?: ""
                    routeTabDataList.add(auxRouteTabData)
                    if (LogModule.PRO_NAV.isEnabled()) {
                        LogModule.PRO_NAV.log(tag, "praseRemainRouteInfo auxRouteTabData $index = $auxRouteTabData")
                    }
                }
            }
        }
        // The new list replaces the model's list on every call, even when it is empty.
        getTabModel().setRouteList(routeTabDataList)
    }

    private fun getEtaText(remainTime: Int): String? {
        return JNIGuidanceControl.getInstance().getETAInCarPage(remainTime)
    }

    private fun getStateModel(): MultiRouteStateModel {
        return stateModelDelegate.value
    }

    private fun getTabModel(): RouteListModel {
        return tabModelDelegate.value
    }

    /**
     * super.handleMessage runs first for every message; after that, only the ids below change the
     * models, and any other id falls through untouched.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // NL_UI_MESSAGE_TYPE_PREFER_ROUTE_LOADING
            4527 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel NL_UI_MESSAGE_TYPE_PREFER_ROUTE_LOADING")
                }
                UserOpStatistics.getInstance().recordPreferRoute("")
                // State 1 with empty text marks the prefer-route query as in progress until the
                // delayed task sets it back to 0.
                getStateModel().setState(1)
                getStateModel().setResultContent("")
                updateStateData()
            }
            // MSG_NAVI_Type_DrivingRouteChange
            4432 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel MSG_NAVI_Type_DrivingRouteChange")
                }
                // The prefer-route state is cleared before the list is rebuilt, so the state model
                // holds no result left over from the previous route.
                resetStateData()
                updateTabData()
            }
            // MSG_NAVI_CHECK_OTHER_ROUTE
            4172 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel MSG_NAVI_CHECK_OTHER_ROUTE")
                }
                resetStateData()
                updateTabData()
            }
            // MSG_NAVI_UpdateRoadCondition
            4174 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel MSG_NAVI_UpdateRoadCondition")
                }
                // Road-condition updates rebuild the list only when arg1 is 1; any other value
                // leaves both models unchanged.
                if (msg.arg1 == 1) {
                    updateTabData()
                }
            }
            // MSG_NAVI_REMAIN_INFO_UPDATE
            4107 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel MSG_NAVI_REMAIN_INFO_UPDATE")
                }
                updateTabData()
            }
            // MSG_NAVI_TYPE_DrivingRoute_HasHide
            4404 -> {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(tag, "handel MSG_NAVI_TYPE_DrivingRoute_HasHide arg2 = ${msg.arg2}")
                }
                updateTabData()
                // A non-zero arg2 also cancels any pending delayed query and refreshes the
                // prefer-route state at once.
                if (msg.arg2 != 0) {
                    updateStateDataWithoutDelay()
                }
            }
        }
    }

    /**
     * Reads the bundle filled by getRouteInfoInUniform; any missing key defaults to false, 0 or
     * empty text.
     */
    private fun parsePreferRouteInfo(renderExtraBundle: Bundle) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "prasePreferRouteInfo bundel = $renderExtraBundle")
        }
        val hasPreferRoute = renderExtraBundle.getBoolean("has_prefer_route", false)
        getStateModel().setPreferRoute(hasPreferRoute)
        val preferRouteCount = renderExtraBundle.getInt("prefer_route_count", 0)
        // The count chooses which text is stored: a prefer_route_count of 2 takes
        // prefer_text_info, while 0, a negative value or a missing key takes normal_text_info.
        if (preferRouteCount > 0) {
            getStateModel().setResultContent(renderExtraBundle.getString("prefer_text_info", ""))
        } else {
            getStateModel().setResultContent(renderExtraBundle.getString("normal_text_info", ""))
        }
        // The raw count is stored as read, even when it is not positive.
        getStateModel().setRouteNum(preferRouteCount)
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "prasePreferRouteInfo stateModel = " + getStateModel())
        }
    }

    override fun getMessageIds(): IntArray {
        return intArrayOf()
    }

    /**
     * Returns null for every api id, including 69633, so callers never receive a result object.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        val result: ApiResult? = null
        when (api.apiId) {
            // resets the route state
            69633 -> {
                resetStateData()
            }
            else -> {

            }
        }
        return result
    }
}
