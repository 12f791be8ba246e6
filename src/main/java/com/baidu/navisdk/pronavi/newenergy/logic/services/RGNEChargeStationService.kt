/*
 * Decides which charging station along the route to show as a navigation tip and pushes the result
 * into ChargeStationModel. Messages listed in getMessageIds reach handleMessage, which records
 * road grade or a pending destination change and calls updateChargeStationTip. That method either
 * reuses SDE line data that fetchSdeLineChargeStation stored in tipData, or builds a fresh tip
 * from RouteGuideModel's route data through obtainNearestCsTipData, where isNeedShow filters and
 * getPriority ranks candidates before fillTipData copies the winner. The route-plan observer only
 * raises isDestChange, and the next 4107 message consumes it. isMeetRemainTime latches once a tip
 * of type 2, 3 or 4 is produced and is cleared only by onReset or that destination-change path.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.services

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationChecker
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationGroup
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo
import com.baidu.navisdk.model.datastruct.chargestation.RouteCsData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.HudStateModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.ChargeStationModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.LogModule
import kotlin.LazyThreadSafetyMode

/**
 * 新能源导航 - Service层 - 沿途充电站提示
 */
class RGNEChargeStationService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    // SDE 线路充电站数据，非空时直接使用，不再实时计算
    private var tipData: ChargeStationData? = null

    /**
     * Only the test-data path increments this, and it wraps back to 0 on reaching 100000.
     */
    private var requestCount = 0
    /**
     * Once set, isNeedShow accepts styles 4, 5 and 6 regardless of remaining time, so a tip that
     * crossed the threshold stays eligible.
     */
    private var isMeetRemainTime = false
    @Volatile
    private var isDestChange = false

    /**
     * Holds the last arg1 of message 4431, starting at 100; isNeedShow only tests it against 0,
     * which hides styles 4 to 7.
     */
    private var roadGrade = 100

    /**
     * The cloud value in minutes is multiplied by 60 and then compared in isNeedShow against the
     * remaining time in seconds. For example, a configured 30 gives a threshold of 1800.
     */
    private val remainTimeThreshold: Int by lazy {
        CloudConfigManager.getInstance().commonConfig.chargeTipRemainTime * 60
    }

    /**
     * Initialised once without locking; if the context has no such model, every push below is
     * skipped through the safe call.
     */
    private val csDataModel: ChargeStationModel? by lazy(LazyThreadSafetyMode.NONE) {
        context.getModel(ChargeStationModel::class.java)
    }

    private fun getRemainTime() : Int = context.getModel(HudStateModel::class.java).remainInfo.remainTime

    /**
     * Returns false and leaves tipData unchanged when the planner call fails or bIsValid is false.
     * Otherwise it fills tipData from the parsed bundle, then forces type 1, showDownHighDist true
     * and distance from nDistToOut, overriding what fillTipData set for those fields.
     */
    private fun fetchSdeLineChargeStation(): Boolean {
        val sdeInfo = Bundle()
        val isSuc = BNRoutePlaner.getInstance().getSdeLineChargeStationInfo(sdeInfo)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(tag, "getAndParseSdeLineChargeStationInfo: $sdeInfo, $isSuc")
        }
        if (!isSuc) {
            return false
        }
        val valid = sdeInfo.getBoolean("bIsValid")
        if (!valid) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV
                    .e(tag, "getAndParseSdeLineChargeStationInfo: invalid")
            }
            return false
        }
        // The same instance is reused across SDE stages, so fields from an earlier stage persist
        // unless overwritten here.
        if (tipData == null) {
            tipData = ChargeStationData()
        }
        tipData?.also {
            val sde = ChargeStationInfo.fromBundle(sdeInfo)
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV
                    .e(tag, "getAndParseSdeLineChargeStationInfo: $sde")
            }
            if (sde != null) {
                fillTipData(sde, it, 0)
            }
            it.type = 1
            it.showDownHighDist = true
            it.distance = sdeInfo.getInt("nDistToOut")
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "getAndParseSdeLineChargeStationInfo: $tipData")
        }
        return true
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            4100 -> {
                // While SDE data is held, this message does not trigger a recomputation.
                if (tipData == null) {
                    updateChargeStationTip(false, -1)
                }
            }
            // 道路等级更新
            4431 -> {
                roadGrade = msg.arg1
                updateChargeStationTip(false, -1)
            }
            // 剩余信息更新
            4107 -> {
                // Only the first remaining-info update after a destination change acts; arg2 is
                // passed as the remaining time, so a negative arg2 falls back to the HUD value.
                if (isDestChange) {
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV
                            .e(tag, "MSG_NAVI_REMAIN_INFO_UPDATE & isDestChange:" + isDestChange + ", " + msg.arg2)
                    }
                    isDestChange = false
                    isMeetRemainTime = false
                    updateChargeStationTip(false, msg.arg2)
                }
            }
            // sde
            4526 -> {
                updateSdeLineChargeStationInfo(msg.arg1)
            }
            // The true flag makes updateChargeStationTip refresh the route data even when
            // RouteGuideModel already holds some.
            4174, 4432 -> {
                updateChargeStationTip(true, -1)
            }
        }
    }


    override fun onReset() {
        super.onReset()
        isDestChange = false
        isMeetRemainTime = false
    }

    override fun getMessageIds(): IntArray {
        // Must list every id handled in handleMessage, or that branch never runs.
        return intArrayOf(4100, 4432, 4174, 4431, 4526, 4107)
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {

            override fun onRoutePlan(eventType: Int, subType: Int, result: RoutePlanResult?, bundle: Bundle?) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(name, "onRoutePlan $eventType, $subType, $bundle")
                }
                // Only flags the change; the recomputation waits for the next 4107 message so it
                // can use the remaining time that message carries.
                if (eventType == 2 && bundle != null) {
                    if (bundle.containsKey("dest_change_type")) {
                        if (LogModule.PRO_NAV.isLoggable()) {
                            LogModule.PRO_NAV
                                .e(tag, "change dest success ")
                        }
                        isDestChange = true
                    }
                }
            }

            override fun getName(): String = "ChargeStationServiceRouteListener"
        }
    }

    /**
     * Refreshes route data when forced or absent, picks the tip from tipData or by calculation,
     * latches isMeetRemainTime and pushes the tip to the model.
     */
    private fun updateChargeStationTip(needForceUpdate: Boolean, remainTime: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(tag, "updateChargeStationTip: " + needForceUpdate + ", remainTime:" + remainTime)
        }
        if (needForceUpdate || RouteGuideModel.getInstance().routeCsData == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV
                    .e(tag, "updateChargeStationTip: updateRouteCsData")
            }
            RouteGuideModel.getInstance().updateRouteCsData()
        }
        // Test data is used only when useTestData is set and debug logging is on; the early return
        // leaves tipData and the latch untouched.
        if (RouteGuideModel.useTestData && LogModule.PRO_NAV.isLoggable() && LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV
                .e(tag, "requestCsInfoData: use test data")
            csDataModel?.updateChargeStationData(RouteGuideModel.getTestTipData())
            if (++requestCount >= 100000) {
                requestCount = 0
            }
            return
        }
        var data = tipData
        if (data == null) {
            // 上次没有数据要实时计算
            val carAddDist = BNRouteGuider.getInstance().getAddDist()
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV
                    .e(
                        tag,
                        "updateChargeStationTip:carAddDist=" + carAddDist + ", curRoadGrade=" + roadGrade
                    )
            }
            // A negative remainTime means no value was supplied, so the HUD remaining time is
            // used instead.
            val remain = if (remainTime < 0) getRemainTime() else remainTime
            val routeData: RouteCsData = RouteGuideModel.getInstance().routeCsData
            data = obtainNearestCsTipData(carAddDist, routeData, remain)
        }
        // Types 2, 3 and 4 come from styles 4, 5 and 6 through toTipType, the same styles whose
        // showing depends on remaining time.
        if (!isMeetRemainTime && data != null) {
            if (data.type == 2 ||
                data.type == 3 ||
                data.type == 4
            ) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV
                        .e(tag, "updateChargeStationTipData isMeetRemainTime = true ")
                }
                isMeetRemainTime = true
            }
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(tag, "updateChargeStationTipData: $data, $isMeetRemainTime")
        }
        csDataModel?.updateChargeStationData(data)
    }

    /**
     * Stage 0 drops SDE data and forces a calculated tip. Stages 1 and 2 fetch SDE data, and only
     * stage 1 forces a route-data refresh. If the fetch fails nothing is pushed and any earlier
     * tipData stays.
     */
    private fun updateSdeLineChargeStationInfo(sdeStage: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(tag, "updateSdeLineChargeStationInfo: $sdeStage")
        }
        when (sdeStage) {
            0 -> {
                tipData = null
                updateChargeStationTip(true, -1)
            }

            1, 2 -> {
                if (fetchSdeLineChargeStation()) {
                    updateChargeStationTip(sdeStage == 1, -1)
                }
            }
        }
    }

    /**
     * 获取最近一个需要显示的充电站
     */
    private fun obtainNearestCsTipData(
        carAddDist: Int,
        routeCsData: RouteCsData,
        remainTime: Int
    ): ChargeStationData {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    tag, "obtainNearestCsTipData：carAddDist=" +
                            carAddDist + ",remainTime=" + remainTime
                )
        }

        // Holds the best station seen so far; because isBetterCandidate uses strict comparison,
        // the earliest station in list order wins among equal priorities.
        var nearestCsData: Any? = null
        routeCsData.dataList
            .forEachIndexed { index, it ->
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV
                        .e(
                            tag,
                            "obtainNearestCsTipData --> 第" + index + "个: oriObject = " + it
                        )
                }
                if (it is ChargeStationInfo) {
                    // Skips unavailable stations and those behind the car: with the car at 5000, a
                    // station at addDist 4800 is skipped and one at 5000 is kept.
                    if (!it.isAvailable || carAddDist > it.addDist) {
                        return@forEachIndexed
                    }
                    val groupCsBean: ChargeStationGroup? = routeCsData.getGroup(it.uid)
                    val groupCsList: ArrayList<ChargeStationInfo>? = groupCsBean?.csList
                    // 判断是否需要被展示
                    if (groupCsList == null || groupCsList.isEmpty()) {
                        if (isNeedShow(it, remainTime, roadGrade)) {
                            // 判断是否是最优先的
                            if (isBetterCandidate(nearestCsData as? ChargeStationInfo, it)) {
                                nearestCsData = it
                            }
                        }
                    } else {
                        groupCsList.forEachIndexed groupList@{ i, csBean ->
                            if (LogModule.PRO_NAV.isLoggable()) {
                                LogModule.PRO_NAV
                                    .e(
                                        tag,
                                        "obtainNearestCsTipData groupCsList--> 第" + i + " 个:" + csBean + ",remainDist:" + remainTime
                                    )
                            }
                            if (isNeedShow(csBean, remainTime, roadGrade)) {
                                // 判断是否是最优先的
                                if (isBetterCandidate(
                                        nearestCsData as? ChargeStationInfo,
                                        csBean
                                    )
                                ) {
                                    nearestCsData = csBean
                                }
                            }
                        }
                    }
                }
            }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    tag,
                    "obtainNeedShowCsTipData: $nearestCsData"
                )
        }
        val result = ChargeStationData()
        // 获取车前方充电站总数
        result.chargeStationCountOnWay = countChargeStations(routeCsData, carAddDist)
        result.distance = routeCsData.distance
        // With no candidate, fillTipData returns at once and the result keeps the count and route
        // distance set above; with one, both are overwritten by the station's stationCount and its
        // distance from the car.
        fillTipData(nearestCsData as? ChargeStationInfo, result, carAddDist)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    tag, "obtainNearestCsTipData --> tipData = " +
                            result
                )
        }
        return result
    }


    /**
     * A valid station with detail type 1 always shows. Styles 4 to 6 need a non-zero road grade
     * and either the latch or a remaining value at most the threshold: with threshold 1800, 1500
     * shows and 2000 does not unless latched. Style 7 needs only a non-zero grade.
     */
    private fun isNeedShow(
        bean: ChargeStationInfo,
        remainDist: Int,
        roadGrade: Int
    ): Boolean {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    tag, "isNeedShow: $bean, remainDist:" +
                            remainDist + ", roadGrade:" + roadGrade + ",isMeetRemainTime:" + isMeetRemainTime
                )
        }
        if (!ChargeStationChecker.isValid(bean)) {
            return false
        }
        if (bean.detail.type == 1) {
            return true
        }

        return when (bean.style) {
            4, 5, 6 -> {
                roadGrade != 0 && (isMeetRemainTime || remainDist <= remainTimeThreshold)
            }
            7 -> {
                roadGrade != 0
            }
            else -> {
                false
            }
        }
    }

    /**
     * A null old value accepts any station; an equal priority keeps the old one.
     */
    private fun isBetterCandidate(oldInfo: ChargeStationInfo?, newInfo: ChargeStationInfo): Boolean {
        if (oldInfo == null) {
            return true
        }
        val oldWeight = getPriority(oldInfo)
        val newWeight = getPriority(newInfo)

        return oldWeight < newWeight
    }

    /**
     * Detail type 1 ranks highest at 20, then style 7 at 10, ahead of 4, 5 and 6 at 9, 8 and 7, so
     * a style 7 station beats a closer style 4 one.
     */
    private fun getPriority(info: ChargeStationInfo) : Int {
        if (info.detail.type == 1) {
            return 20
        }
        return when(info.style) {
            4 -> 9
            5 -> 8
            6 -> 7
            7 -> 10
            else -> 0
        }
    }

    /**
     * 获取车前方充电站总数
     */
    private fun countChargeStations(routeCsData: RouteCsData?, remainTime: Int): Int {
        // Counts entries whose addDist is at or past the given value, or all entries when it is
        // negative; a grouped entry counts its members. Entries at 100 without a group and at 300
        // with a group of 3, cut-off 200, give 3.
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "getTotalChargeStation: $remainTime")
        }

        if (routeCsData == null) {
            return 0
        }
        val csDataList = routeCsData.dataList
        if (csDataList.isEmpty()) {
            return 0
        }
        var count = 0
        csDataList.forEachIndexed { _, any ->
            if (any is ChargeStationInfo) {
                if (remainTime < 0 || remainTime <= any.addDist) {
                    // 返回这个区域所有对应的点集合
                    val groupBean = routeCsData.getGroup(any.uid)
                    val groupCsList = groupBean?.csList
                    count += (if (groupCsList == null || groupCsList.isEmpty()) 1 else groupCsList.size)
                }
            }
        }
        return count
    }

    /**
     * Does nothing for a null station. Distance becomes addDist minus forwardDistance, so a
     * station at 5600 with the car at 5000 gives 600.
     */
    private fun fillTipData(
        oriBean: ChargeStationInfo?,
        finalTipData: ChargeStationData,
        forwardDistance: Int
    ) {
        oriBean ?: return
        finalTipData.type = toTipType(oriBean.style)
        finalTipData.distance = oriBean.addDist - forwardDistance
        finalTipData.name = oriBean.name
        finalTipData.uid = oriBean.uid
        finalTipData.showDownHighDist = false
        finalTipData.chargeStationCountOnWay = oriBean.stationCount
        // Overrides the style-derived type with 1, so such a station never latches
        // isMeetRemainTime in updateChargeStationTip.
        if (oriBean.detail.type == 1) {
            finalTipData.type = 1
        }
    }

    /**
     * Maps station styles 4 to 7 onto tip types 2 to 5; any other style gives 0.
     */
    private fun toTipType(csType: Int) : Int {
        return when(csType) {
            4 -> {
                2
            }
            5 -> {
                3
            }
            6 -> {
                4
            }
            7 -> {
                5
            }
            else -> {
                0
            }
        }
    }

    /**
     * Fixed name that identifies this service.
     */
    override fun getServiceName(): String {
        return "RGNEChargeStationService"
    }

    companion object
}
