/*
 * Keeps HighwayServiceAreaModel's list of upcoming highway stations (service areas, oil, charge
 * and toll stations, and the exit direction board) in step with guidance progress, and polls empty
 * parking space data for service areas. Work comes in through handleMessage (station data
 * requests, distance updates, direction board show/update/hide, route change) and through
 * handleApi ids. A distance update recomputes each cached station's remaining distance, drops
 * stations already passed, adjusts the summary counts and picks the next station, service area and
 * toll station again. Parking polling is driven by one LoopHandler message and only starts when
 * the model allows service areas to show and the vehicle and function checks pass.
 * fillEmptyParkingInfo, stopLoopEmptyParkingSpace and resetServiceAreaData share this service's
 * monitor while they touch the parking list and map.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.pronavi.model.ServiceAreaBean
import com.baidu.navisdk.module.pronavi.model.ServiceAreaSummary
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.data.model.HighwayServiceAreaModel
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.model.ChargeStationDataCache
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.util.worker.loop.LoopHandler
import org.json.JSONObject

class RGHighServicePanelService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /*************************************
     * 数据类及变量
     */
    private val model: HighwayServiceAreaModel = context.getModel(HighwayServiceAreaModel::class.java)
    /**
     * Works on the same model as this service. pullServiceAreaData calls it on a worker thread,
     * and updateRemainDistance asks it to refresh when no local stations are left.
     */
    private val dataHelper = ServiceAreaDataHelper(model)
    /**
     * The handler reacts only to this what value. stopLoopEmptyParkingSpace removes every pending
     * message no matter which id it has.
     */
    private val loopMessageId = 1020
    /**
     * Each delivered polling message starts one background parking request.
     * startLoopEmptyParkingSpace sends the first message, and the handler is also handed to
     * EmptyParkSpaceRepository.
     */
    private val loopHandler: LoopHandler = object : LoopHandler() {
        override fun onMessage(msg: Message) {
            if (msg.what == getLoopMessageId()) {
                requestEmptyParkSpaceInfo()
            }
        }
    }

    private val serviceAreaRequester = EmptyParkSpaceRepository(model, loopHandler)

    /**
     * Passed along with message 4431 pulls. When the helper reports new data,
     * updateServiceAreaVisibility decides whether to start polling, stop it or reset everything.
     */
    private val serviceAreaCallback = object : ServiceAreaDataHelper.ServiceAreaCallback {
        override fun onDataUpdated() {
            updateServiceAreaVisibility()
        }
    }

    /*************************************
     * 常量定义
     */
    override fun getServiceName(): String {
        return "RGHighwayPanelService"
    }
    /*************************************
     * 属性扩展和代理
     */

    /**
     * Lazy 返回队线程安全的同步初始化，确保只被一个线程初始化
     */
    private val routePlanCallbackLazy = lazy {
        RoutePlanCallback()
    }

    private val routePlanCallback by routePlanCallbackLazy

    /**
     * Created on first access through getModelStore. The listener receives this service.
     */
    private val baseLogicLazy = lazy {
        ServicePanelStateListener(this)
    }

    private val baseLogic by baseLogicLazy

    /*************************************
     * 方法区
     */


    /**
     * 服务区，充电站移除已驶过的站点
     */
    private fun removePassedServiceArea():Boolean{
        // Only the head of the current list is checked. A passed head is removed and the method
        // calls itself, so several passed stations at the front are dropped in one update. It
        // returns false when the list is null or empty, or when the head still has a positive
        // remaining distance.
        var isChanged = false
        val serviceAreas = model.getCurServiceAreaList()
        if (serviceAreas.isNullOrEmpty()) {
            return false
        }
        val passedStation = serviceAreas[0]
        passedStation.calcRemainDist(model.getAddDist())

        if (passedStation.getRemainDist() <= 0) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(TAG, "handlePassedServiceArea-> 该站点已经过:$passedStation, 当前剩余距离：${passedStation.getRemainDist()}, 实际距离差：${passedStation.getAddDist() - model.getAddDist()}")
            }
            serviceAreas.removeAt(0)
            // Type 1 counts as oil, 3 and 5 as service areas, 4 as charge and 6 as toll. Type 7
            // lowers both the charge and toll counts. Any other type leaves the summary unchanged.
            when (passedStation.getType()) {
                1-> model.getStationSummary().setOilStationCount(model.getStationSummary().getOilStationCount() - 1)
                3, 5 ->model.getStationSummary().setServiceAreaCount(model.getStationSummary().getServiceAreaCount() - 1)
                4->model.getStationSummary().setChargeStationCount(model.getStationSummary().getChargeStationCount() - 1)
                6->model.getStationSummary().setTollStationCount(model.getStationSummary().getTollStationCount() - 1)
                7-> {
                    model.getStationSummary().setChargeStationCount(model.getStationSummary().getChargeStationCount() - 1)
                    model.getStationSummary().setTollStationCount(model.getStationSummary().getTollStationCount() - 1)
                }
            }
            val passedStationId = passedStation.getId()
            // A passed station can no longer be subscribed, so its id leaves the summary's
            // subscribed set.
            model.getStationSummary().getSubscribedIds().remove(passedStationId)

            // Only the entry directly behind is checked for the same id. A duplicate further down
            // the list stays.
            if (serviceAreas.isNotEmpty()) {
                if (serviceAreas[0].getId() == passedStationId) {
                    //防止出现id相同的站
                    serviceAreas.removeAt(0)
                }
            }

            // refreshLocalStations only fills the next service area and next toll station while
            // they are null. Clearing any pointer that still refers to the passed station is what
            // lets it move on to the following one.
            if (model.getNextStation() != null) {
                if (model.getNextStation()!!.getId() == passedStationId) {
                    model.setNextStation(null)
                }
            }
            if (model.getNextServiceArea() != null) {
                if (model.getNextServiceArea()!!.getId() == passedStationId) {
                    model.setNextServiceArea(null)
                }
            }
            if (model.getNextTollStation() != null) {
                if (model.getNextTollStation()!!.getId() == passedStationId) {
                    model.setNextTollStation(null)
                }
            }
            // The display list is published with the shortened list before the recursive call
            // checks the new head.
            model.setDisplayServiceAreaList(serviceAreas)
            // The recursive result is ignored. isChanged is already true because one station was
            // removed here.
            removePassedServiceArea()
            isChanged = true
        }
        return isChanged
    }
    /**
     * 服务区 更新服务区可见性
     */
    private fun updateServiceAreaVisibility() {
        // If the model allows showing, polling starts. If not and the list data is empty,
        // everything is reset. If not but data exists, only polling stops.
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "handleServiceAreaVisible-> isServiceAreaCanShow= " + model.isServiceAreaCanShow() + ", getServiceAreaData= " + model.getServiceAreaListData().size)
        }
        if (model.isServiceAreaCanShow()) {
            startLoopEmptyParkingSpace()
        } else {
            if(model.getServiceAreaListData().isEmpty()){
                resetServiceAreaData()
            }else{
                stopLoopEmptyParkingSpace()
            }
        }
    }

    /*填充下空车位信息*/
    @Synchronized
    private fun fillEmptyParkingInfo() {
        // Runs under this service's monitor, the same lock that stopLoopEmptyParkingSpace and
        // resetServiceAreaData hold while clearing the parking map and list. Every bean that has a
        // uid and supports parking gets the map entry for that uid attached, which can be null if
        // nothing has been fetched yet. Every other bean has the extra cleared.
        val count = model.emptyParkSpaceServiceAreaList.size
        for (index in 0 until count) {
            val bean = model.emptyParkSpaceServiceAreaList.get(index)
            val uid = bean.getUid()
            if (!TextUtils.isEmpty(uid) && bean.isParkingSupported()) {
                bean.putExtra("parking_lot_info", model.getParkSpaceInfoMap().get(uid))
                // The post sits inside the loop, so three matching beans post the full list three
                // times.
                model.postServiceAreaList(model.getAllServiceAreaLiveData(), model.getServiceAreaList(false))
            } else {
                bean.putExtra("parking_lot_info", null)
            }
        }
    }



    /**
     * 服务区，重新选出下一个服务区和收费站
     */

    private fun refreshLocalStations() {
        // Walks the current list in order. Up to two entries of types 1, 4 or 7 are collected, the
        // first 3 or 5 becomes the next service area and the first 6 or 7 becomes the next toll
        // station. Example: [oil(1), service(3), toll(6), charge(4), oil(1)] collects oil and
        // charge, sets service and toll, then breaks before the last oil. The next station becomes
        // the first oil.
        if (model.getCurServiceAreaList() == null) {
            return
        }
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "refreshLocalStation->")
        }
        val tempServiceAreaList = ArrayList<ServiceAreaBean>()
        // Only the next station is cleared up front. The next service area and next toll station
        // keep their current values unless removePassedServiceArea or a reset cleared them.
        model.setNextStation(null)
        for (info in model.getCurServiceAreaList()!!) {
            when (info.getType()) {
                1, 4 -> {
                    if (tempServiceAreaList.size < 2) {
                        tempServiceAreaList.add(info)
                    }
                }
                3, 5 -> {
                    if (model.getNextServiceArea() == null) {
                        //服务区
                        model.setNextServiceArea(info)
                    }
                }
                6 -> {
                    if (model.getNextTollStation() == null) {
                        model.setNextTollStation(info)
                    }
                }
                7 ->{
                    if (model.getNextTollStation() == null) {
                        model.setNextTollStation(info)
                    }
                    if (tempServiceAreaList.size < 2) {
                        tempServiceAreaList.add(info)
                    }
                }
            }
            // The walk ends as soon as two entries are collected and both pointers are set. Beyond
            // that point the list cannot change the result.
            if (tempServiceAreaList.size >= 2 && model.getNextServiceArea() != null && model.getNextTollStation() != null) {
                break
            }
        }
        model.setNextStation(tempServiceAreaList.firstOrNull())
    }

    /**
     * 服务区，空车位数据获取
     */
    private fun requestEmptyParkSpaceInfo() {
        // Runs on a worker thread. The uids are collected first so that fillEmptyParkingInfo
        // afterwards reads the map the repository fills.
        WorkerCenter.execute(object : WorkerTask("requestEmptyParkSpaceInfo") {
            override fun run() {
                serviceAreaRequester.collectParkingUids()
                fillEmptyParkingInfo()
            }
        })
    }

    /**
     * 服务区，空车场信息，是否展示空车位信息场景
     */
    fun isShowEmptyParkingSpaceInfoScene(): Boolean {
        // True only when the vehicle manager is ready and reports vehicle type 0, and the empty
        // parking space function is enabled.
        val isCar = VehicleManager.getInstance().isReady() && VehicleManager.getInstance().getVehicleType() == 0
        val isFunction = NaviFunction.FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO.isEnabled()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "isShowEmptyParkingSpaceInfoScene--> isCar-->$isCar, FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO is -->$isFunction")
        }
        return isCar && isFunction
    }

    /**
     * 服务区，空车位开始轮询
     */
    fun startLoopEmptyParkingSpace() {
        val showEmptyParkingSpaceInfoScene = isShowEmptyParkingSpaceInfoScene()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "loopEmptyParkingSpace--> isLoopEmptyParkingSpaceInfo:" + model.isLoopEmptyParkingSpaceInfo() +
                    ", showEmptyParkingSpaceInfoScene-->$showEmptyParkingSpaceInfoScene, mEmptyParkSpaceServiceAreaList-->${model.emptyParkSpaceServiceAreaList.size}")
        }

        // The loop flag stops a second start from sending another message while polling is already
        // running.
        if (!showEmptyParkingSpaceInfoScene || model.isLoopEmptyParkingSpaceInfo()) {
            return
        }
        // With no parking-capable service areas, the flag stays false, so a later call can still
        // start polling once the list fills.
        if (!model.emptyParkSpaceServiceAreaList.isEmpty()) {
            model.setLoopEmptyParkingSpaceInfo(true)
            loopHandler.sendEmptyMessage(getLoopMessageId())
        }
    }

    /**
     * 服务区，限制没数据的时候，筛选列表
     */
    fun limitServiceAreaList() {
        // Builds a collapsed list of the first two entries that are not service areas (types 3 or
        // 5). Example: [service(3), oil(1), toll(6), charge(4)] gives [oil, toll]. The list is
        // then marked not expanded.
        val limitServiceList = ArrayList<ServiceAreaBean>()
        var index = 0
        while (limitServiceList.size < 2 && index < model.getServiceAreaListData().size) {
            val bean = model.getServiceAreaListData()[index++]
            if (bean.getType() == 3 || bean.getType() == 5) {
                continue
            }
            limitServiceList.add(bean)
        }
        model.setDisplayServiceAreaList(limitServiceList)
        model.setListExpanded(false)
    }

    /**
     *  服务区，空车位停止轮询
     */
    fun stopLoopEmptyParkingSpace() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "stopLoopEmptyParkingSpace")
        }
        // Pending polling messages go first. The map clear and flag reset then run under the same
        // monitor as fillEmptyParkingInfo, so they do not interleave with a fill in progress.
        loopHandler.removeCallbacksAndMessages(null)
        synchronized(this) {
            model.getParkSpaceInfoMap().clear()
            model.setLoopEmptyParkingSpaceInfo(false)
        }
    }

    /**
     * Only stations still ahead (remaining distance above 0) of type 6 or 7 get charge data
     * attached. The display list is then republished, even when the list is empty. Any exception
     * is only logged.
     */
    fun updateChangeStationInfo() {
        try {
            if (model.getServiceAreaListData().size > 0) {
                for (info in model.getServiceAreaListData()) {
                    if (info.getRemainDist() > 0) {
                        if (info.getType() == 7 || info.getType() == 6) {
                            updateChargeStationInfo(info)
                        }
                    }
                }
            }
            //更新当前的站点
            model.setDisplayServiceAreaList(model.getServiceAreaListData())
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isErrorEnabled()) {
                LogModule.PRO_NAV.error(TAG, "updateChangeStationInfo-> exception: $e")
            }
        }
    }

    /**
     * handleMessage only acts on these ids. Any other id falls into its empty else branch.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4431,
            4441,
            4442,
            4443,
            4100,
            4432,
        )
    }

    override fun getModelStore(): NaviLogicBase {
        return baseLogic
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return routePlanCallback
    }

    /**
     * Returns the model to its starting state: request arg -1, empty request key, distance 0, no
     * next pointers and no direction board. stopLoopEmptyParkingSpace enters the same monitor
     * again from inside the synchronized block, which Kotlin/JVM monitors allow because they are
     * reentrant.
     */
    fun resetServiceAreaData() {
        model.setDisplayServiceAreaList(ArrayList<ServiceAreaBean>())
        model.setServiceAreaCanShow(false)
        model.setStationSummary(ServiceAreaSummary())
        model.setRequestArg(-1)
        model.setAllServiceAreaList(ArrayList<ServiceAreaBean>())
        model.setRequestKey("")
        model.setAddDist(0)
        model.setListExpanded(false)
        model.setNextStation(null)
        model.setNextServiceArea(null)
        model.setNextTollStation(null)
        model.setDirectionBoardStation(null)
        synchronized(this) {
            model.emptyParkSpaceServiceAreaList.clear()
            model.getParkSpaceInfoMap().clear()
            stopLoopEmptyParkingSpace() // 高速关闭轮询
        }
    }

    /***************************************
     * 业务逻辑区域
     */

    fun getLoopMessageId(): Int {
        return loopMessageId
    }

    /**
     * The flag is passed straight through to the helper. Parking info is filled afterwards on the
     * same worker thread, so it sees whatever list the request produced.
     */
    private fun pullServiceAreaData(bool: Boolean, callback: ServiceAreaDataHelper.ServiceAreaCallback?) {
        WorkerCenter.execute(object : WorkerTask("pullServiceAreaDatas") {
            override fun run() {
                dataHelper.requestServiceAreaData(bool,callback)
                fillEmptyParkingInfo()
            }
        })
    }

    /*************************************
     * 内部类定义
     */


    inner class RoutePlanCallback : RoutePlanObserver {
        override fun getName(): String {
            return TAG
        }

        override fun mustOnMainThread(): Boolean {
            return false
        }

        /**
         * Does not need the main thread, so it runs on whatever thread delivers the route plan
         * result.
         */
        override fun onRoutePlan(resultMsg: Int, subType: Int, routePlanResult: RoutePlanResult?, extraData: Bundle?) {
            val calcRouteType = RouteGuideState.calcRouteType
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug("$TAG:", "resultMsg = $resultMsg, calcRouteType = $calcRouteType, subType = $subType, extraData = $extraData")
            }
            // Only result code 81, logged as RC_UPDATE_SUCCESS, triggers work. Charge info is
            // refreshed on the current list first, then a pull runs with true and no callback, so
            // visibility is not re-evaluated through serviceAreaCallback.
            if (resultMsg == 81) {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "RC_UPDATE_SUCCESS")
                }
                updateChangeStationInfo()
                pullServiceAreaData(true,null)
            }
        }
    }


    /*****************************
     *高速面板相关接口
     */

    override fun handleMessage(msg: Message) {
        // The base class handles the message first, and only then does this service react to its
        // own ids.
        super.handleMessage(msg)
        when (msg.what) {
            // Show and update both rebuild the direction board station from the message bundle.
            4441 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "Message_Type_ExitDirectionBoardShow msg=$msg")
                }
                postDirectionBoardInfo(extractBundle(msg))
            }

            4442 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "Message_Type_ExitDirectionBoardUpdate msg=$msg")
                }
                postDirectionBoardInfo(extractBundle(msg))
            }

            4443 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "Message_Type_ExitDirectionBoardHide")
                }
                // Hide passes null to extractBundle. If a null bundle reaches
                // postDirectionBoardInfo, the board station is cleared.
                postDirectionBoardInfo(extractBundle(null))
            }

            4100 -> {
                // The current accumulated distance is read from the route guider, not from the
                // message.
                val currentAddDist: Int = BNRouteGuider.getInstance().getAddDist()
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "MSG_NAVI_SIMPLE_MAP_UPDATE, currentAddDist=$currentAddDist")
                }
                updateRemainDistance(currentAddDist)
            }

            4431 -> {
                // msg.arg1 is stored as the request argument before the background pull, so the
                // helper can read it from the model.
                model.setRequestArg(msg.arg1)
                pullServiceAreaData(false, serviceAreaCallback)
            }

            4432 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(TAG, "MSG_NAVI_Type_DrivingRouteChange")
                }
                resetServiceAreaData()
            }
            else -> {}
        }
    }

    /**
     * Stops polling and hides the dynamic overlay group 1005 when the service is released.
     */
    override fun onRelease() {
        super.onRelease()
        stopLoopEmptyParkingSpace()
        BNMapController.getDynamicOverlay().hideAll(1005)
    }

    /**
     * Only api 1 returns a result. Every other id runs its action and then returns null.
     */
    override fun handleApi(request: ApiRequest): ApiResult? {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "execute api " + request.getApiId())
        }
        val operation = request.getApiId()
        when (operation) {
            1 -> {
                val bundle = request.getString("paramA")
                // paramA holds a JSON station. It is matched against the live all-stations list by
                // both id and name, so a bean with the same id but a different name is not
                // toggled.
                val jsonObjectOst = JSONObject(bundle.toString())
                val requestBean = ServiceAreaBean.fromJson(jsonObjectOst)
                val value = model.getAllServiceAreaLiveData().value as ArrayList<ServiceAreaBean>?

                val matchedService = value?.firstOrNull {
                    TextUtils.equals(it.getId(), requestBean.getId()) && TextUtils.equals(it.getName(), requestBean.getName())
                }

                // For types 6 and 7, the statistic records the state before toggling: "1" if the
                // station was subscribed, "0" if not.
                if(matchedService != null && (matchedService.getType() == 6 || matchedService.getType() == 7)){
                    if(matchedService.isSubscribed()){
                        UserOpStatistics.getInstance().add("3.17.1.3","1")
                    }else{
                        UserOpStatistics.getInstance().add("3.17.1.3","0")
                    }
                }
                matchedService?.let {
                    toggleServiceAreaSubscription(it)
                    return ApiResult.obtain().setResult(true)
                }
                return ApiResult.obtain().setResult(false)
            }

            800001 -> {
                val bool = request.getBoolean("paramA")
                // paramB is cast without a check, so a non-callback object here throws
                // ClassCastException.
                val serviceAreaCallback = request.getObject("paramB") as ServiceAreaDataHelper.ServiceAreaCallback?
                pullServiceAreaData(bool, serviceAreaCallback)
            }

            800002 -> {
                updateRemainDistance( request.getInt("paramA"))
            }

            800003-> {
               fillEmptyParkingInfo()
            }

            800004-> {
                subscribeServiceArea(request.getInt("paramA"))
            }

            800005-> {
                resetServiceAreaData()
            }
            800006-> {
                limitServiceAreaList()
            }

            800007-> {
                startLoopEmptyParkingSpace()
            }

            800008-> {
                stopLoopEmptyParkingSpace()
            }
            800009-> {
                updateChangeStationInfo()
            }
            else -> {}
        }

        return null
    }


    /**
     * 刷新距离信息，刷新剩余距离或移除超过的距离
     */
    /*******************************************内部方法***********************************************/
    private fun updateRemainDistance(currentAddDist: Int) {
        // The order matters. Storing the distance and recomputing every cached station comes
        // first, so removePassedServiceArea judges the head with the new distance.
        model.setAddDist(currentAddDist)
        // 更新缓存站点的剩余距离
        calcCacheStationRemainDist(currentAddDist)
        // After a removal, an empty local list asks the helper to refresh the data, otherwise the
        // next stations are chosen again locally. When nothing was passed, the display list and
        // all-stations list are republished with the new distances.
        if(removePassedServiceArea()){
            // 本地收费站列表已经为空
            if (!model.hasLocalStations()) {
                dataHelper.refreshServiceAreaData(false)
            } else {
                refreshLocalStations()
            }
        } else {
            val serviceAreaList: ArrayList<ServiceAreaBean>? = model.getCurServiceAreaList()
            if (serviceAreaList != null) {
                model.setDisplayServiceAreaList(serviceAreaList)
            }
            model.setAllServiceAreaList(model.getServiceAreaList(false))
           }
    }

    private fun postDirectionBoardInfo(bundle: Bundle?) {
        if (bundle == null) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(TAG, "postDirectionBoardInfo-> bundle == null,return false")
            }
            model.setDirectionBoardStation(null)
            return
        }
        // Missing bundle keys fall back to empty strings and 0. Commas in the direction name are
        // turned into spaces before the bean is built.
        var directionName: String = bundle.getString("direction_name", "")
        val directionCode = bundle.getString("direction_code", "")
        val directionStartDist = bundle.getInt("direction_start_dist", 0)
        val directionRemainDist = bundle.getInt("direction_remain_dist", 0)
        val directionAddDist = bundle.getInt("direction_add_dist", 0)
        if (!DistanceFormatter.isEmptyString(directionName)) {
            directionName = directionName.replace(",".toRegex(), " ")
        }
        createDirectionBoardStation(directionName, directionCode, directionStartDist, directionRemainDist, directionAddDist)
    }

    private fun createDirectionBoardStation(directionName: String,directionCode: String,directionStartDist: Int,directionRemainDist: Int,directionAddDist: Int) {
        val bean = ServiceAreaBean()
        // The id joins name, code and accumulated distance, so the same board at a different
        // position gets a distinct id. The bean is given type 1000, which no branch in this
        // service handles.
        bean.setId(directionName + directionCode + directionAddDist)
        bean.setType(1000)
        bean.setName(directionName)
        bean.setDirectionCode(directionCode)
        bean.setRemainDist(directionRemainDist)
        bean.setAddDist(directionAddDist)
        model.setDirectionBoardStation(bean)
    }

    /**
     * 收费站，信息订阅
     *
     * @param serviceIndex 服务站下标
     */
    private fun subscribeServiceArea(serviceIndex: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "subscribeServiceArea-> index= $serviceIndex, mServiceAreaList.size()= ${ model.getServiceAreaList(true).size }")
        }
        // Indexes the list returned by getServiceAreaList(true). An index at or past its size is
        // ignored.
        val serviceAreaList = model.getServiceAreaList(true)
        if (serviceAreaList.size > serviceIndex) {
            toggleServiceAreaSubscription(serviceAreaList[serviceIndex])
        }
    }

    private fun toggleServiceAreaSubscription(bean: ServiceAreaBean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "subscribeServiceArea-> $bean")
        }
        // 更新本地订阅状态
        val stationId = bean.getId()
        // Toggling flips the bean's flag and removes the id from, or adds its string form to, the
        // summary's subscribed set. The engine is then told the new state.
        if (bean.isSubscribed()) {
            bean.setSubscribed(false)
            model.getStationSummary().getSubscribedIds().remove(stationId)
            UserOpStatistics.getInstance().add("3.p.3.2", "1", null, null)
        } else {
            bean.setSubscribed(true)
            model.getStationSummary().getSubscribedIds().add(stationId.toString())
            UserOpStatistics.getInstance().add("3.p.3.2", "0", null, null)
        }
        // 更新引擎订阅状态
        JNIGuidanceControl.getInstance().setServiceSubscribedInfo(bean.getId(), bean.isSubscribed())
        // 刷新全部站点数据
        val allServiceList = model.getAllServiceAreaLiveData().value as ArrayList<ServiceAreaBean>?
        if (allServiceList != null) {
            // The same list instance is set again so observers refresh, and the highway provider,
            // if present, is told about the change.
            model.setAllServiceAreaList(allServiceList)
            val navHighwayProvider = ComponentHub.getInstance().getNavHighwayProvider()
            navHighwayProvider?.onServiceAreaListChanged(allServiceList)
        }
        // 以下代码用于触发 model 刷新
        val serviceAreaList = model.getServiceAreaListData()
        model.setDisplayServiceAreaList(serviceAreaList)
        val summary = model.getStationSummary()
        model.setStationSummary(summary)
    }

    /**
     * Nothing is recomputed when the current list is null or empty. The three next pointers are
     * recomputed before the list entries.
     */
    private fun calcCacheStationRemainDist(mAddDist: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "calcCacheStationRemainDist-> curList = " + model.getCurServiceAreaList())
        }
        val curList = model.getCurServiceAreaList()
        if (curList.isNullOrEmpty()) {
            return
        }
        // 计算距离余量
        model.getNextServiceArea()?.calcRemainDist(mAddDist)
        model.getNextStation()?.calcRemainDist(mAddDist)
        model.getNextTollStation()?.calcRemainDist(mAddDist)
        for (bean in curList) {
            bean.calcRemainDist(mAddDist)
        }
    }

    /**
     * 写入站点的充电站信息
     */
    private fun updateChargeStationInfo(bean: ServiceAreaBean) {
        // Returns with nothing changed if the cache has no entry for this id. Type 7 gets only the
        // extra. Type 6 also gets a charge status: cache status 3 maps to 1, status 5 maps to 2,
        // and anything else maps to 0.
        val chargeStationInfo = ChargeStationDataCache.getChargeStationInfo(bean.getId()) ?: return
        bean.putExtra("charge_station_info", chargeStationInfo)
        if (bean.getType() == 6) {
            if (chargeStationInfo.status == 3) {
                bean.setChargeStatus(1)
            } else if (chargeStationInfo.status == 5) {
                bean.setChargeStatus(2)
            } else {
                bean.setChargeStatus(0)
            }
        }
    }
}
