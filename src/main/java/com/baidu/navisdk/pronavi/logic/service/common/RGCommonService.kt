/*
 * Turns route-guidance messages and route-plan callbacks into updates on a BlueToothTipModel: a
 * Bluetooth-off tip, a yellow tip looked up by id, a tunnel flag, a tip count, visibility and show
 * flags, and a main/auxiliary road index. handleMessage branches on the ids from getMessageIds.
 * The ServiceMessageCallback returned by getModelStore resets the road index to 0 on route-plan
 * and reroute events. The observer from getRoutePlanRequest raises the show flag. The model is
 * fetched in onCreate, and every update goes through viewModel?, so nothing is written before
 * then. Yellow tip data is parsed from ProtobufHelper on the first lookup and cached while it is
 * non-empty.
 */
package com.baidu.navisdk.pronavi.logic.service.common

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanObserver
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pbprocess.ProtobufHelper
import com.baidu.navisdk.pronavi.data.model.BlueToothTipModel
import com.baidu.navisdk.pronavi.logic.base.NaviLogicBase
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModelManager
import com.baidu.navisdk.util.common.messageToString
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.yellowtipdata.model.YellowTipRepository
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

/**
 * 文件描述：导航常用的逻辑类
 */
internal class RGCommonService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Only holds the nested callback class; callbackHolder creates one instance bound to this
     * service.
     */
    private class ServiceCallbackFactory {

        // 汇聚型事件处理接口
        class ServiceMessageCallback(private val service: RGCommonService<*>) : NaviLogicBase() {
            override fun onReRouteComplete(message: Message?) {
                super.onReRouteComplete(message)
                // A null message leaves the count at 0 rather than keeping the old value.
                service.viewModel?.tipCountLiveData?.value = message?.arg2 ?: 0
                // Each route-change callback in this class resets the road index to 0, so a stale
                // main/auxiliary state is not carried onto the new route.
                service.updateMainAuxiliaryBridgeType(0)
            }

            override fun onRoutePlanYawing(message: Message?) {
                super.onRoutePlanYawing(message)
                service.updateMainAuxiliaryBridgeType(0)
            }

            override fun onRoutePlanBegin(message: Message?) {
                super.onRoutePlanBegin(message)
                service.updateMainAuxiliaryBridgeType(0)
            }

            override fun onReRouteCarFree(message: Message?) {
                super.onReRouteCarFree(message)
                service.updateMainAuxiliaryBridgeType(0)
            }
        }
    }

    /**
     * Stays null until onCreate; every writer uses a safe call, so updates that arrive earlier are
     * dropped.
     */
    private var viewModel: BlueToothTipModel? = null

    /**
     * Lazy, so getModelStore returns the same callback instance on every call.
     */
    private val callbackHolder by lazy { ServiceCallbackFactory.ServiceMessageCallback(this) }

    /**
     * 按需解析的黄条数据
     */
    @Volatile
    private var yellowTipGroups: ArrayList<ArrayList<YellowTipData>>? = null

    /**
     * A device without an adapter counts as open, which makes dispatchRouteGuideMsg return without
     * showing the tip.
     */
    private fun isBluetoothOpen(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.e(tag, "isOpenBluetooth: ${bluetoothAdapter?.isEnabled}")
            }
        }
        return if (bluetoothAdapter != null) {
            bluetoothAdapter.isEnabled
        } else true
    }

    private fun parseYellowBannerData() {
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.e(tag, "parseYellowBannerData -->$yellowTipGroups")
            }
        }

        // 如果已存在，则不重复解析
        if (yellowTipGroups != null && yellowTipGroups!!.isNotEmpty()) {
            return
        }

        val yellowTipRepository = YellowTipRepository()
        // Reads the shared protobuf buffer as it is at call time, so the cache reflects whatever
        // data was present at the first successful parse.
        yellowTipRepository.parse(ProtobufHelper.getData(), ProtobufHelper.getDataLength())

        yellowTipGroups = yellowTipRepository.getYellowTipGroups()
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.printList(tag, "parseYellowBannerData", "yellowTip", yellowTipGroups!!)
                this.e(tag, "parseYellowBannerData end-->${yellowTipGroups?.size}")
            }
        }

    }

    /**
     * 根据yellowtipid查找黄条
     *
     * @return YellowTipData or null
     */
    private fun findYellowTip(tipId: Int): YellowTipData? {
        parseYellowBannerData()
        // Groups and their entries are searched in order and the first matching id wins; the
        // return inside the inline forEach exits findYellowTip itself.
        yellowTipGroups?.forEach { group ->
            group.forEach { yellowTipData ->
                if (yellowTipData.getTipId() == tipId) {
                    return yellowTipData
                }
            }
        }
        return null
    }

    /**
     * 蓝牙未打开且距上次展示已超过云控间隔时，展示蓝牙提示
     *
     * @param message 消息对象
     */
    private fun dispatchRouteGuideMsg(message: Message) {
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.e(tag, "handleBlueToothDialog: ${message.messageToString()}, ${CloudConfigManager.getInstance().blueToothConfig}")
            }
        }

        // The checks run in this order and the method returns at the first one that fails: mock
        // navigation, cloud switch, phone navigation, navigation type, display interval, and
        // finally the adapter state.
        if ((context as RGLogicContext).isMockNavi()) {
            // 模拟导航无此功能
            LogModule.PRO_NAV.apply {
                if (this.isEnabled()) {
                    this.e(tag, "handleBlueToothDialog: isMockNavi")
                }
            }
            return
        }

        // 云控未开启该功能则不处理
        val config = CloudConfigManager.getInstance().blueToothConfig
        if (!config.enable) {
            return
        }

        if (!(context as RGLogicContext).isPhoneNavi()) {
            LogModule.PRO_NAV.apply {
                if (this.isEnabled()) {
                    this.e(tag, "handleBlueToothDialog: not phone navi")
                }
            }
            return
        }

        val navType = (context as RGLogicContext).getNaviType()

        if (navType == 2 || navType == 3) {
            LogModule.PRO_NAV.apply {
                if (this.isEnabled()) {
                    this.e(tag, "handleBlueToothDialog: $navType")
                }
            }
            return
        }

        val currentTimeSecond = System.currentTimeMillis() / 1000
        // Reads the stored last display time in seconds, with a default of 0, which makes the
        // interval check pass.
        val lastShowBlueTime = BNSettingManager.getBluetoothDialogShowTime(0)
        // Example: with intervalHours = 24 the limit is 86400 seconds; a tip last shown 90000
        // seconds ago passes, one shown 80000 seconds ago does not. The comparison is strict, so
        // exactly 86400 fails.
        var isShowTip = if (currentTimeSecond - lastShowBlueTime > config.intervalHours * 60 * 60) true else false
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.e(
                    tag, "handleBlueToothDialog: $currentTimeSecond, lastTime:$lastShowBlueTime, $isShowTip"
                )
                if (message.arg2 == -100) {  // test
                    isShowTip = true
                }
            }
        }

        if (!isShowTip) {
            return
        }

        if (isBluetoothOpen()) {
            LogModule.PRO_NAV.apply {
                if (this.isEnabled()) {
                    this.e(tag, "handleBlueToothDialog:isOpenBluetooth ")
                }
            }
            return
        } else {
            viewModel?.let { model ->
                val tipState =
                    model.tipState.value ?: BlueToothTipModel.RGBlueToothTipM(true, 1)
                tipState.isShowTip = true
                tipState.type = 1
                // Assigning the object back to tipState.value publishes the change; setting the
                // fields alone would not write to tipState.
                model.tipState.value = tipState
            }
        }
    }

    override fun getServiceName(): String {
        return "RGCommonService"
    }

    override fun getModelStore(): NaviLogicBase {
        return callbackHolder
    }

    /**
     * Each id listed here has a branch in handleMessage; a branch for a new id also needs its id
     * added to this array.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4530,
            4529,
            4473,
            4172,
            4219,
            4107
        )
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            // NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH
            4530 -> {
                LogModule.PRO_NAV.apply {
                    if (this.isEnabled()) {
                        this.e(tag, "handleRouteGuideMsg: NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH")
                    }
                }
                dispatchRouteGuideMsg(message)
            }

            // NL_UI_Message_Type_Opening_YellowTipId
            4529 -> {
                LogModule.PRO_NAV.apply {
                    if (this.isEnabled()) {
                        this.e(tag, "handleRouteGuideMsg:NL_UI_Message_Type_Opening_YellowTipId:${message.arg1}")
                    }
                }

                // Ids of 0 or below are ignored, leaving the current yellow tip on the model
                // unchanged.
                if (message.arg1>0){
                    handleYellowTip(message.arg1)
                }

            }

            // Message_Type_TunnelVdrMode
            4473 -> {
                LogModule.PRO_NAV.apply {
                    if (this.isEnabled()) {
                        this.e(tag, "handleRouteGuideMsg: Message_Type_TunnelVdrMode ${message.messageToString()}")
                    }
                }
                // Only arg1 == 0 clears the tip; other values leave the Bluetooth tip as it is.
                if (message.arg1 == 0) {
                    clearBlueToothTip()
                }
            }

            4219 -> {
                // Records the raw arg1 as a statistic before it becomes the road index, so both
                // always receive the same value.
                UserOpStatistics.getInstance().add("3.v.6", message.arg1.toString());
                updateMainAuxiliaryBridgeType(message.arg1)

            }

            // MSG_NAVI_REMAIN_INFO_UPDATE
            4107 -> {
                LogModule.PRO_NAV.apply {
                    if (this.isEnabled()) {
                        this.e(tag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE")
                    }
                }
                // The flag is only ever set to true here. For example, arg1 = 100000 sets it,
                // while 99999 leaves it untouched.
                if (message.arg1 >= 100 * 1000) {
                    viewModel?.tipVisibleLiveData?.value = true
                }
            }

            4172 -> {
                // All three cases set the tunnel flag to true: case 0 only when arg2 is 1, case 6
                // only outside the special state, and case 11 always. Other arg1 values do
                // nothing, and nothing in this file sets the flag back to false.
                when (message.arg1) {
                    0 -> {
                        if (message.arg2 == 1) {
                            setTunnelState(true)
                        }
                    }
                    6 -> {
                        if (!RouteGuideModelManager.getInstance().isSpecialState()) {
                            setTunnelState(true)
                        }
                    }
                    11 -> setTunnelState(true)
                }
            }

        }
    }

    private fun handleYellowTip(yellowTipId: Int) {
        val yellowTip = findYellowTip(yellowTipId)

        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                this.e(tag, "handleYellowTip:yellowTip -->${yellowTip}")
            }
        }
        // A miss writes null, which clears any yellow tip shown before.
        viewModel?.yellowTipLiveData?.value = yellowTip

    }

    override fun onCreate() {
        // The model is fetched before super.onCreate runs, so it is already set for anything the
        // base class starts there.
        viewModel = (context as RGLogicContext).getModel(BlueToothTipModel::class.java)
        super.onCreate()
    }

    override fun getRoutePlanRequest(): RoutePlanObserver {
        return object : RoutePlanObserver {
            override fun onRoutePlan(
                routePlanType: Int, errorCode: Int, response: RoutePlanResult?,
                extra: Bundle?
            ) {
                // The show flag is raised for these two plan types whatever the errorCode is, and
                // is never lowered here.
                if (routePlanType == 2
                    || routePlanType == 18
                ) {
                    LogModule.PRO_NAV.apply {
                        if (this.isEnabled()) {
                            this.e(this@RGCommonService.tag, "onRoutePlan $routePlanType, $errorCode, $extra")
                        }
                    }
                    viewModel?.tipShowLiveData?.value = true
                }
            }

            override fun getName(): String {
                return "RGCommonService"
            }
        }
    }

    private fun clearBlueToothTip() {
        viewModel?.let { model ->
            model.tipState.value?.takeIf { it.isShowTip }?.apply {
                isShowTip = false
                model.tipState.value = this
            }
        }
    }

    /**
     * 更新隧道状态
     * @param isTunnel true: 隧道状态，false: 非隧道状态
     */
    private fun setTunnelState(isTunnel: Boolean) {
        viewModel?.tipFlagLiveData?.value = isTunnel
    }

    /**
     * 更新主、辅路状态
     */
    private fun updateMainAuxiliaryBridgeType(mainAuxiliaryBridgeType: Int) {
        LogModule.PRO_NAV.apply {
            if (this.isEnabled()) {
                e(tag, "updateMainAuxiliaryBridgeType: $mainAuxiliaryBridgeType")
            }
        }
        viewModel?.tipIndexLiveData?.value = mainAuxiliaryBridgeType
    }
}
