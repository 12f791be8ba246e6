/*
 * Turns yaw route-plan events and yaw cloud data into values on the shared ExplainInfoData model.
 * onRoutePlan sets the explain mode to 65 or 66 on the main thread, but ignores a 65 whose subType
 * is 1. The lazily built handler from getModelStore reacts to each message. It either publishes an
 * empty TransCloudExplainInfo or parses cloud data 1200 into explain info. yawModel is assigned
 * only in onInit, so any earlier writes are dropped by the null-safe calls.
 */
package com.baidu.navisdk.pronavi.logic.service.yaw

import android.os.Bundle
import android.os.Message
import com.baidu.entity.pb.NaviRpCloudData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl
import com.baidu.navisdk.pronavi.data.model.ExplainInfoData
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.platform.comjni.tools.ProtobufUtils

/**
 * 偏航逻辑：处理偏航算路结果并下发偏航面板数据
 */
class RGYawService<C : RGLogicContext>(
    context: C,
) : RGBaseLogicService<C>(context) {
    /**
     * Null until onInit runs, which makes every write through it a no-op before then.
     */
    private var yawModel: ExplainInfoData? = null

    /**
     * Built on first access and then reused, so getModelStore returns the same handler instance on
     * every call.
     */
    private val lazyHandler by lazy {
        object : NaviLogicBase() {

            override fun handleNaviMessage(msg: Message) {
                super.handleNaviMessage(msg)
                // When BNRoutePlaner reports yaw data as unavailable, an empty info object is
                // published instead of reading cloud data.
                if (BNRoutePlaner.getInstance().isYawDataUnavailable()) {
                    postEmptyExplainInfo()
                } else {
                    requestYawData()
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        yawModel = context.getModel(ExplainInfoData::class.java)
    }

    /**
     * A null payload or a failed outer parse ends the method with nothing published. Otherwise
     * each route's data list is searched for a dataId of 1200.
     */
    private fun requestYawData() {
        // 1200 为偏航面板云端数据的 id
        val pb = DefaultJniNavControl.sInstance.cloudDataInterface?.getCloudDataPB(1200L)
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "onRoutePlan: YAWING_SUCCESS-> pb size = ${pb?.size}")
        }
        val rpCloudData: NaviRpCloudData? = parseNaviRpCloudData(pb)
        if (rpCloudData != null) {
            if (LogModule.ROUTE_RESULT.isDebugEnabled()) {
                LogModule.ROUTE_RESULT.e(TAG, "requestData --> rpCloudData = $rpCloudData, " +
                        "outRouteData = ${rpCloudData.outRouteData}, " +
                        "onRouteDataListSize = ${rpCloudData.onRouteDataCount}")
            }
            // Every route is scanned, so if several routes carry a parsable 1200 entry, each one
            // overwrites the explain info and the last one wins.
            rpCloudData.onRouteDataList?.forEachIndexed { index, onRouteData ->
                if (LogModule.ROUTE_RESULT.isDebugEnabled()) {
                    LogModule.ROUTE_RESULT.e(TAG, "requestData --> onRouteData 第${index}条路线, " +
                            "routeMd5 = ${onRouteData.md5}, " +
                            "dataCount = ${onRouteData.dataCount}")
                }
                // The label lets return@dataLoop leave only this route's inner loop, and the outer
                // forEachIndexed continues with the next route.
                run dataLoop@{
                    onRouteData.dataList?.forEachIndexed { index2, data ->
                        if (LogModule.ROUTE_RESULT.isDebugEnabled()) {
                            LogModule.ROUTE_RESULT.e(TAG, "requestData --> onRouteData 第${index}条路线, " +
                                    "第${index2}个数据, " +
                                    "dataId = ${data?.base?.dataId}, " +
                                    "detail pb size ${data.detail?.size()}")
                        }
                        if (data?.base?.dataId == 1200L) {
                            // When detail is null, null is passed on and parseYawPanelCloudData
                            // returns null, so nothing is published or cleared.
                            data.detail?.toByteArray().let {
                                parseYawPanelCloudData(it).let {
                                    if (it != null) {
                                        yawModel?.observeExplainInfo()?.value = it
                                        // Clearing happens only after a successful parse, so a
                                        // payload that fails to parse is not cleared here.
                                        DefaultJniNavControl.sInstance.cloudDataInterface?.clearCloudDataById(1200L)
                                    }
                                }
                            }
                            // Reached after the first 1200 entry whether or not its parse
                            // succeeded, so later entries of the same route are never examined.
                            return@dataLoop
                        }
                    }
                }
            }
        }
    }

    override fun getServiceName(): String {
        return "RGYawService"
    }

    override fun getModelStore(): NaviLogicBase {
        return registerSubStatusObserver()
    }

    private fun registerSubStatusObserver(): NaviLogicBase {
        return lazyHandler
    }

    /**
     * Sets a default-constructed TransCloudExplainInfo, replacing any earlier explain info with an
     * empty one.
     */
    private fun postEmptyExplainInfo() {
        val explainInfo = TransCloudExplainInfo()
        yawModel?.observeExplainInfo()?.value = explainInfo
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {
            override fun getName(): String {
                return TAG
            }

            override fun onRoutePlan(eventType: Int, subType: Int, result: RoutePlanResult?, bundle: Bundle?) {
                when(eventType) {
                    // 65: YAWING_SUCCESS
                    65 -> {
                        // subType 为 1 时不处理
                        if (subType == 1) {
                            return
                        }
                        // The mode write is posted to the main thread rather than done on whatever
                        // thread delivers onRoutePlan. Event 66 takes the same path with no
                        // subType check.
                        WorkerCenter.runOnMainThread(object : WorkerTask("BNWorkerCenter-YAWING_SUCCESS") {
                            override fun run() {
                                yawModel?.observeExplainMode()?.value = 65
                            }
                        })
                    }
                    // 66: YAWING_FAILED
                    66 -> {
                        WorkerCenter.runOnMainThread(object : WorkerTask("BNWorkerCenter-YAWING_FAILED") {
                            override fun run() {
                                yawModel?.observeExplainMode()?.value = 66
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns null for null bytes, for any exception during parsing (logged only when B4NAV debug
     * is on), or when the result is not a NaviRpCloudData.
     */
    private fun parseNaviRpCloudData(bytes: ByteArray?): NaviRpCloudData? {
        if (bytes == null) {
            return null
        }
        try {
            val obj = ProtobufUtils.getMessageLite(NaviRpCloudData::class.java.simpleName, bytes)
            if (obj is NaviRpCloudData) {
                return obj
            }
        } catch (e: Exception) {
            if (LogModule.B4NAV.isDebugEnabled()) {
                LogModule.B4NAV.logError(TAG, "parseNaviRpCloudData --> e = ${e.message}")
            }
        }
        return null
    }


    /**
     * 解析偏航面板 pb 数据
     * @return TransCloudExplainInfo 解析后的数据对象，失败时为 null
     */
    private fun parseYawPanelCloudData(bytes: ByteArray?): TransCloudExplainInfo? {
        if (bytes == null) {
            if (LogModule.PRO_NAV.isCoreLogEnabled()) {
                LogModule.PRO_NAV.coreLog(TAG, "RouteResult core log, "
                        + "parseYawPanelRpCloudData --> pb is null, create default card data!!!")
            }
            return null
        }
        try {
            // The message type is looked up by its simple class name, and a result of any other
            // type falls through to null.
            val obj: Any? = ProtobufUtils.getMessageLite(TransCloudExplainInfo::class.java.simpleName, bytes)
            if (obj is TransCloudExplainInfo) {
                return obj
            }
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.logError(
                    TAG, "parseYawPanelRpCloudData --> e = " +
                            e.message
                )
            }
        }
        return null
    }
}
