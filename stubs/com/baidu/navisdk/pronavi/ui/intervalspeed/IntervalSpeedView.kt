// Stands in for the navigation SDK's interval-speed panel of a bucket item: inflates the subclass's
// layout on its background, adds the current-speed and unit views, and shows the section's limit,
// average speed and remaining distance.
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedModeItem
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.ui.util.ViewUtil

abstract class IntervalSpeedView(uiContext: UiContext) {
    protected var uiContext: UiContext? = uiContext
    protected var curSpeedView: BaseSpeedView? = null
    private var speedUnitView: BaseSpeedView? = null
    private var rootView: View? = null
    /** The page's display style the panel was last laid out for. */
    var displayStyle = 0
        private set

    abstract fun getBgRes(): Int

    abstract fun getViewHeight(): Int

    abstract fun createCurSpeedView(): BaseSpeedView

    abstract fun createSpeedUnitView(): BaseSpeedView

    abstract fun getLayoutId(): Int

    abstract fun inflateLayout(uiContext: UiContext, group: ViewGroup): View

    fun setDisplayStyle(style: Int) {
        displayStyle = style
    }

    open fun createView(uiContext: UiContext, parent: ViewGroup, orientation: Int, mode: SpeedModeItem.SpeedMode): View {
        val root = inflateLayout(uiContext, parent)
        root.findViewById<RGMMIntervalSpeedBgView>(R.id.container_bg)?.setBgDrawables(getBgRes(), getBgRes())
        root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getViewHeight())
        curSpeedView = createCurSpeedView()
        speedUnitView = createSpeedUnitView()
        (root as? ViewGroup)?.run {
            addView(curSpeedView)
            addView(speedUnitView)
        }
        rootView = root
        return root
    }

    open fun updateCurSpeed(speed: RouteSpeedVM.RGSpeedViewShowModel?) {
        if (speed != null) curSpeedView?.setCurSpeed(speed.speedContent, speed.isOverSpeed, 0, speed.speedUnit)
    }

    fun updateData(state: IntervalSpeedViewModel.IntervalSpeedState) {
        val root = rootView ?: return
        setText(root, R.id.bnav_interval_limit_speed_tv, state.limitSpeed.toString(), state.limitSpeedColor)
        setText(root, R.id.bnav_interval_limit_speed_desc, state.limitSpeedUnit, state.limitSpeedColor)
        setText(root, R.id.bnav_interval_average_speed_tv, state.averageSpeed.toString(), state.averageSpeedColor)
        setText(root, R.id.bnav_interval_average_speed_desc, state.averageSpeedUnit, state.averageSpeedSecondColor)
        setText(root, R.id.bnav_remain_dis_tv, state.remainDist, state.remainDistColor)
        setText(root, R.id.bnav_remain_dis_desc, state.remainDistUnit, state.remainDistColor)
        speedUnitView?.setCurSpeed(state.limitSpeed.toString(), state.overSpeed)
    }

    private fun setText(root: View, id: Int, text: String, color: Int) {
        root.findViewById<TextView>(id)?.let {
            it.text = text
            ViewUtil.setTextColor(it, color)
        }
    }

    fun release() {
        curSpeedView?.reset()
        speedUnitView?.reset()
        curSpeedView = null
        speedUnitView = null
        rootView = null
    }
}
