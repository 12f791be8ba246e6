/*
 * Decides whether the parking tip should show by merging several LiveData sources in a named
 * mediator, and holds the destination parking record that the tip displays. onAttach must run
 * first: it fetches the ParkStore and ParkingTipViewModel2 from the host and only then registers
 * sources, so any that are missing are left out. handleDestParkingInfo turns park records from
 * ParkStore into a ParkState and pushes it into destParkingLiveData, which feeds the mediator;
 * hideParkingTipPanel and handleTestShowData write to the same stream. The other sources map
 * indoor park navigation, the ACE tip panel and, in new-energy navigation, road grade and
 * charge-station panel type to Booleans.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.ParkState
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.data.model.RoadNameModel
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.util.common.LogModule

/**
 * 操作停车位信息层或Tip展示层停车功能UI层View的VM
 */
class NormalParkingViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "RGNormalParkingVM"
    }

    /**
     * Stays null until onAttach; while it is null, none of the park record sources are registered.
     */
    private var parkRecData: ParkStore? = null
    private var aceParkingTip: ParkingTipViewModel2? = null
    //Mediator表示是否应该展示一般所操作的Tip
    private val parkingMediator = NaviMediatorLiveData<Boolean>("RGNormalParkingVM")
    // 目的地停车记录信息
    private val destParkingLiveData: LifecycleLiveData<ParkState> by lazy {
        LifecycleLiveData<ParkState>()
    }
    /*目的地停车记录层显示数据结构*/
    private var destParkingData: ParkState? = null

    override fun onAttach() {
        super.onAttach()
        parkRecData = getBaseHost()?.getModel(ParkStore::class.java)
        aceParkingTip = getBaseHost()?.getViewModel(ParkingTipViewModel2::class.java)
        // This call has to follow the two lookups above, because observeSources skips whatever
        // they left null.
        observeSources()
    }

    fun getDestParkingData() = destParkingData
    fun getParkingMediator(): MediatorLiveData<Boolean> = parkingMediator
    /**
     * 隐藏tips
     */
    fun hideParkingTipPanel() {
        val logModule = LogModule.PRO_NAV
        if (logModule.isOpen()) {
            logModule.e("RGNormalParkingVM:", "hideParkingTipPanel")
        }
        // Only a valid record is disabled and republished, while a null or invalid one leaves the
        // stream alone. The change is made in place, so callers holding getDestParkingData also
        // see enable as false.
        destParkingData?.takeIf { it.isValid() }?.let {
            it.enable = false
            destParkingLiveData.setValue(destParkingData)
        }
    }

    /**
     * 是否mediator显示结果为true
     */
    fun isParkingTipShowing() = parkingMediator.value == true

    private fun observeSources() {
        parkRecData?.let {
            //停车记录结果LiveData数据源
            parkingMediator.addSource(it.getParkRecLiveData()) { data ->
                handleDestParkingInfo(data)
            }
            //是否展示一般停车信息
            parkingMediator.addNamedSource(
                "ParkRec", destParkingLiveData,
                isReset = false,
                filter = { data -> isDestDataShowable(data) }
            )
            // A visibility of true maps to false; null or false maps to true.
            parkingMediator.addNamedSource(
                "inParkingNav",
                it.getVisibleLiveData(),
                isReset = true,
                filter = { inParkingNav ->
                    inParkingNav.isNotTrueBool()
                }
            )
        }
        // Besides mapping the value, the filter logs each indoor park navigation state change;
        // true maps to false, and null or false maps to true.
        parkingMediator.addNamedSource(
            "ParkNaviState",
            IndoorParkController.getInstance().naviStateLiveData,
            isReset = true,
            filter = {
                logParkingNaviStateChange(it)
            }
        )
        // A true panel visibility maps to false, so a showing ACE tip gives a false result here.
        aceParkingTip?.let {
            //ace平台的透出
            parkingMediator.addNamedSource(
                "AceParkingTipShow",
                it.panelVisibleLiveData,
                isReset = true,
                filter = { panel_visible ->
                    panel_visible.isNotTrue()
                }
            )
        }
        // The road-grade and charge-station gates apply only in new-energy navigation. Outside it,
        // neither source is added.
        if (getBaseHost()?.isNewEnergyNavi() == true) {
            //道路等级结果LiveData数据源
            getBaseHost()?.getModel(RoadNameModel::class.java)?.getRoadGrade()?.let {
                // A road grade of 0 maps to false; null or any other grade maps to true.
                parkingMediator.addNamedSource(
                    "roadGrade",
                    it,
                    isReset = true,
                    filter = { roadGrade ->
                        roadGrade.isNotZero()
                    }
                )
            }
            getBaseHost()?.getViewModel(ChargeStationViewModel::class.java)?.getPanelType()
                ?.let {
                    // Panel type 2 maps to false; any other value, including null, maps to true.
                    parkingMediator.addNamedSource(
                        "chargeStationType",
                        it,
                        isReset = true,
                        filter = { panelType ->
                            panelType.isNotTwo()
                        }
                    )
                }
        }
    }

    /**
     * 不为null、为true时返回false
     */
    private fun Boolean?.isNotTrue(): Boolean {
        return this != true
    }
    /**
     * 不为null、不为false时返回false
     */
    private fun Boolean?.isNotTrueBool(): Boolean {
        // This gives the same result as isNotTrue: null becomes true through the elvis, false
        // gives true, and true gives false.
        return this?.isNotTrue() ?: true
    }
    /**
     * 为null或不为2时返回true
     */
    private fun Int?.isNotTwo(): Boolean {
        return this != 2
    }
    /**
     * 为null或不为0时返回true
     */
    private fun Int?.isNotZero(): Boolean {
        return this != 0
    }

    /**
     * 过滤不需要展示在tip的数据
     */
    private fun isDestDataShowable(destData: ParkState?): Boolean {
        // A null record counts as not showable.
        return destData?.isValid() ?: false
    }

    private fun handleDestParkingInfo(wrapper: DestRecDrivingDataWrapper?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isOpen()) {
            logModule.e(TAG, "handleDestParkingInfoData: $wrapper")
        }
        // Each update replaces the record with a new ParkState; if that state is not valid,
        // destParkingData becomes null.
        destParkingData = ParkState().also { parkState: ParkState ->
            parkState.hasDestRec = wrapper?.destRecDrivingData?.isDestReady() == true
            // The elvis binds tighter than >, so this reads (size ?: 0) > 0. For example, a
            // started park rec with 3 items gives true, and a missing item list gives false.
            parkState.enable =
                wrapper?.isStartParkRec == true && wrapper.destRecDrivingData?.getItems()?.size ?: 0 > 0
            // Without driving data, nodes and destParkingInfo are not set here.
            wrapper?.destRecDrivingData?.let {
                parkState.nodes = it.getItems()
                parkState.destParkingInfo = it.destParkingInfo
                // This sets show type 3 on the parking info taken from the wrapper, so the
                // wrapper's data changes as well.
                parkState.destParkingInfo?.showType = 3
            }
        }.takeIf { it.isValid() }
        // Null is published as well, so the ParkRec filter maps it to false.
        destParkingLiveData.setValue(destParkingData)
    }

    private fun logParkingNaviStateChange(state: Boolean?): Boolean {
        val logModule = LogModule.PRO_NAV
        if (logModule.isOpen()) {
            logModule.e("RGNormalParkingVM:", "停车位导航状态切换--$state")
        }
        return state.isNotTrue()
    }

    fun handleTestShowData(destParkingInfoData: ParkState) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isOpen()) {
            logModule.e("RGNormalParkingVM:", "handleTestShowData: destParkingInfoData = $destParkingInfoData")
        }
        // Invalid test data is dropped and the current record is kept.
        if (!destParkingInfoData.isValid()) {
            return
        }
        // Test data follows the same path as live records, so it reaches the mediator through the
        // ParkRec source.
        destParkingData = destParkingInfoData
        destParkingLiveData.setValue(destParkingInfoData)
    }
}
