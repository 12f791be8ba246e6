/*
 * Fetches and shows the remaining parking stalls at the navigation end point during guidance.
 * Engine messages and route-plan callbacks feed ETA updates and route changes into the service.
 * When the remaining value first reaches the threshold, a self-rescheduling worker task polls an
 * HTTP endpoint for the end node's UID. Each response is parsed into a RemainStallModel and posted
 * to ParkStore, and the store's enabled flag decides whether the card is shown with a TTS prompt
 * or hidden. The fields hasRequestedRemainStall, endNodeUid, parkType, isLoop and
 * curRemainStallModel hold the state for one guidance session. Route changes, hide requests and
 * onRelease reset that state and stop polling, and onInit must run first to load cloud thresholds
 * and register observers.
 */
package com.baidu.navisdk.pronavi.logic.service.parkrec

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.asr.AsrHelper
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.NaviSceneHelper
import com.baidu.navisdk.ui.routeguide.control.RouteGuideCardController
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RemainStallCardView
import com.baidu.navisdk.ui.routeguide.model.RemainStallModel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.NavTimeUtil
import com.baidu.navisdk.util.http.HttpParamsHelper
import com.baidu.navisdk.util.http.HttpUrlManager
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import org.json.JSONObject

/**
 * 说明：终点剩余车位服务，包含剩余车位卡片展示逻辑、请求逻辑、停车位数据
 */
class RGSmartSpaceParkService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {
    /**
     * Two-way channel: parsed models, or null to clear, are posted to its route-model LiveData,
     * and its enabled LiveData is observed to show or hide the card.
     */
    private val remainStallViewModel: ParkStore = context.getStore(ParkStore::class.java)

    /**
     * 是否已进行过剩余车位的请求
     */
    private var hasRequestedRemainStall = false

    /**
     * 当前显示的停车位model
     */
    private var curRemainStallModel: RemainStallModel? = null

    /**
     * 当前导航的结束点
     */
    private var endNodeUid: String? = null
    /**
     * Copied from the end node's mParkType. NavTimeUtil.isICarPark on it decides whether polling
     * may start or continue, and isSmartParkSpace on it makes route changes be ignored. onRelease
     * resets it to 0.
     */
    private var parkType = 0

    // 距离结束点还有15分钟
    private var remainStallThreshold = 15 * 60

    // 车位请求轮询间隔：单位毫秒
    private var remainStallTimeoutMs = 180 * 1000
    /**
     * Re-read by the polling task on every run. It is set true only when polling starts in
     * onEtaInfoUpdate and cleared by stopRequestTask, so clearing it also stops a run that was
     * already queued.
     */
    private var isLoop = false

    private val requestRemainStallTask: WorkerTask =
        object : WorkerTask("BNWorkerCenter::requestRemainStallRunnable") {
            override fun run() {
                val isICarPark: Boolean = NavTimeUtil.isICarPark(this@RGSmartSpaceParkService.parkType)
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        this@RGSmartSpaceParkService.tag,
                        "requestRemainStallRunnable --> currentState = " + this@RGSmartSpaceParkService.lifecycle.currentState + ", isLoop = " + this@RGSmartSpaceParkService.isLoop + ", endNodeUid = " + this@RGSmartSpaceParkService.endNodeUid + ", isICarPark = " + isICarPark
                    )
                }
                // Every condition is re-checked on each run: the lifecycle is at least CREATED,
                // polling is active, the UID is non-empty, and the park type is still an ICarPark.
                // If any one fails, the task cancels itself instead of rescheduling.
                if ((this@RGSmartSpaceParkService.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && this@RGSmartSpaceParkService.isLoop) && !TextUtils.isEmpty(
                        this@RGSmartSpaceParkService.endNodeUid
                    ) && isICarPark
                ) {
                    requestRemainStall(this@RGSmartSpaceParkService.endNodeUid!!)
                    // The next run comes one interval later. With the default 180 * 1000 that is
                    // 180000 ms, or the cloud-configured seconds times 1000 after onInit.
                    WorkerCenter.submitTaskDelayed(
                        this,
                        10001,
                        remainStallTimeoutMs.toLong()
                    )
                } else {
                    WorkerCenter.cancelTask(this)
                }
            }
        }

    /**
     * These are the only ids routed to handleEngineMessage, and each one has its own branch there.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4107, 4172, 4432
        )
    }

    override fun getServiceName(): String {
        return "RGSmartSpaceParkService"
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {
            override fun getName(): String {
                return "RGSmartSpaceParkService"
            }

            /**
             * Only result types 2 and 65 count as a route change. Every other route-plan result is
             * ignored.
             */
            override fun onRoutePlan(resultType: Int, extra: Int, result: RoutePlanResult?, bundle: Bundle?) {
                if (resultType == 2 || resultType == 65) {
                    if (LogModule.PRO_NAV.isDebugEnabled()) {
                        LogModule.PRO_NAV.debug(
                            tag,
                            "onRoutePlan resultType = " + resultType + ", mCurRemainStallModel = " + curRemainStallModel?.toString()
                        )
                    }
                    handleRouteChange()
                }
            }
        }
    }

    private fun observeViewModels() {
        // true shows the card through showRemainStallCard, and false posts a main-thread task that
        // hides card 1012.
        this.remainStallViewModel.getEnabledLiveData().observe(this) { aBoolean: Boolean?
            ->
            onRemainStallVisibilityChanged(aBoolean!!)
        }
        // Any true value from the indoor-park controller stops polling and hides the card. See
        // onRemainStallCardHideRequested.
        IndoorParkController.getInstance().getHideCardLiveData().observe(
            this
        ) { aBoolean: Boolean? -> onRemainStallCardHideRequested(aBoolean) }
    }

    private fun onRemainStallVisibilityChanged(showCard: Boolean) {
        if (showCard) {
            showRemainStallCard()
        } else {
            WorkerCenter.submitMainThreadTask(object : WorkerTask("hideRemainStallCard2") {
                public override fun run() {
                    RouteGuideCardController.getInstance().hideCard(1012)
                }
            }
            )
        }
    }

    /**
     *展示剩余车位卡片
     */
    private fun showRemainStallCard() {
        val isDebug: Boolean = LogModule.PRO_NAV.isDebugEnabled()
        if (isDebug) {
            LogModule.PRO_NAV.debug(
                tag,
                "showRemainStallCard mCurRemainStallModel = " + curRemainStallModel?.toString()
            )
        }
        // An existing model that does not support smart parking blocks the card. A null model
        // passes this check, but the stall-list check below then does nothing.
        if ((curRemainStallModel != null) && !curRemainStallModel!!.isSupportSmartParking()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(tag, "showRemainStallCard->当前终点不支持停车位导航")
            }
            return
        }
        // The card and TTS appear only when there is a non-empty stall list. The spoken text
        // depends on Tesla mode, and both versions include getRemainCount().
        if ((curRemainStallModel?.getStallList() != null) && !curRemainStallModel?.getStallList()!!
                .isEmpty()
        ) {
            val ttsMsg: String
            if (NaviSceneHelper.Companion.isTeslaMode()) {
                ttsMsg = "已为您查询到剩余空闲超级充电桩" + curRemainStallModel!!.getRemainCount() + "个"
            } else {
                ttsMsg = "已为您查询，终点空车位剩余" + curRemainStallModel!!.getRemainCount() + "个"
            }
            TTSPlayerControl.playTTS(ttsMsg, 1)

            val remainStallCardView = RemainStallCardView()
            remainStallCardView.setModel(curRemainStallModel)

            val uiContext: UiContext? = RouteGuideManager.getInstance().getUiContext()
            if (uiContext != null) {
                // The guidance UI is collapsed before the card is shown.
                uiContext.setExpanded(false)
            }
            RouteGuideCardController.getInstance().showCard(remainStallCardView)

        }
    }

    /**
     * 停止推荐逻辑
     */
    private fun stopRequestTask() {
        // The flag is cleared as well as the task being cancelled, so a run that is already
        // executing does not reschedule itself.
        this.isLoop = false
        WorkerCenter.cancelTask(this.requestRemainStallTask)
    }

    /**
     * 更新终点信息
     */
    private fun updateEndNodeInfo() {
        // When the model has no end node, the previous endNodeUid and parkType are kept unchanged.
        val model = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val endNode: RoutePlanNode? = model.getEndNode()
        if (null != endNode) {
            this.endNodeUid = endNode.getUID()
            this.parkType = endNode.mParkType
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(
                    tag,
                    "updateEndNodeInfo endNodeUid = " + this.endNodeUid + ", mParkType = " + this.parkType
                )
            }
        }
    }

    /**
     * 算路结果、导航关键节点处理
     */
    private fun handleRouteChange() {
        // Read before updateEndNodeInfo and the reset below, so it reflects the model from the
        // last response for the previous route.
        val isSupportSmartParkingNavi =
            (curRemainStallModel != null) && curRemainStallModel!!.isSupportSmartParking()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                tag,
                "handleRouteChange isSupportSmartParkingNavi = " + isSupportSmartParkingNavi
            )
        }
        this.updateEndNodeInfo()
        // When the end point is a smart park space, the method returns before any reset, so
        // polling and the card stay as they are.
        if (NavTimeUtil.isSmartParkSpace(this.parkType)) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(tag, "handleRouteChange 当前终点为智能停车位")
            }
            return
        }
        // Clearing the flag lets the next ETA update at or under the threshold start polling again
        // for the new end node.
        this.hasRequestedRemainStall = false
        this.stopRequestTask()
        // The panel is hidden only if the previous model supported smart parking.
        // curRemainStallModel itself is not cleared here.
        if (isSupportSmartParkingNavi) {
            this.hideParkingTipPanel()
            WorkerCenter.submitMainThreadTask(HideRemainStallCardTask())
        }
    }

    /**
     * 隐藏尾段卡片，关闭请求逻辑
     */
    private fun hideParkingTipPanel() {
        this.stopRequestTask()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(tag + ":", "hideParkingTipPanel")
        }
        // Posting null clears the route model held in ParkStore.
        this.remainStallViewModel.getRouteModelLiveData().postValue(null)
    }

    override fun handleMessage(msg: Message) {
        // The base class handles the message first. The log shows what minus 4096.
        super.handleMessage(msg)
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                tag,
                "handleRouteGuideMsg: onMessage " + (msg.what - 4096) + ", " + msg.arg1 + ", " + msg.arg2
            )
        }
        this.handleEngineMessage(msg)
    }

    /**
     * 导航途中的event事件
     *
     * @param msg
     */
    private fun handleEngineMessage(msg: Message?) {
        when (msg?.what) {
            4107 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        tag,
                        "handleEngineMsg --> MSG_NAVI_REMAIN_INFO_UPDATE  arg1 = " + msg.arg1 + ", arg2 = " + msg.arg2
                    )
                }

                // arg2 is treated as the remaining value and compared against
                // remainStallThreshold.
                this.onEtaInfoUpdate(msg.arg2)
            }
            4432 -> {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        tag,
                        "handleEngineMsg --> MSG_NAVI_Type_DrivingRouteChange arg1 = " + msg.arg1 + ", arg2 = " + msg.arg2
                    )
                }
                this.handleRouteChange()
            }
            4172 -> {
                val what: Int = msg.arg1
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        tag,
                        "handleEngineMsg --> MSG_NAVI_CHECK_OTHER_ROUTE!  subType = " + what + ", arg2 = " + msg.arg2
                    )
                }

                when (what) {
                    // Subtype 0 counts as a route change only when arg2 is 1. Subtypes 6 and 11
                    // always count, and every other subtype is ignored.
                    0 -> if (msg.arg2 == 1) {
                        this.handleRouteChange()
                    }

                    6, 11 -> this.handleRouteChange()
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * 导航剩余时间更新监听
     *
     * @param leftTimeOrDistance 剩余时间
     */
    private fun onEtaInfoUpdate(leftTimeOrDistance: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                tag,
                "onEtaInfoUpdate hasRequestRemainStallData = "
                        + hasRequestedRemainStall + ", remainTime = " + leftTimeOrDistance
            )
        }
        val isFromCarLink: Boolean = RouteGuideManager.getInstance().isFromCarLink()
        val isOffLineMode: Boolean = AsrHelper.isOfflineMode()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                tag,
                "onEtaInfoUpdate isFromCarLink = " + isFromCarLink + ", isOffLineMode = " + isOffLineMode
            )
        }
        // Polling starts at most once per route. For example, with threshold 900, arg2 = 1200 does
        // nothing, while 850 sets the flag. The flag stays set even if the UID is empty or the
        // type is not ICarPark, so no retry happens until handleRouteChange or onRelease resets
        // it.
        if ((!isFromCarLink && !isOffLineMode) && (!hasRequestedRemainStall && (leftTimeOrDistance <= remainStallThreshold))) {
            hasRequestedRemainStall = true
            this.updateEndNodeInfo()
            val isICarPark: Boolean = NavTimeUtil.isICarPark(this.parkType)
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(tag, "onEtaInfoUpdate isICarPark = " + isICarPark)
            }

            if (!TextUtils.isEmpty(this.endNodeUid) && isICarPark) {
                this.isLoop = true
                // Any pending run is cancelled before the immediate submit, so only one polling
                // chain exists.
                WorkerCenter.cancelTask(requestRemainStallTask)
                WorkerCenter.submit(
                    this.requestRemainStallTask, 10001
                )
            }
        }
    }

    /**
     * 发送尾段车位推荐请求
     *
     * @param uid
     */
    private fun requestRemainStall(uid: String) {
        // The session id is added only when fillSessionInfo supplies one, and bduss only when an
        // account is present. source depends on Tesla mode.
        val params: HashMap<String, String> = HttpParamsHelper.getCommonParams()
        val pBundle = Bundle()
        BNRoutePlaner.getInstance().fillSessionInfo(pBundle)
        val session: String? = pBundle.getString("session")
        if (!TextUtils.isEmpty(session)) {
            params.put("sessionid", session!!)
        }
        val isTesla: Boolean = NaviSceneHelper.Companion.isTeslaMode()
        val source: String?
        if (isTesla) {
            source = "navi_newenergy"
        } else {
            source = "navi_epilogue"
        }
        params.put("uid", uid)
        params.put("source", source)

        val account: String? = AccountHelper.getBduss()
        if (!TextUtils.isEmpty(account)) {
            params.put("bduss", account!!)
        }

        val url: String = HttpUrlManager.getInstance().getUrl("BNNavigationInformationBoard")
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(tag, "requestRemainStall->url:" + url)
        }
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            // Kotlin's map minus returns a copy without the bduss key, so the account value is not
            // logged.
            LogModule.PRO_NAV.debug(tag, "requestRemainStall->params:" + (params - "bduss"))
        }
        // isTesla is captured when the request is built, so the response is parsed with the mode
        // that was used to ask. A failure only logs, and the task's next run is already scheduled
        // by its own run().
        HttpCenter.getInstance().request(url, params, object : HttpResponseCallback {
            override fun onSuccess(statusCode: Int, responseString: String?) {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        tag, "requestRemainStall-> onSuccess! responseString = " + responseString + ", isTesla = " + isTesla
                    )
                }
                handleRemainStallResponse(responseString, isTesla)
            }

            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.debug(
                        tag,
                        "requestRemainStall->onFailure, statusCode=" + statusCode + ", responseString=" + responseString + ", \n" + throwable
                            ?.toString()
                    )
                }
            }
        }, null)
    }


    /**
     * 处理剩余车位请求结果
     */
    private fun handleRemainStallResponse(response: String?, isTesla: Boolean) {
        // An empty response, or a non-zero errno, changes nothing. A missing or malformed field
        // throws into the catch, which only logs, leaving state and polling unchanged.
        if (!TextUtils.isEmpty(response)) {
            try {
                val jsonObject = JSONObject(response)
                val errNo: Int = jsonObject.getInt("errno")
                if (errNo == 0) {
                    val data: JSONObject? = jsonObject.getJSONObject("data")
                    if (data != null) {
                        val parkingInfo: JSONObject? = data.getJSONObject("parking_info")
                        if (parkingInfo == null) {
                            if (LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug(tag, "handleRemainStallResponse-> parkingInfo is null")
                            }
                            this.hideParkingTipPanel()
                            return
                        }

                        val remainStall = RemainStallModel()

                        remainStall.parse(parkingInfo, isTesla)
                        if (LogModule.PRO_NAV.isDebugEnabled()) {
                            LogModule.PRO_NAV.debug(tag, "handleRemainStallResponse-> RemainStall = " + remainStall)
                        }
                        // The model is stored before the support check, so showRemainStallCard and
                        // handleRouteChange see it even when it does not support smart parking.
                        this.curRemainStallModel = remainStall

                        if (!remainStall.isSupportSmartParking()) {
                            // 当前终点不支持智能停车位导航
                            if (LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug(tag, "handleRemainStallResponse-> 当前终点不支持智能停车位导航")
                            }
                            // For an unsupported end point, polling stops but nothing is posted,
                            // so any card already shown stays.
                            this.stopRequestTask()
                            return
                        }

                        remainStall.setEnabled(true)
                        // A dynamically closed status clears the store's model and stops polling.
                        // This happens after enabled was set.
                        if (remainStall.getStatus() == RemainStallModel.Companion.getDynamicClosedStatus()) {
                            if (LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug(tag, "hide by DYNAMIC_CLOSED")
                            }
                            this.hideParkingTipPanel()
                            return
                        }
                        // Each successful poll posts a fresh model, replacing the previous one in
                        // the store.
                        this.remainStallViewModel.getRouteModelLiveData().postValue(remainStall)
                    }
                }
            } catch (e: Exception) {
                if (LogModule.PRO_NAV.isErrorEnabled()) {
                    e.printStackTrace()
                    LogModule.PRO_NAV.error(tag, "handleRemainStallResponse-> exception! e = " + e)
                }
            }
        }
    }

    override fun onRelease() {
        // Resets every per-session field and stops polling, so a later session starts from a clean
        // state.
        super.onRelease()
        this.hasRequestedRemainStall = false
        this.endNodeUid = null
        this.curRemainStallModel = null
        this.parkType = 0
        this.stopRequestTask()
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // API id 10001 is consumed with a null result after logging. Any other id goes to the base
        // class.
        if (api.getApiId() == 10001) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(tag, "execute SHOW_BOTTOM_REMAIN_STALL_CARD")
            }
            return null
        }
        return super.handleApi(api)
    }

    /**
     * 初始化：读取云控参数并注册监听
     */
    override fun onInit() {
        super.onInit()
        // Cloud values replace the defaults. For example, requestIntervalSeconds = 180 gives a
        // 180000 ms polling interval. Observers are registered only after these are loaded.
        this.remainStallThreshold = CloudConfigManager.getInstance().remainStallConfig.remainTimeThreshold
        this.remainStallTimeoutMs = CloudConfigManager.getInstance().remainStallConfig.requestIntervalSeconds * 1000
        this.observeViewModels()
    }

    private fun onRemainStallCardHideRequested(isHide: Boolean?) {
        // Only an explicit true acts. Null and false are ignored.
        if (isHide == true) {
            this.stopRequestTask()
            WorkerCenter.submitMainThreadTask(object : WorkerTask("hideRemainStallCard3") {
                public override fun run() {
                    RouteGuideCardController.getInstance().hideCard(1012)
                }
            }
            )
        }
    }

    /**
     * Performs the same main-thread hide of card 1012 as the anonymous tasks. handleRouteChange
     * uses it.
     */
    class HideRemainStallCardTask internal constructor() : WorkerTask("hideRemainStallCard") {
        public override fun run() {
            RouteGuideCardController.getInstance().hideCard(1012)
        }
    }
}
