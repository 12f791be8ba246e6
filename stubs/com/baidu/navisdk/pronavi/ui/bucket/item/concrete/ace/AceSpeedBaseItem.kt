// Stands in for the navigation SDK's base of the ACE speed bucket items: the car's speed beside the
// green-wave speed range, shown while the ACE green-light event is on.
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceStore
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.data.vm.TrafficLightViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView
import com.baidu.navisdk.ui.routeguide.ace.AceSpeedData
import com.baidu.navisdk.ui.routeguide.mapmode.subview.GreenLightSpeedView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewView
import com.baidu.navisdk.util.jar.JarUtils

abstract class AceSpeedBaseItem(uiContext: UiContext, data: ItemConfig, owner: LifecycleOwner) :
    BucketItem(uiContext, data, owner) {
    private var show = false
    private val showObserver = Observer<Boolean> {
        show = it
        refreshVisible()
    }
    private val rangeObserver = Observer<AceSpeedData> {
        (getSubview() as? GreenLightSpeedView)?.setSpeedRange(it.primarySpeed, it.secondarySpeed)
    }

    override fun observeData() {
        val owner = owner ?: return
        uiContext.getViewModel(TrafficLightViewModel::class.java)?.getAceEvent()?.observe(owner, showObserver)
        uiContext.getModel(AceStore::class.java)?.modelLiveData?.observe(owner, rangeObserver)
    }

    override fun unobserveData() {
        uiContext.getViewModel(TrafficLightViewModel::class.java)?.getAceEvent()?.removeObserver(showObserver)
        uiContext.getModel(AceStore::class.java)?.modelLiveData?.removeObserver(rangeObserver)
    }

    abstract fun getSpeedView(): Speed2DView

    open fun getSpeedViewSize(): Int = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_view_size)

    abstract fun getSpeedHeight(): Int

    abstract fun getSpeedWidth(): Int

    abstract fun getSubview(): SubviewView

    abstract fun getSpeedTextSize(vm: RouteSpeedVM?): Int

    override fun getVisibility(orientation: Int): Int = if (show) View.VISIBLE else View.GONE

    override fun createView(parent: ViewGroup, orientation: Int, context: Context, isSpring: Boolean): View {
        val row = LinearLayout(context)
        (getSpeedView().parent as? ViewGroup)?.removeView(getSpeedView())
        (getSubview().parent as? ViewGroup)?.removeView(getSubview())
        row.addView(getSpeedView(), LinearLayout.LayoutParams(getSpeedViewSize(), getSpeedViewSize()))
        row.addView(getSubview(), LinearLayout.LayoutParams(getSpeedWidth(), getSpeedHeight()))
        refreshSpeedView()
        return row
    }

    /** Shows the car's latest speed in the speed view. */
    fun refreshSpeedView() {
        val vm = uiContext.getViewModel(RouteSpeedVM::class.java)
        vm?.speed?.value?.let { getSpeedView().setCurSpeed(it.speedContent, it.isOverSpeed, getSpeedTextSize(vm), it.speedUnit) }
    }
}
