/*
 * A parking tips component that answers two API ids. 10001 pushes a fixed, locally built ParkState
 * to NormalParkingViewModel for display, and 10002 hides the tip panel. Other requests and all
 * messages go to the base class, and a companion helper builds a fixed single-board jump list.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfo
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJump
import com.baidu.navisdk.pronavi.data.ParkState
import com.baidu.navisdk.pronavi.data.vm.NormalParkingViewModel
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel2
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * 导航内停车Tips
 */
class RGParkingTipComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    companion object {
        /**
         * Returns one board at position 1 with a jump of type 3 to "jump_dest_rec_list" and four
         * fixed entries of types 13, 25, 26 and 27.
         */
        fun createDefaultJumpList(): ArrayList<DestRecBoardData> {
            val boardData = DestRecBoardData()
            boardData.position = 1
            boardData.jump = DestRecJump(3, "jump_dest_rec_list")
            boardData.dataList.addAll(listOf(
                    DestRecData(13, "下高速充电", ""),
                    DestRecData(25, "排队90分", ""),
                    DestRecData(26, "%s/1", "已满"),
                    DestRecData(27, "下高速", "9999km")))

            return arrayListOf(boardData)
        }
    }

    init {
        val model = context.getViewModel(ParkingTipViewModel2::class.java)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiId()) {
            // 显示停车Tips
            10001 -> {
                val model = getUiContext().getViewModel(NormalParkingViewModel::class.java)
                // If the view model is missing, the call is skipped, and null is still returned
                // without falling through to super.handleApi.
                model?.handleTestShowData(buildTipData(true))
                return null
            }

            // 隐藏停车Tips
            10002 -> {
                val model = getUiContext().getViewModel(NormalParkingViewModel::class.java)
                model?.hideParkingTipPanel()
                return null
            }
        }
        return super.handleApi(api)
    }

    override fun handleMessage(msg: Message) {
        // The base class handles the message first.
        super.handleMessage(msg)
    }

    override fun getTag(): String {
        return "RGParkingTipComponent"
    }

    /**
     * Builds sample data: a destination lot with 10 free spaces, status 1, distance 20, exit type
     * 1 and level 3, marked strongRec and not small. The show argument only sets enable.
     */
    private fun buildTipData(show: Boolean): ParkState {
        val testData2 = DestParkingInfo()
        val testData1 = ParkState()
        testData2.emptyCount = 10
        testData2.status = 1
        testData2.distance = 20
        testData2.exitType = 1
        testData2.level = 3
        testData1.destParkingInfo = testData2
        testData1.enable = show
        testData1.strongRec = true

        testData1.small = false

        val list = ArrayList<DestRecData>()
        // 以下数据只创建，不加入列表
        DestRecData(13, "终点可停车", "summary")
        DestRecData(12, "空%s/900", "270")
        DestRecData(14, "共360车位", "")
        DestRecData(10, "排队90分", "")
        DestRecData(9, "排队30分", "")
        DestRecData(8, "路侧停车位", "")
        DestRecData(18, "排队90分", "")
        DestRecData(19, "排队90分", "")

        DestRecData(17, "共", "3600")
        DestRecData(20, "共%s", "360")
        DestRecData(20, "空%s%", "25")
        DestRecData(20, "空%s/30", "27")
        DestRecData(20, "空%s/300", "270")
        DestRecData(20, "%s/3000", "270")
        DestRecData(20, "%s/3000", "2700")
        DestRecData(21, "更多", "99+")

        // list receives none of the objects above, so the tip list set here is empty.
        testData1.setParkingTipList(list)


        // The board list that is used holds one board at position 1 with three entries of types
        // 13, 22 and 21.
        val boardList = ArrayList<DestRecBoardData>()
        val boardData1 = DestRecBoardData()
        boardData1.position = 1
        boardData1.dataList.add(DestRecData(13, "终点可停车"))
        boardData1.dataList.add(DestRecData(22, "排队20分", "0"))
        boardData1.dataList.add(DestRecData(21, "共2000车位"))
        boardList.add(boardData1)

        testData1.parkingList = boardList
        return testData1
    }
}
