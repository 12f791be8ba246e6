/*
 * Shows a parking tip card whose visibility follows ParkingTipViewModel2.panelVisibleLiveData. The
 * flag is read in init so that getVisibility has a value before the first observer callback. When
 * the flag turns true, or when the card becomes VISIBLE, the ParkingTipView gets parkingInfo and
 * action 2010 is sent to RGBucketGroupComponent. An active ASR panel notification hides the card
 * whatever the flag says. The view has a fixed size taken from two dimension resources.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel2
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView
import com.baidu.navisdk.util.common.LogModule

/**
 * 停车提示卡片
 */
class ParkingTipItem(uiContext: UiContext, config: ItemConfig, owner: LifecycleOwner) : BucketItem(uiContext, config, owner) {

    companion object {
    }

    private var visible: Boolean = false

    private var parkingTipViewModel: ParkingTipViewModel2? = null

    private var parkingTipView: ParkingTipView? = null

    private val observer = Observer<Boolean> {
        updateTipVisible(it)
    }

    init {
        parkingTipViewModel = uiContext.getViewModel(ParkingTipViewModel2::class.java)
        // Starts from the LiveData's current value, so a card already set to show is visible
        // before observeData runs. A missing view model or value gives false.
        visible = parkingTipViewModel?.panelVisibleLiveData?.value ?: false
    }

    private fun updateTipVisible(flag: Boolean?) {
        // A null value counts as hidden. Hiding only refreshes visibility and leaves the view's
        // data as it is.
        visible = flag != null && flag
        refreshVisible()
        if (visible) {
            parkingTipView?.setBoardData(parkingTipViewModel?.parkingInfo)
            reportExposure()
        }
    }

    private fun reportExposure() {
        uiContext.getComponentApi().target("RGBucketGroupComponent").action(2010).send()
    }

    /**
     * Unlike ParkingRecTipItem, this card has no yaw or route check; only the ASR panel overrides
     * the flag.
     */
    override fun getVisibility(visibility: Int): Int {
        // 是否展示了JPanelView，展示了JPanelView，当前Item不该显示，直接返回GONE
        if (uiContext.getViewModel(AsrPanelViewModel::class.java)?.notificationFlag?.value == true) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(getLogTag(), "getVisibility: isShowJPanelView")
            }
            return GONE
        }
        return if (!visible) GONE else VISIBLE
    }

    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
        if (visibility == VISIBLE) {
            parkingTipView?.setBoardData(parkingTipViewModel?.parkingInfo)
            reportExposure()
        }
    }

    override fun getPages(): Array<String> {
        return arrayOf(
                "BrowseMap",
                "EnlargeRoadmap",
                "Voice",
                "NearbySearch",
                "DynamicLayer",
                "ArriveDest",
        )
    }

    override fun observeData() {
        owner?.let {
            // Bound to the owner's lifecycle, so the observer gets updates only while the owner is
            // active.
            parkingTipViewModel?.panelVisibleLiveData?.observe(it, observer)
        }
    }

    override fun unobserveData() {
        parkingTipViewModel?.panelVisibleLiveData?.removeObserver(observer)
    }

    override fun createView(parent: ViewGroup, viewType: Int, context: Context, isSpring: Boolean): View {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGNEChargePanelItem", "onCreateView: $viewType, $isSpring")
        }
        // The tip view is built once and reused. Its createView result is force-unwrapped, so a
        // null view throws NullPointerException here.
        if (parkingTipView == null) {
            parkingTipView = ParkingTipView(uiContext)
        }
        parkingTipView!!.createView(context, parent, viewType, isSpring)!!.let {
            it.layoutParams = buildLayoutParams(viewType, isSpring)
            return it
        }
    }

    private fun buildLayoutParams(viewType: Int, isSpring: Boolean): ViewGroup.MarginLayoutParams {
        val density = uiContext.getDimensAdapter()
        // Width and height come from the navi_dimens_120dp and navi_dimens_80dp resources, scaled
        // through the dimens adapter under "parking".
        return ViewGroup.MarginLayoutParams(density.getDimension("parking", R.dimen.navi_dimens_120dp),
                density.getDimension("parking", R.dimen.navi_dimens_80dp))
    }

    /**
     * Passes the isSpring flag on to the tip view after the base refresh.
     */
    override fun refresh(isSpring: Boolean) {
        super.refresh(isSpring)
        parkingTipView?.refresh(isSpring)
    }

}
