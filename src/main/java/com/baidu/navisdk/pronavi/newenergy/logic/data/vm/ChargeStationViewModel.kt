/*
 * Turns the charge station state into a ShowModel for the board UI plus a separate panel type
 * value. init merges two sources into boardData: the ChargeStationModel LiveData and the Tesla
 * panel flag of ParkingTipViewModel2. Either one triggers handleChargeStation, which hides the
 * panel for type -1 or a visible Tesla panel, and otherwise fills uid, valid boards, stations and
 * a distance tip, falling back to a jump board when no board remains. The ShowModel object is
 * reused across updates, and isShowTeslaPanel is the state shared by both source callbacks.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.vm

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJump
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel2
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.ChargeStationModel
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule

class ChargeStationViewModel : BaseViewModel() {

    /**
     * Lazy, so the LiveData object is created only when init or a getter first touches it.
     */
    private val boardData = lazy { LifecycleLiveData<ShowModel?>() }
    /**
     * Last published panel type; setPanelType writes it only when the type changes.
     */
    private val panelType = lazy { NaviLiveData<Int>() }

    override fun init() {
        super.init()
        // With no uiContext no source is attached, so handleChargeStation never runs and boardData
        // stays unset.
        this.uiContext?.let { ctx ->
            val chargeStationModel = ctx.getModel(ChargeStationModel::class.java)
            chargeStationModel?.let {
                boardData.value.addSource(it.getChargeStationLiveData()) { dt ->
                    handleChargeStation(dt)
                }
            }
            val parkingTipsModel = ctx.getViewModel(ParkingTipViewModel2::class.java)
            parkingTipsModel?.let {
                boardData.value.addSource(it.teslaPanelLiveData) { isShowTeslaPanel ->
                    if (LogModule.PRO_NAV.isEnabled()) {
                        LogModule.PRO_NAV.e(
                            "RGChargeStationViewVM",
                            "isShowTeslaPanel: ${this.isShowTeslaPanel} -> $isShowTeslaPanel"
                        )
                    }
                    // Only a real change of the flag re-runs handleChargeStation, and it does so
                    // with the model's current value.
                    if (isShowTeslaPanel != this.isShowTeslaPanel) {
                        this.isShowTeslaPanel = isShowTeslaPanel
                        handleChargeStation(
                            ctx.getModel(ChargeStationModel::class.java)?.getChargeStationLiveData()?.value
                        )
                    }
                }
            }
        }
    }

    fun getBoardData(): LifecycleLiveData<ShowModel?> {
        return boardData.value
    }

    fun getPanelType(): NaviLiveData<Int> {
        return panelType.value
    }

    private fun setPanelType(type: Int) {
        // An unset value counts as 0, so a first type of 0 is not published; a later change from 1
        // to 0 is.
        if (type != (panelType.value.value ?: 0)) {
            panelType.value.value = type
        }
    }

    private fun handleChargeStation(data: ChargeStationData?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGChargeStationViewVM", "handleChargeStation: $data")
        }

        data?.let {
            // The current ShowModel is reused, so fields not reassigned below keep earlier values;
            // a hidden panel still holds the uid, boards and stations of the last shown state.
            val showModel = boardData.value.value ?: ShowModel()
            showModel.panelType = it.type
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(
                    "RGChargeStationViewVM", "handleChargeStation panelType: ${showModel.panelType}" +
                            ", isShowTeslaPanel:$isShowTeslaPanel"
                )
            }
            // Type -1 or a visible Tesla panel hides the panel; for example, type 1 with no Tesla
            // panel gives isShowPanel true.
            showModel.isShowPanel = showModel.panelType != -1 && !isShowTeslaPanel
            if (showModel.isShowPanel) {
                showModel.uid = it.uid
                showModel.boardDataList = filterValidBoardData(it)
                showModel.chargeStations = it.chargeStations
                // The distance tip runs before the jump fallback, so when no valid board exists
                // there is nothing at index 0 to extend and the jump board gets no tip.
                handleDistanceInfo(it, showModel)
                //对于无充电站板动态补充一根Jump板
                handleDestRecBoardInfo(showModel, it.chargeStationCountOnWay)
            }
            // The same object is set again on every non-null input.
            boardData.value.value = showModel
        } ?: run {
            // Null data clears the board only when something is currently held, avoiding a
            // redundant null set.
            if (boardData.value.value != null) {
                boardData.value.value = null
            }
        }
        // The panel type follows data.type even when the panel is hidden, and null data resets it
        // to 0.
        setPanelType(data?.type ?: 0)
    }

    private fun filterValidBoardData(data: ChargeStationData): MutableList<DestRecBoardData> {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                "RGChargeStationViewVM",
                "[filterValidRectBoardData] origin rectBoardDataList = ${data.boardDataList}"
            )
        }
        // Boards with an empty dataList are dropped; an empty result later leads to the jump
        // board.
        return data.boardDataList.filter { it.dataList.isNotEmpty() }.toMutableList()
    }

    private fun handleDestRecBoardInfo(showModel: ShowModel, totalChargeStation: Int) {
        // The list is never null here, so this is true only when filtering left no board with
        // entries.
        if (showModel.boardDataList.isNullOrEmpty()) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(
                    "RGChargeStationViewVM",
                    "[handleDestRecBoardInfo] destRecBoardDataList is empty."
                )
            }
            showModel.boardDataList = buildJumpDestRecBoard(totalChargeStation)
        }
    }

    private fun buildJumpDestRecBoard(totalChargeStation: Int): List<DestRecBoardData> {
        var text = ""
        // The count becomes text only for 1 to 99; for example 5 gives the text 5, while 0 or 150
        // give no count text.
        text = if (totalChargeStation > 0) {
            if (totalChargeStation <= 99) {
                totalChargeStation.toString() + ""
            } else {
                ""
            }
        } else {
            ""
        }
        // Builds a single board holding one jump entry that carries the count text.
        val boardData = DestRecBoardData()
        boardData.type = 2
        boardData.dataList
            .add(DestRecData(101, text, "2", DestRecJump(3, "jump_dest_rec_list")))
        return listOf(boardData)
    }

    private fun calcDistanceContent(distance: Int): String? {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGChargeStationViewVM", "calcDistanceContent: $distance")
        }
        // A zero or negative distance gives null; otherwise the distance is formatted into a fresh
        // buffer in the EN unit.
        if (distance <= 0) return null
        val buffer = StringBuilder()
        DistanceFormatter.formatDistance(distance, DistanceFormatter.DistanceUnit.EN, buffer)
        return buffer.toString()
    }

    private fun handleDistanceInfo(data: ChargeStationData, showModel: ShowModel) {
        // Only panel type 1 with a positive distance gets the tip, which is appended to the first
        // board.
        if (showModel.panelType == 1 && data.distance > 0) {
            val destDis = calcDistanceContent(data.distance)
            val destUnit = ""
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(
                    "RGChargeStationViewVM", "handleDistanceInfo: ${data.distance}, " +
                            "$destDis"
                )
            }
            showModel.boardDataList = appendGetOffTheHighwayTips(
                showModel,
                destDis ?: "",
                if (data.showDownHighDist) destUnit else ""
            )
        }
    }

    private fun appendGetOffTheHighwayTips(
        showModel: ShowModel,
        destDis: String,
        destUnit: String
    ): List<DestRecBoardData> {
        return showModel.boardDataList.mapIndexed { position, board ->
            if (position == 0 && board.dataList.size in 1..2) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.e(
                        "RGChargeStationViewVM",
                        "[appendGetOffTheHighwayTips] append data"
                    )
                }
                // The tip goes on a copy, so the stored board keeps its own elements when the
                // same data is handled again.
                return@mapIndexed DestRecBoardData().also { copy ->
                    copy.type = board.type
                    copy.uid = board.uid
                    copy.jump = board.jump
                    copy.position = board.position
                    copy.dataList.addAll(board.dataList)
                    copy.dataList.add(DestRecData(27, destUnit, destDis))
                }
            }
            // Every other board is passed through as the same object, not a copy.
            board
        }
    }

    /**
     * Mutable view state kept and reused by handleChargeStation; isShowPanel starts true but is
     * recomputed on every non-null update.
     */
    class ShowModel {
        var boardDataList: List<DestRecBoardData> = emptyList()
        var chargeStations: List<ChargeStationInfo?> = emptyList()
        var isShowPanel = true
        var uid: String? = null

        var panelType: Int = 0

        override fun toString(): String {
            return ("RGChargeStationShowModel"
                    + "(boardDataList=" + boardDataList + ", isShowPanel=" + isShowPanel + ", uid=" + uid
                    + ", panelType=" + panelType + ")")
        }
    }

    /**
     * Last Tesla panel flag seen from ParkingTipViewModel2; handleChargeStation reads it to hide
     * the panel, and init compares against it to skip repeated values.
     */
    private var isShowTeslaPanel = false


}
