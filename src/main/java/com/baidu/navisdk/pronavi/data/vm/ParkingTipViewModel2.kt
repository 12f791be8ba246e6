/*
 * Decides whether the destination parking tip panel is visible and publishes this in
 * panelVisibleLiveData, along with a derived Tesla-panel flag during new-energy navigation.
 * onAttach registers park, road-grade, charge-type and indoor-parking sources on
 * panelVisibleLiveData. Their handlers update the cached flags inParkingNav, roadGrade and
 * chargeStationType, and they can only hide the panel. Showing goes through showParkingTipPanel,
 * which checks isNeedShowTipPanel, stores parkingInfo and calls setPanelVisible(true). Hiding
 * clears parkingInfo, so later hide checks that compare showType do nothing until new info is
 * shown.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfo
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.ParkState
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.data.model.RoadNameModel
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RemainStallModel
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.ui.routeguide.RouteGuideManager

/**
 * @desc 停车位信息Tip面板展示与隐藏的逻辑处理
 */
class ParkingTipViewModel2 : BaseViewModel() {

    companion object {
        private const val TAG = "RGParkingTipVM:"
    }

    /**
     * Used only to skip a repeated show of equal info; it is cleared together with parkingInfo on
     * hide.
     */
    private var lastParkingInfo: DestParkingInfo? = null
    /**
     * Assigned when the panel is shown and cleared to null when it is hidden.
     */
    var parkingInfo: DestParkingInfo? = null
        private set

    /**
     * 是否在停车位导航中
     */
    private var inParkingNav = false

    /**
     * 当前充电站类型
     */
    private var chargeStationType = 0

    /**
     * 停车位TIP面板数据
     */
    val parkingTipLiveData = MediatorLiveData<ParkState>()

    /**
     * 面板是否显示
     */
    val panelVisibleLiveData = MediatorLiveData<Boolean>()

    /**
     * Starts at 100, so a first road-grade emission of 100 counts as no change; isNeedShowTipPanel
     * compares it with 0.
     */
    private var roadGrade = 100

    /**
     * 特斯拉面板是否显示
     */
    val teslaPanelLiveData: NaviLiveData<Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        NaviLiveData<Boolean>()
    }

    /**
     * Shows the panel for info when isNeedShowTipPanel allows it and hides it otherwise; info
     * equal to the cached lastParkingInfo is skipped, so observers are not notified twice.
     */
    private fun showParkingTipPanel(info: DestParkingInfo?) {
        if (isNeedShowTipPanel(info)) {
            if (info?.equals(lastParkingInfo) == true) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(
                        TAG,
                        "showParkingTipPanel: 数据相同，不单独刷新"
                    )
                }
            } else {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log(
                        TAG,
                        "showParkingTipPanel: destParkingInfoData = $info"
                    )
                }
                // parkingInfo must be assigned before setPanelVisible, which reads it to compute
                // the Tesla flag.
                lastParkingInfo = info
                parkingInfo = info
                setPanelVisible(true)
            }
        } else {
            hideParkingTipPanel()
        }
    }

    /**
     * 注册数据源
     */
    private fun registerSources() {
        // Sources from ParkStore, RoadNameModel and ChargeStationViewModel are added only when the
        // host is a UiContext and the store or view model exists, while the indoor-parking source
        // is added in every case; as a MediatorLiveData, panelVisibleLiveData forwards them only
        // while it has active observers.
        val uiContext = host as? UiContext
        val parkStore = uiContext?.getStore(ParkStore::class.java)

        uiContext?.let { page ->
            parkStore?.let {
                panelVisibleLiveData.addSource(parkStore.visibleLiveData) {
                    onParkingNavChanged(it)
                }
                panelVisibleLiveData.addSource(parkStore.routeModelLiveData) {
                    onRoadConditionChanged(it)
                }
            }

            // Road grade and charge station type affect isNeedShowTipPanel only in new-energy
            // navigation, so their sources are registered only then.
            if (page.isNewEnergyNavi()) {
                val roadStore = uiContext.getStore(RoadNameModel::class.java)
                roadStore?.getRoadGrade()?.let {
                    panelVisibleLiveData.addSource(it) {
                        onRoadGradeChanged(it)
                    }
                }

                val chargeVM = uiContext.getViewModel(ChargeStationViewModel::class.java)
                chargeVM?.getPanelType()?.let {
                    panelVisibleLiveData.addSource(it) {
                        onChargeTypeChanged(it)
                    }
                }
            }
        }

        panelVisibleLiveData.addSource(IndoorParkController.getInstance().getParkingNavState()) {
            onParkingNavStateChanged(it)
        }
    }

    override fun onAttach() {
        super.onAttach()
        registerSources()
    }

    override fun bindPage(page: UiContext) {
        super.bindPage(page)
    }

    /**
     * Null counts as false; entering parking navigation both records the flag that
     * isNeedShowTipPanel reads and hides the panel.
     */
    private fun onParkingNavChanged(isParkingNavi: Boolean?) {
        if (isParkingNavi == true) {
            inParkingNav = true
            hideParkingTipPanel()
        } else {
            inParkingNav = false
        }
    }

    private fun onParkingNavStateChanged(isParkingNavi: Boolean?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "停车位导航状态切换--$isParkingNavi")
        }
        // Keeps no flag, unlike onParkingNavChanged; isNeedShowTipPanel asks IndoorParkController
        // directly instead.
        val isParkingNav = isParkingNavi == true
        if (isParkingNav) {
            hideParkingTipPanel()
        }
    }

    /**
     * 面板是否是显示状态
     */
    val isParkingTipShowing: Boolean
        get() = panelVisibleLiveData.value ?: false

    fun hideParkingTipPanel() {
        // Hides only when the panel is visible, so repeated hide requests neither emit nor clear
        // state again.
        if (isParkingTipShowing) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(
                    TAG,
                    "hideParkingTipPanel"
                )
            }
            setPanelVisible(false)
        }
    }

    private fun onRoadConditionChanged(model: RemainStallModel?) {
        handleRoadCondition(model)
    }

    private fun onChargeTypeChanged(chargeType: Int) {
        handleChargeStationTypeChange(chargeType)
    }

    private fun onRoadGradeChanged(grade: Int) {
        handleRoadGradeChange(grade)
    }

    /**
     * The same result is passed on as the Tesla flag in setPanelVisible.
     */
    private fun isValidParkingInfo(parkInfo: DestParkingInfo?) =
        parkInfo != null && parkInfo.showType == 2 && parkInfo.isDataValid


    private fun handleRoadGradeChange(grade: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGParkingTipVM", "handleCurRoadGradeChange:${roadGrade} -> ${grade}"
            )
        }
        // Only a real change is stored and re-checked; for example, 100 then 0 stores 0 and reruns
        // handleRoadCondition with the current route model, while a second 0 does nothing.
        if (roadGrade != grade) {
            roadGrade = grade

            val uiContext = host as? UiContext
            val parkStore = uiContext?.getStore(ParkStore::class.java)
            // Without a UiContext host or a ParkStore the model is null, which handleRoadCondition
            // turns into a check against showType 2.
            val routeModel = if (uiContext == null || parkStore == null) {
                null
            } else {
                parkStore.routeModel
            }
            handleRoadCondition(routeModel)
        }
    }

    private fun handleChargeStationTypeChange(type: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGParkingTipVM", "handleChargeStationTypeChange: $chargeStationType -> $type"
            )
        }
        if (chargeStationType != type) {
            chargeStationType = type

            val uiContext = host as? UiContext
            val parkStore = uiContext?.getStore(ParkStore::class.java)
            val routeModel = if (uiContext == null || parkStore == null) {
                null
            } else {
                parkStore.routeModel
            }
            handleRoadCondition(routeModel)
        }

    }

    /**
     * A null model is handled like a closed one and hides only a panel that was shown with
     * showType 2.
     */
    private fun handleRoadCondition(model: RemainStallModel?) {
        model?.let {
            handleRoadConditionModel(it)
        } ?: run {
            hideIfShowTypeMatches(2)
        }
    }

    private fun handleRoadConditionModel(model: RemainStallModel) {
        // DYNAMIC_CLOSED overrides the model's own showType.
        if (model.state == RemainStallModel.DYNAMIC_CLOSED) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(TAG, "hide by DYNAMIC_CLOSED")
            }
            hideIfShowTypeMatches(2)
            return
        }
        hideIfShowTypeMatches(model.showType)
    }

    private fun hideIfShowTypeMatches(parkingShowType: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                TAG,
                "hideParkingTipPanel parkingShowType = $parkingShowType, cutShowType = ${parkingInfo?.showType}",
            )
        }
        // When parkingInfo is null the comparison is false, so nothing is hidden while no info is
        // shown.
        if (parkingInfo?.showType == parkingShowType) {
            hideParkingTipPanel()
        }
    }

    private fun isNeedShowTipPanel(info: DestParkingInfo?): Boolean {
        val isIndoorParkNavi = IndoorParkController.getInstance().isIndoorParkNavi()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                TAG,
                "isNeedShowTipPanel: isInParkingNav = " + inParkingNav +
                        ", iParkNavi = " + isIndoorParkNavi +
                        ", isMockNavi = " + (host as? UiContext)?.isMockNavi() + ",  isARNavi = "
                        + RouteGuideManager.getInstance().isArNavi() + ", " + roadGrade
            )
        }
        // Needs the host to be a UiContext; otherwise this cast throws.
        val uiContext = host as UiContext

        //模拟导航、AR导航、停车位导航中不显示停车位信息面板
        val needHide =
            if (uiContext.isMockNavi()
                || RouteGuideManager.getInstance().isArNavi()
                || inParkingNav
                || isIndoorParkNavi
            ) {
                true
            } else if (uiContext.isParkingTipDisabled()) {
                true
            } else {
                // Valid info returns true from the whole function at once, skipping the new-energy
                // checks below.
                val isValid = isValidParkingInfo(info)
                if (isValid) {
                    return true
                }

                // For invalid info in new-energy navigation, road grade 0 or charge station type 2
                // returns false directly.
                if (uiContext.isNewEnergyNavi()) {
                    if (roadGrade == 0) {
                        return false
                    } else if (chargeStationType == 2) {
                        return false
                    }
                }

                // Every other case leaves needHide false, so the function returns true; for
                // example, normal navigation with the tip enabled, invalid info and no new-energy
                // mode still returns true.
                false
            }

        return !needHide
    }

    /**
     * 刷新面板显示状态
     *
     * @param visible
     */
    fun setPanelVisible(visible: Boolean) {
        // Validity is read before parkingInfo is cleared; on hide the Tesla flag ends up false
        // anyway because isShow is false.
        val isValid = isValidParkingInfo(parkingInfo)
        if (!visible) {
            // 在设置为不显示的时候，一起清空parkingInfo
            lastParkingInfo = null
            parkingInfo = null
        }
        // Emits on every call, even if the value is unchanged; only the hide path is guarded, by
        // hideParkingTipPanel checking the current value.
        panelVisibleLiveData.value = visible

        val uiContext = host as? UiContext
        if (uiContext?.isNewEnergyNavi() == true) {
            updateTeslaPanelStatus(visible, isValid)
        }
    }

    /**
     * 更新特斯拉停车位信息面板状态
     *
     * @param isShow 是否显示
     * @param isTesla 特斯拉
     */
    private fun updateTeslaPanelStatus(isShow: Boolean, isTesla: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGParkingTipVM", "updateTeslaPanelChangeStatus: isShow=${isShow}, isTesla=${isTesla}"
            )
        }
        // True only when the panel is shown and the shown info passed isValidParkingInfo.
        teslaPanelLiveData.value = isShow && isTesla
    }
}
