/*
 * Turns a parsed speech request into a route calculation. handleAsrResult runs the points through
 * a location check, a via-count check and a home/company lookup. Each check speaks its own failure
 * prompt and stops the chain. startRoutePlan then builds start, via and end nodes and asks the
 * route-plan function to calculate, with the last point as destination and the rest as via points.
 * The request and the plan id are kept in fields so the message handler, registered just before
 * calculating, can match the result to this plan, speak the response text and report success
 * before unregistering itself.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.NaviEnv
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.comapi.base.MessageHandler
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.model.asr.AsrRequest
import com.baidu.navisdk.model.datastruct.CommonAddress
import com.baidu.navisdk.model.datastruct.RoutePlanData
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.nearbysearch.model.ApproachPoiManager
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.module.vehiclemanager.VehicleRouteHelper
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.logic.LocationUtil
import com.baidu.navisdk.util.worker.loop.LoopMessageHandler
import com.baidu.navisdk.vi.MessageDispatcher
import com.baidu.nplatform.comapi.basestruct.GeoPoint

/**
 * Holds state for one request at a time: each handleAsrResult overwrites mAsrResult and, once
 * planning starts, routePlanId.
 */
class AsrDirectCalRoute {

    /**
     * asr返回的解析结果
     */
    private var mAsrResult: AsrRequest? = null
    /**
     * Read from the planner right after calcRoute. Only a 4099 result whose unRoutePlanID equals
     * it reaches the success path. It stays 0 until a plan is started.
     */
    private var routePlanId = 0

    /**
     * The order matters. checkLocationReady is the step that rejects a null or empty list, so the
     * later steps, which read size, iterate and take last(), only see non-empty points.
     * resolveHomeCompany rewrites the points in place before they become nodes.
     */
    fun handleAsrResult(asrResult: AsrRequest) {
        mAsrResult = asrResult
        val points = asrResult.points
        if (!checkLocationReady(points)) return
        if (!checkViaNodeLimit(points)) return
        if (!resolveHomeCompany(points)) return
        startRoutePlan(points)
    }

    /**
     * A null or empty list speaks the generic failure prompt, while a missing or invalid current
     * location speaks the GPS error prompt. Mock location is not considered here.
     */
    private fun checkLocationReady(list: List<AsrRequest.AsrPoint>?): Boolean {
        if (list.isNullOrEmpty()) {
            showCalFailToast()
            return false
        }
        val valid = LocationUtil.getCurrentLocation()?.isValid == true
        if (!valid) {
            AsrController.getInstance()
                .speak(ViewUtil.getString(R.string.asr_rg_gps_error))
            return false
        }
        return true
    }

    private fun checkViaNodeLimit(list: List<AsrRequest.AsrPoint>): Boolean {
        // Every point except the last is a via point, and unpassed approach points already queued
        // count against the same limit. Example: 3 points give 2 via nodes; with 1 unpassed
        // approach point the total is 3, which is accepted when the maximum is 3 and rejected,
        // with the maximum spoken, when it is 2.
        val asrViaNodeCount = list.size - 1
        val currentApproach = ApproachPoiManager.INSTANCE.unPassedApproachPoiList.size
        val maxViaNum = RouteGuideUtil.getMaxViaNodeCount()
        if (asrViaNodeCount + currentApproach > maxViaNum) {
            AsrController.getInstance().speak(
                ViewUtil.getFormattedString(
                    R.string.asr_direct_cal_route_too_many_via_node,
                    DistanceFormatter.format(maxViaNum)
                )
            )
            return false
        }
        return true
    }

    /**
     * Only points whose uid is exactly "home" or "company" are replaced with the saved account
     * address; other uids pass untouched. It returns false at the first missing address, so points
     * handled before it stay rewritten.
     */
    private fun resolveHomeCompany(list: List<AsrRequest.AsrPoint>): Boolean {
        for (point in list) {
            if (TextUtils.equals(point.uid, "home")) {
                val address = CommonAddress.parse(AccountHelper.getHomeAddress())
                if (address == null) {
                    AsrController.getInstance()
                        .speak(ViewUtil.getString(R.string.asr_direct_cal_route_no_home))
                    return false
                }
                fillFromAddress(point, address)
            } else if (TextUtils.equals(point.uid, "company")) {
                val address = CommonAddress.parse(AccountHelper.getCompanyAddress())
                if (address == null) {
                    AsrController.getInstance()
                        .speak(ViewUtil.getString(R.string.asr_direct_cal_route_no_company))
                    return false
                }
                fillFromAddress(point, address)
            }
        }
        return true
    }

    private fun startRoutePlan(list: List<AsrRequest.AsrPoint>) {
        // 注册消息回调以接收路线规划结果
        MessageDispatcher.registerHandler(routeMessageHandler)
        RouteGuideState.routePlanEntry = 14

        // 最后一个点为终点，其余为途经点
        val destPoint = list.last()
        // With a single point, viaPoints is null and the plan has no via nodes. subList stops
        // before lastIndex, which leaves out the destination.
        val viaPoints = if (list.size > 1) list.subList(0, list.lastIndex) else null

        // 构建起止点 + 途经点节点
        val destNode = point2RoutePlanNode(destPoint)
        val viaPointNodes: MutableList<RoutePlanNode> = ArrayList()
        if (viaPoints != null) {
            for (point in viaPoints) {
                val node = point2RoutePlanNode(point)
                viaPointNodes.add(node)
            }
        }

        // 构建扩展参数
        val bundle = Bundle()
        // speech_id is only added when the request carries a non-empty id.
        if (!TextUtils.isEmpty(mAsrResult?.speechId)) {
            bundle.putString("speech_id", mAsrResult?.speechId)
        }
        bundle.putBoolean("force_clear_last_route_plan_node", false)

        // 构造路线规划数据
        val addNode = RoutePlanData()
        val finModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val currentLocation: GeoPoint? = LocationUtil.getCurrentLocation()
        // With a valid or mocked location, the start node is left unset here, so the null check
        // below builds a "我的位置" node from the current location. Otherwise the model's start node
        // is tried first, and the same fallback applies if it is null.
        if (currentLocation?.isValid == true || NaviEnv.isMockLocation()) {
            // 使用当前位置为起点
        } else {
            //当前位置不可用，从路线规划模型获取起点
            addNode.setStartNode(finModel.getStartNode())
        }
        if (addNode.getStartNode() == null) {
            addNode.setStartNode(
                RoutePlanNode(
                    currentLocation,
                    3,
                    "我的位置",
                    null
                )
            )
        }
        // The type is set to 3 however the start node was obtained.
        addNode.getStartNode().setNodeType(3)
        addNode.setViaNodes(viaPointNodes)
        addNode.setEndNode(destNode)
        addNode.setExtras(bundle)
        addNode.setRoutePlanSource(2)
        // The destination is stored on both the planner and the settings before calculating.
        BNRoutePlaner.getInstance().endNode = addNode.getEndNode()
        BNSettingManager.setEndNode(addNode.getEndNode())
        // Preference 4 selects VDR mode 4 and plan mode 2; any other preference uses 1 and 0.
        if (BNRoutePlaner.getInstance().getPreference() != 4) {
            BNRoutePlaner.getInstance().setVdrMode(1)
            BNRoutePlaner.getInstance().setPlanMode(0)
        } else {
            BNRoutePlaner.getInstance().setVdrMode(4)
            BNRoutePlaner.getInstance().setPlanMode(2)
        }
        // If the logic frame or the function is absent, nothing is calculated, but routePlanId is
        // still read from the planner.
        val routePlanFunc =
            RouteGuideManager.getInstance().getLogicFrame()?.getFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
        routePlanFunc?.calcRoute(addNode, 0)
        routePlanId = BNRoutePlaner.getInstance().getCurrentRoutePlanId()
    }

    /**
     * Copies source, name, uid and coordinates, passing x and y to the GeoPoint in that order.
     */
    private fun point2RoutePlanNode(point: AsrRequest.AsrPoint): RoutePlanNode {
        val node = RoutePlanNode()
        node.setFrom(point.from)
        node.setName(point.name)
        node.setUID(point.uid)
        node.setGeoPoint(GeoPoint(point.x, point.y))
        return node
    }

    /**
     * Address type 1 marks the point with from 4 and any other type with 5; name, uid and
     * coordinates come from the address.
     */
    private fun fillFromAddress(point: AsrRequest.AsrPoint, address: CommonAddress) {
        point.name = address.name
        point.uid = address.uid
        point.x = address.x
        point.y = address.y
        if (address.type == 1) {
            point.from = 4
        } else {
            point.from = 5
        }
    }

    /**
     * Speaks the generic route calculation failure prompt.
     */
    private fun showCalFailToast() {
        AsrController.getInstance().speak(ViewUtil.getString(R.string.asr_direct_cal_route_cal_fail))
    }

    /**
     * Runs only for a matched successful plan. Every "home" and then every "company" in the
     * response text is replaced by the saved address name before the text is spoken.
     */
    private fun replaceAddressPlaceholders() {
        mAsrResult?.let {
            it.responseText = it.responseText?.replace(
                "home",
                CommonAddress.parse(AccountHelper.getHomeAddress())?.name.toString()
            )
        }
        mAsrResult?.let {
            it.responseText = it.responseText?.replace(
                "company",
                CommonAddress.parse(AccountHelper.getCompanyAddress())?.name.toString()
            )
        }
        AsrController.getInstance().speak(mAsrResult?.responseText)
    }

    /**
     * 消息回调
     */
    private val routeMessageHandler: MessageHandler =
        object : LoopMessageHandler("PRoute") {
            // Subscribes to 4099 and 4175, but only 4099 has a branch; any other message falls to
            // the empty else.
            override fun careAbout() {
                observe(4099)
                observe(4175)
            }

            override fun onMessage(message: Message) {
                LogModule.ASR.e("RGAsrDirectCalRoute", "PRoute message's what is" + message.what)
                when (message.what) {
                    // 路线规划结果
                    4099 -> {
                        // arg1 0 is the success case. Any other value speaks the generic failure
                        // prompt without checking the plan id.
                        if (message.arg1 == 0) {
                            val bundle = Bundle()
                            val noused = ArrayList<Bundle>()
                            // The list argument is filled but never read; only the bundle's
                            // unRoutePlanID is used.
                            BNRoutePlaner.getInstance().getRoutePlanResult(noused, bundle)
                            if (bundle.containsKey("unRoutePlanID")) {
                                val id = bundle.getInt("unRoutePlanID")
                                // A result for a different plan id is ignored, so no prompt is
                                // spoken and no success is reported.
                                if (routePlanId == id) {
                                    replaceAddressPlaceholders()
                                    VehicleRouteHelper.onRoutePlanSuccess(
                                        bundle,
                                        VehicleManager.getInstance().getCurrentVehicle()
                                    )
                                }
                            }
                        } else {
                            showCalFailToast()
                        }
                    }
                    else -> {}
                }
                // Unregisters after any message it receives, including 4175 or a mismatched id, so
                // each registration handles at most one callback.
                MessageDispatcher.unregisterHandler(this)
            }
        }
}
