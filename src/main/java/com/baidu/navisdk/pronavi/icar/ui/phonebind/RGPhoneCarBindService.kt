/*
 * Receives a route pushed from the phone, re-plans it in the car and reports each planning phase
 * to the UI through PhoneBindModel.bindDataLive. API 589825 starts a sync. On the first request
 * the current search params are saved as lastRouteData, the new params are tagged with the request
 * ids, and isSameRoute picks calcRouteType 18 (same) or 17 (changed) plus a refreshType.
 * doRoutePlan stores the type in the shared RouteGuideState.calcRouteType, which the route-plan
 * observer reads back to filter and label results. RGPhoneCarBindComponent calls cancelRouteSync
 * or clearLastRouteData when the driver rejects or accepts a change.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.RoutePlanParams
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.PhoneBindModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.nplatform.comapi.basestruct.GeoPoint

class RGPhoneCarBindService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Holds the route in use before the first sync. It is kept across later requests until
     * cleared, so each phone route is compared with it and a cancel restores it.
     */
    private var lastRouteData: RoutePlanParams? = null

    private var bindModel = context.getModel(PhoneBindModel::class.java)

    /**
     * Takes the value 1 when the destination differs or no previous route exists, 2 when the start
     * or via points differ, and 3 for the same route. It is read by doRoutePlan and sent to the UI
     * with every result.
     */
    private var refreshType = 3

    /**
     * Destination name of the latest sync request, shown in the changed-destination prompt.
     */
    private var endNodeName = ""

    override fun getServiceName(): String {
        return "RGPhoneCarBindService"
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {

            override fun getName(): String {
                return TAG
            }

            override fun onRoutePlan(
                resultMsg: Int,
                subType: Int,
                result: RoutePlanResult?,
                extra: Bundle?
            ) {
                // Read at callback time, so each result is labelled with the type last stored in
                // RouteGuideState.
                val calcRouteType = RouteGuideState.calcRouteType
                if (LogModule.PRO_NAV.isOpen()) {
                    LogModule.PRO_NAV.e(
                        "${TAG}:",
                        "resultMsg = $resultMsg, calcRouteType = $calcRouteType,refreshType =$refreshType, subType = $subType, extraData = $extra"
                    )
                }
                // Example: resultMsg 2 with calcRouteType 17 posts PhoneBindData(2, refreshType,
                // 17, endNodeName); a result from a plan of any other type is only logged.
                if (isValidBindStatus(resultMsg, calcRouteType)) {
                    // postValue is used because this observer does not require the main thread.
                    bindModel.bindDataLive.postValue(
                        PhoneBindData(
                            resultMsg, refreshType, calcRouteType, endNodeName
                        )
                    )
                } else {
                    if (LogModule.PRO_NAV.isOpen()) {
                        LogModule.PRO_NAV.e(TAG + ":", "don't send car bind data = $calcRouteType")
                    }
                }
            }

            override fun mustOnMainThread(): Boolean = false
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiId()) {
            // 收到路线同步参数
            589825 -> {
                // A missing route param makes startRoutePlan return without doing anything.
                val curRouteParam = api.getParam("cur_route_param") as RoutePlanParams?
                val sessionId = api.getParamOrDefault("paramA", "") as String
                val mrsl = api.getParamOrDefault("paramB", "") as String
                val otherMrslList = api.getParamOrDefault("paramC", null) as Array<String>?
                if (LogModule.PRO_NAV.isOpen()) {
                    LogModule.PRO_NAV.e(TAG + ":", " execute : curRouteParam = $curRouteParam, sessionId = $sessionId, mrsl = $mrsl")
                }
                startRoutePlan(curRouteParam, sessionId, mrsl, otherMrslList)
            }
        }
        // Returns null for every request, including 589825.
        return null
    }

    fun cancelRouteSync() {
        // Restores the saved route as calcRouteType 19 with entry 2; with nothing saved, only the
        // clear runs.
        lastRouteData?.also {
            it.entry = 2
            doRoutePlan(it, 19)
        }
        clearLastRouteData()
    }

    fun clearLastRouteData() {
        lastRouteData = null
    }

    private fun startRoutePlan(curRouteData: RoutePlanParams?, sessionId: String, mrsl: String, otherMrslList: Array<String>?) {
        if (curRouteData == null) {
            return
        }
        // The route is saved only when empty, so after two requests with no confirm or cancel, it
        // is still the route from before the first request.
        if (lastRouteData == null) { // 上一次的算路参数
            lastRouteData =
                (getFunc("RGRoutePlanFunc") as RGRoutePlanFunc<C>?)?.getSearchParam()
        }
        endNodeName = curRouteData.endNode.name

        curRouteData.entry = 56  // 设置算路来源
        if (curRouteData.extraData == null) {
            curRouteData.extraData = Bundle()
        }
        curRouteData.extraData?.apply { // 路线请求的mrsl、sessionId
            putString("route_plan_mrsl", mrsl)
            // The extra route ids are added only when the array is non-null and non-empty.
            if (otherMrslList != null) {
                if (otherMrslList.isNotEmpty()) {
                    putStringArray("otherMrslList", otherMrslList)
                }
            }
            putString("route_plan_session_id", sessionId)
        }
        val syncRouteNotificationBundle = Bundle()
        syncRouteNotificationBundle.putString(
            "source", "new_route_from_phone"
        )
        // Any sync prompt still showing is hidden with this source marker, so the component's
        // onHide does not cancel the sync.
        RGControlManager.getInstance().hideOperableNotification(144, syncRouteNotificationBundle)
        // 判断是否和上一条路线一致
        if (isSameRoute(curRouteData, lastRouteData)) {
            // refreshType is forced to 3 here because isSameRoute leaves it unchanged on a match.
            refreshType = 3
            doRoutePlan(curRouteData, 18)
        } else {
            doRoutePlan(curRouteData, 17)
        }
    }

    private fun doRoutePlan(curRouteData: RoutePlanParams, calcRouteType: Int) {
        BNRoutePlaner.getInstance().setNaviMode(0)
        RouteGuideState.calcRouteType = calcRouteType
        // refreshType 1 passes 0 to searchRoute and any other value passes -1; cancelRouteSync
        // reuses whatever refreshType the last sync left.
        val isRefreshRoute = (refreshType == 1)
        (getFunc("RGRoutePlanFunc") as RGRoutePlanFunc<C>?)?.searchRoute(curRouteData, if (isRefreshRoute) 0 else -1)
    }

    private fun isSameRoute(curRouteData: RoutePlanParams?, previousRouteData: RoutePlanParams?): Boolean {
        // Only previousRouteData can be null here, since the caller returns early on a null
        // current route; refreshType 1 then presents the change as a new destination.
        if (curRouteData == null || previousRouteData == null) {
            refreshType = 1
            return false
        }
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e("${TAG}:", "isSameRoute: lastRouteData = $previousRouteData")
            LogModule.PRO_NAV.e("${TAG}:", "isSameRoute: curRouteData = $curRouteData")
        }
        var isSameStartNode = false
        // 两个起点都是我的位置
        if (curRouteData.startNode.name == "我的位置" && previousRouteData.startNode.name == "我的位置") {
            isSameStartNode = true
        } else {
            // Two starts named 我的位置 count as the same without any coordinate check; otherwise
            // isSameNode decides.
            isSameStartNode = isSameNode(curRouteData.startNode, previousRouteData.startNode)
        }
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e("${TAG}:", "isSameRoute: isSameStartNode = $isSameStartNode")
        }

        // 起点是否相同
        if (!isSameStartNode) {
            refreshType = 2
            return false
        }

        // 终点是否相同
        val isSameEndNode = isSameNode(curRouteData.endNode, previousRouteData.endNode)
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e("${TAG}:", "isSameRoute : isSameEndNode = $isSameEndNode")
        }
        if (!isSameEndNode) {
            refreshType = 1
            return false
        }

        // Example: via lists [A, B] and [A, C] fail at index 1 and set refreshType 2; two empty
        // lists skip the loop.
        val isSameApproachNode = curRouteData.viaNodes.size == previousRouteData.viaNodes.size
        // 经由点数量是否相等
        if (!isSameApproachNode) {
            // 经由点数量不同
            refreshType = 2
            return false
        } else if (curRouteData.viaNodes.size > 0) {
            // 逐个比较经由点
            for (i in 0 until curRouteData.viaNodes.size) {
                val curNode = curRouteData.viaNodes[i]
                val previousNode = previousRouteData.viaNodes[i]
                if (!isSameNode(curNode, previousNode)) {
                    // 有一个经由点不同
                    refreshType = 2
                    return false
                }
            }
        }
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(
                "${TAG}:",
                "isSameRoute : isSameApproachNode = $isSameApproachNode"
            )
        }
        // Reached only when the start, end and via checks have all passed.
        return isSameStartNode && isSameEndNode && isSameApproachNode
    }

    /*
     * 判断两个点Node是否一样
     * 1. mUID相同，认为相等；
     * 2. ID不同，名称相同，approximate true ，认为相等
     * 3. approximate false，认为不相等
     * */
    private fun isSameNode(curNode: RoutePlanNode, previousNode: RoutePlanNode): Boolean {
        // 两个uid都不为空且相同时，认为相同
        if (!TextUtils.isEmpty(curNode.uid) && !TextUtils.isEmpty(previousNode.uid)) {
            // Differing uids do not decide the result; the name and coordinate checks below still
            // apply.
            if (TextUtils.equals(curNode.uid, previousNode.uid)) {
                // 两个节点的uid相同
                return true
            }
        }
        // A missing GeoPoint is replaced by a default point, whose validity is then tested through
        // isValid.
        val curGeoPoint = curNode.geoPoint ?: GeoPoint()
        val previousGeoPoint = previousNode.geoPoint ?: GeoPoint()
        val bothGeoPointInvalid = !curGeoPoint.isValid && !previousGeoPoint.isValid
        val isSameNodeName = (TextUtils.equals(curNode.name, previousNode.name))
        if (!isSameNodeName) {
            return false
        }
        // When at least one point is valid, previousGeoPoint.approximate decides; when both are
        // invalid, a matching name is enough.
        if (!bothGeoPointInvalid && !previousGeoPoint.approximate(curGeoPoint)) {
            return false
        }
        var length = if (bothGeoPointInvalid) 0L else distanceSquared(curGeoPoint, previousGeoPoint)
        if (isSameNodeName) {
            // 节点名称相同时，设置为最小
            length = Long.MIN_VALUE
        } else if (bothGeoPointInvalid) {
            // 无经纬度节点默认完全不一样
            length = Long.MAX_VALUE
        }

        // By this line the names match, so the result is true.
        return length <= Long.MAX_VALUE
    }

    /**
     * Returns the squared distance in the points' E6 integer units: a difference of 3 in longitude
     * and 4 in latitude gives 25. The Int differences are widened to Long before squaring.
     */
    private fun distanceSquared(geoPoint1: GeoPoint, geoPoint2: GeoPoint): Long {
        val geoPoint1LongitudeE6 = geoPoint1.longitudeE6
        val geoPoint1LatitudeE6 = geoPoint1.latitudeE6
        val geoPoint2LongitudeE6 = geoPoint2.longitudeE6
        val geoPoint2LatitudeE6 = geoPoint2.latitudeE6
        val dx = (geoPoint1LongitudeE6 - geoPoint2LongitudeE6).toLong()
        val dy = (geoPoint1LatitudeE6 - geoPoint2LatitudeE6).toLong()
        return dx * dx + dy * dy
    }

    private fun isValidBindStatus(resultMsg: Int, calcRoutetype: Int): Boolean {
        // Only calcRouteType 17, 18 or 19 combined with resultMsg 1 to 4 is passed on to the UI.
        return (calcRoutetype == 19 || calcRoutetype == 17 || calcRoutetype == 18) && (resultMsg == 1 || resultMsg == 2 || resultMsg == 3 || resultMsg == 4)
    }
}
