/*
 * Drives a card that lists parking boards and is shown while a Boolean LiveData from
 * NormalParkingViewModel is true. When that flag turns true, updateVisibleState refreshes
 * visibility, fills ParkingBoardListView with the destination parking list, sends action 2010 to
 * RGBucketGroupComponent and plays the broadcast text. A click on a board or on an element goes
 * through handleJump, which acts on the jump type: a host call, a deep link or a route-guide FSM
 * event, each followed by a statistic. getVisibility puts the ASR panel, yawing and route checks
 * ahead of the observed flag. The statsSent and ttsPlayed flags limit the exposure statistic and
 * the speech to once per item instance.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJump
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.pronavi.data.ParkState
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.data.vm.NormalParkingViewModel
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardElementView
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardListView
import com.baidu.navisdk.pronavi.util.PanelDimens
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

// 停车推荐卡片
class ParkingRecTipItem(uiContext: UiContext, config: ItemConfig, owner: LifecycleOwner) : BucketItem(uiContext, config, owner) {

    companion object {
    }

    private var parkingBoardListView: ParkingBoardListView? = null

    private var visible = false

    private var normalParkingViewModel: NormalParkingViewModel? = null
    private var parkStore: ParkStore? = null
    /**
     * Kept as a field so that unobserveData removes the same instance that observeData registered.
     */
    private val observer = Observer<Boolean> {
        updateVisibleState(it)
    }
    /**
     * Set by the first playTts call that gets a non-null ParkState and never reset here, so speech
     * happens at most once per item.
     */
    private var ttsPlayed = false

    init {
        // Both are looked up once. If the view model is null, observeData registers nothing,
        // visible stays false and the card stays GONE, because every use is null-safe.
        normalParkingViewModel = uiContext.getViewModel(NormalParkingViewModel::class.java)
        parkStore = uiContext.getModel(ParkStore::class.java)
    }

    private var statsSent = false //是否已发送过统计


    override fun getPages(): Array<String> {
        return arrayOf(
                "BrowseMap",
                "Voice",
                "NearbySearch",
                "DynamicLayer",
                "ArriveDest",
        )
    }

    override fun observeData() {
        owner?.let {
            // Bound to the owner's lifecycle, so the observer gets updates only while the owner is
            // active and is removed when the owner is destroyed.
            normalParkingViewModel?.getParkingMediator()?.observe(it, observer)
        }
    }

    override fun unobserveData() {
        normalParkingViewModel?.getParkingMediator()?.removeObserver(observer)
    }

    private fun updateVisibleState(flag: Boolean?) {
        // A null value counts as hidden.
        visible = flag != null && flag
        refreshVisible()
        // Only the switch to visible does work beyond refreshVisible; hiding only updates the
        // flag.
        if (visible) {
            refreshBoards()
            reportBucketGroup()
            playTts(normalParkingViewModel?.getDestParkingData())
        }
    }

    override fun createView(parent: ViewGroup, viewType: Int, context: Context, isSpring: Boolean): View {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGNEChargePanelItem", "onCreateView: $viewType, $isSpring")
        }
        // The list view and its listener are built once and reused on later createView calls. Both
        // kinds of click pass the board's uid, not the element's, as the parking id.
        if (parkingBoardListView == null) {
            parkingBoardListView = ParkingBoardListView("parking")
            parkingBoardListView!!.setListener(object : ParkingBoardElementView.BoardClickListener {
                override fun onBoardClick(boardData: DestRecBoardData?) {
                    handleJump(boardData?.jump, boardData?.uid)
                }

                override fun onElementClick(element: DestRecData, boardData: DestRecBoardData?) {
                    handleJump(element.jump, boardData?.uid)
                }
            })
        }
        // Each call asks the list view for a view and then applies the width-based layout params.
        parkingBoardListView!!.createView(uiContext).let {
            it.layoutParams = buildBoardLayoutParams()
            return it
        }
    }

    private fun buildBoardLayoutParams(): ViewGroup.MarginLayoutParams {
        val density = uiContext.getDimensAdapter()
        // Width comes from the panel width resource, scaled through the dimens adapter under
        // "parking". -2 is WRAP_CONTENT, so the height follows the content.
        return ViewGroup.MarginLayoutParams(density.getDimension("parking", PanelDimens.getPanelWidthResId()), -2)
    }

    /**
     * The checks run in order and the first that matches returns GONE; only when none match does
     * the observed flag decide.
     */
    override fun getVisibility(visibility: Int): Int {
        // 是否展示了JPanelView，展示了JPanelView，当前Item不该显示，直接返回GONE
        if (uiContext.getViewModel(AsrPanelViewModel::class.java)?.notificationFlag?.value == true) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(getLogTag(), "getVisibility: isShowJPanelView")
            }
            return GONE
        }
        // 偏航中不显示
        if (RouteGuideState.getInstance().isYawing()) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(getLogTag(), "visibility: isYawing")
            }
            return GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRoute()) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(getLogTag(), "visibility: not hasCalcRouteOk")
            }
            return GONE
        }
        return if (!visible) GONE else VISIBLE
    }

    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
        // A card that shows again after being GONE, for example once yawing ends, refreshes its
        // boards and reports again.
        if (visibility == VISIBLE) {
            refreshBoards()
            reportBucketGroup()
        }
    }

    private fun reportBucketGroup() {
        // Sent every time the card is refreshed or turns visible, not only the first time.
        uiContext.getComponentApi().target("RGBucketGroupComponent").action(2010).send()
    }

    private fun refreshBoards() {
        // Missing data shows an empty list, so old boards do not stay on screen.
        parkingBoardListView?.showBoards(normalParkingViewModel?.getDestParkingData()?.parkingList ?: emptyList())
        // The exposure statistic, with last field "0", is sent only the first time. Click
        // statistics use the same id with "1" to "4".
        if (!statsSent) {
            statsSent = true
            UserOpStatistics.getInstance().add("38.0.22.1629", uiContext?.getPageSource() ?: "", firstBoardType(), "0");
        }
    }

    /**
     * A null jump or an empty target does nothing. Type 1 passes the target as "url" to host call
     * 15, type 2 opens it as a deep link, and type 3 matches two fixed targets. Any other type, or
     * any other type-3 target, does nothing and logs no statistic.
     */
    private fun handleJump(jump: DestRecJump?, parkingId: String?) {
        jump?.let {
            if (it.target.isNullOrEmpty()) return
            when (it.type) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("url", it.target)
                    AccountHelper.callHost(15, RGICarFragmentAdapterComponent.putIcarParams(bundle))
                    UserOpStatistics.getInstance().add("38.0.22.1629", uiContext?.getPageSource() ?: "", firstBoardType(), "1");
                }

                2 -> {
                    AccountHelper.openDeepLink(it.target)
                    UserOpStatistics.getInstance().add("38.0.22.1629", uiContext?.getPageSource() ?: "", firstBoardType(), "2");
                }

                3 -> {
                    when (it.target) {
                        "change_dest" -> {
                            showParkSpaceLayer(parkingId)
                            UserOpStatistics.getInstance().add("38.0.22.1629", uiContext?.getPageSource()
                                    ?: "", firstBoardType(), "4");
                        }

                        "jump_dest_rec_list" -> {
                            enterDynamicLayer()
                            UserOpStatistics.getInstance().add("38.0.22.1629", uiContext?.getPageSource()
                                    ?: "", firstBoardType(), "3");
                        }
                    }
                }
            }
        }
    }

    private fun enterDynamicLayer() {
        // Does nothing when there is no destination parking data. A null parkRec puts a null uid
        // into the bundle instead of throwing.
        normalParkingViewModel?.getDestParkingData()?.let {
            val bundle = Bundle()
            val parkRec = it.getParkRec()
            bundle.putString("uid", parkRec?.uid) //兼容空指针
            bundle.putInt("key_type_show_views", 9)
            RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
        }
    }

    /**
     * Searches the driving data in ParkStore, not the view model's list. Only the first matching
     * uid is acted on, because the return ends the loop. An empty uid, or no match, fires no FSM
     * event.
     */
    private fun showParkSpaceLayer(uid: String?) {
        if (uid.isNullOrEmpty()) return
        parkStore?.parkRecLiveData?.value?.destRecDrivingData?.getParkingList()?.forEach {
            if (it.uid == uid) {
                val bundle = Bundle()
                bundle.putInt("key_type_show_views", 10)
                // Asks the layer to exit on its own, with key_auto_exit_time set to 10000.
                bundle.putBoolean("key_type_need_auto_exit", true)
                bundle.putInt("key_auto_exit_time", 10000)
                bundle.putString("dest_rec_park_uid", it.uid)
                // The enlarged map and the browse state are left before the dynamic-layer event
                // runs.
                if (RouteGuideModel.getInstance().isEnlargeMapShowing()) {
                    RouteGuideManager.getInstance().hideEnlargeMap()
                    RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
                }
                if ("BrowseMap" == RouteGuideFSM.getInstance().getTopState()) {
                    RouteGuideFSM.getInstance().run("退出游览态")
                }
                RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
                return
            }
        }
    }

    /**
     * Returns the first board's type as a string, for example "3" when the first board has type 3.
     * It returns "0" when the data or the list is missing, the list is empty or the type is null.
     * The cast assumes the first element is a DestRecBoardData.
     */
    private fun firstBoardType(): String {
        val type: Int = normalParkingViewModel?.getDestParkingData()?.parkingList?.let {
            if (it.isEmpty()) 0 else (it.get(0) as DestRecBoardData).type ?: 0
        } ?: 0
        return type.toString()
    }


    private fun playTts(parkState: ParkState?) {
        if (ttsPlayed) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("BNNormalParkingTipPanel", "play: hasPlayTTS")
            }
            return
        }
        // A null state returns before the flag is set, so a later call can still speak.
        parkState ?: return
        // The flag is set even when the broadcast text is null or empty, so such a state uses up
        // the single play.
        ttsPlayed = true
        val ttsTxt: String? = parkState.broadcastContent
        if (ttsTxt != null && ttsTxt.isNotEmpty()) {
            TTSPlayerControl.playTTS(ttsTxt)
        }
    }

}
