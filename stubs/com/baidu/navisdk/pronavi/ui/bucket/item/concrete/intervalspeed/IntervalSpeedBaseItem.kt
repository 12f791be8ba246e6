// Stands in for the navigation SDK's base of the interval-speed bucket items: shows the item while the
// page has an interval camera section and feeds its panel the section state and the car's speed.
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeedView

abstract class IntervalSpeedBaseItem(uiContext: UiContext?, itemData: ItemConfig?, owner: LifecycleOwner?) :
    BucketItem(uiContext, itemData, owner) {
    private var intervalSpeedView: IntervalSpeedView? = null
    private var hasData = false

    init {
        if (uiContext != null && owner != null) {
            uiContext.getViewModel(IntervalSpeedViewModel::class.java)?.let { vm ->
                vm.speedState?.observe(owner) { intervalSpeedView?.updateData(it) }
                vm.flagLiveData1.observe(owner) {
                    hasData = it
                    refreshVisible()
                }
            }
            uiContext.getViewModel(RouteSpeedVM::class.java)?.speed?.observe(owner) {
                intervalSpeedView?.updateCurSpeed(it)
            }
        }
    }

    fun getIntervalSpeedView(): IntervalSpeedView? = intervalSpeedView

    fun setIntervalSpeedView(view: IntervalSpeedView?) {
        intervalSpeedView = view
    }

    override fun getVisibility(orientation: Int): Int = if (hasData) View.VISIBLE else View.GONE

    /** The item leaves the page: its panel lets go of its views. */
    open fun onDetach() {
        intervalSpeedView?.release()
    }

    override fun onDestroy() {
        onDetach()
        super.onDestroy()
    }
}
