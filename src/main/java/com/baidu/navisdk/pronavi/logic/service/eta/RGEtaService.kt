/*
 * Keeps HudStateModel's remaining distance, remaining time, via-point and traffic-light figures
 * current from navigation messages, and passes the remaining distance to ProNaviStatItem. Message
 * 4107 updates distance and time directly, then pushes a one-minute fallback task further back. If
 * no further 4107 arrives within that minute, the task rereads the values itself and reschedules
 * itself every minute. onDestroy cancels that task.
 */
package com.baidu.navisdk.pronavi.logic.service.eta

import android.os.Message
import com.baidu.navisdk.pronavi.data.model.HudStateModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.control.NaviSceneHelper
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.NavTimeUtil
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.worker.WorkerCenter
import com.baidu.navisdk.util.worker.TaskConfig
import com.baidu.navisdk.util.worker.WorkerTask

/**
 * ProNav ETA信息服务类。
 */
class RGEtaService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {

    private val etaModel = context.get(HudStateModel::class.java)

    /**
     * Created once by getOrCreateRefreshTask and reused. execute reads this field to reschedule
     * itself; the also block assigns it at creation, before the task can first be submitted.
     */
    private var refreshTask: WorkerTask<String, String>? = null

    private fun getOrCreateRefreshTask(): WorkerTask<String, String>? {
        return refreshTask ?: object : WorkerTask<String, String>("refreshTotalRemainDistTimeTask", null) {
            override fun execute(): String? {
                val remainBundle = getRemainBundle()
                // A value from the remain bundle wins. A missing bundle or key falls back to
                // NavTimeUtil, so distance and time can come from different sources, e.g. a bundle
                // holding only totaldist.
                val distance = if (remainBundle?.containsKey("totaldist") == true) {
                    remainBundle.getInt("totaldist")
                } else {
                    NavTimeUtil.getTotalRemainDist()
                }
                val time = if (remainBundle?.containsKey("totaltime") == true) {
                    remainBundle.getInt("totaltime")
                } else {
                    NavTimeUtil.getTotalRemainTime()
                }

                updateTotalRemainDistAndTime2(distance, time)
                // Cancelling and then resubmitting with a 60 000 ms delay (1 * 60 * 1000) makes
                // the task repeat once a minute while no 4107 arrives.
                WorkerCenter.getInstance()
                    .cancelTask(refreshTask, false)

                WorkerCenter.getInstance()
                    .submitTaskDelayed(refreshTask, TaskConfig(2, 0), 1 * 60 * 1000L)
                return null
            }

        }.also {
            refreshTask = it
        }
    }


    /**
     * Only the distance reaches ProNaviStatItem; both values go to etaModel.
     */
    fun updateTotalRemainDistAndTime2(nDist: Int, nTime: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log(tag, "updateTotalRemainDistAndTime() nDist=$nDist, nTime=$nTime")
        }
        val proNaviStatItem: ProNaviStatItem = ProNaviStatItem.getInstance()
        proNaviStatItem.updateRemainDist(nDist)
        etaModel.updateRemainDistAndTime(nDist, nTime)
    }


    override fun getServiceName(): String {
        return "RGEtaService"
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            // 导航刷新，剩余距离和剩余时间更新
            4107 -> {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE msg = ${message.arg1}, ${message.arg2}")
                }
                updateTotalRemainDistAndTime2(message.arg1, message.arg2)//剩余距离，剩余时间
                // Each 4107 cancels the pending refresh and schedules it again one minute out.
                // With updates every few seconds the fallback never runs; it fires only after a
                // full minute with no 4107.
                WorkerCenter.getInstance()
                    .cancelTask(getOrCreateRefreshTask(), false)
                WorkerCenter.getInstance()
                    .submitTaskDelayed(getOrCreateRefreshTask(), TaskConfig(2, 0), 1 * 60 * 1000L)
                NaviSceneHelper.instance.updateRemainTime(message.arg2)
            }
            // 途经点剩余信息
            4425 -> {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_ViaRemain_Info_Update msg = $message")
                }
                etaModel.updateViaRemainInfo(message.arg1, message.arg2)
            }
            //剩余灯数
            4437 -> {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_Type_RemainLightsUpdate msg=$message")
                }
                etaModel.updateRemainLightCount(message.arg1)
                etaModel.updateRemainLightDist(message.arg2)
            }

        }
    }

    fun getRemainBundle() = etaModel.remainInfo.bundle

    /**
     * Each id listed here matches a when branch in handleMessage.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4437,
            4107,
            4425,
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        WorkerCenter.getInstance()
            .cancelTask(refreshTask, false)
    }
}
