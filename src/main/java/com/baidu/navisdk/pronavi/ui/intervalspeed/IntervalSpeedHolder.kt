/*
 * Holds and animates a panel that shows average speed, speed limit and remaining distance.
 * createView inflates a portrait or landscape layout. initViews then binds the child views and
 * builds an IntervalSpeedAnimator whose offset is the background height for that orientation.
 * updateData writes texts and colours from an IntervalSpeedState. show, hide, setVisible and
 * setAnimState reset the animator and then position or start it. The context, root view and
 * animator are shared state, so createView must run before the other calls have any effect, and
 * release ends the animator's life.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.ui.routeguide.mapmode.subview.IntervalSpeedAnimator
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class IntervalSpeedHolder() {

    /**
     * Set by createView and cleared by release. initViews dereferences it with !! once a root view
     * exists.
     */
    private var context: Context? = null
    private var remainDisTv: TextView? = null
    private var remainDisDesc: TextView? = null
    private var avgSpeedTv: TextView? = null
    private var avgSpeedDesc: TextView? = null
    private var limitSpeedTv: TextView? = null
    private var limitSpeedDesc: TextView? = null

    private var rootView: View? = null
    private var bgView: RGMMIntervalSpeedBgView? = null
    private var avgSpeedContainer: View? = null
    private var remainDisContainer: View? = null
    private var speedLimitContainer: View? = null
    private var divider: View? = null
    private var animator: IntervalSpeedAnimator? = null

    /**
     * Holds the last value given to setVisible. show uses it to choose between starting the
     * animation and only positioning it.
     */
    private var visible: Boolean = true
    /**
     * Kept so that setAnimState gives the animator the same orientation that chose the layout.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    companion object {
        private const val TAG = "IntervalSpeed3DHolder"
    }

    init {
        // rootView is still null at construction, so nothing is bound here; binding happens in
        // createView.
        initViews()
    }


    fun createView(context: Context, layoutContainer: ViewGroup, orientation: Int): View {
        this.context = context
        this.orientation = orientation
        // Inflating with attachToRoot false leaves it to the caller to add the returned view to
        // the container.
        this.rootView = ViewUtil.inflate(context, getLayoutRes(orientation), layoutContainer, false)
        initViews()
        return this.rootView!!
    }

    private fun initViews(){
        rootView?.let {
            bgView = it.findViewById(R.id.container_bg)
            bgView?.setBgDrawables(R.drawable.bnav_interval_3d_bg, R.drawable.bnav_interval_3d_bg_land)
            bgView?.setIsSupportNightMode(true)

            remainDisContainer = it.findViewById(R.id.bnav_remain_dis_container)
            avgSpeedContainer = it.findViewById(R.id.bnav_speed_average_container)
            remainDisTv = it.findViewById(R.id.bnav_remain_dis_tv)
            remainDisDesc = it.findViewById(R.id.bnav_remain_dis_desc)
            avgSpeedTv = it.findViewById(R.id.bnav_interval_average_speed_tv)
            avgSpeedDesc = it.findViewById(R.id.bnav_interval_average_speed_desc)
            limitSpeedTv = it.findViewById(R.id.bnav_interval_limit_speed_tv)
            limitSpeedDesc = it.findViewById(R.id.bnav_interval_limit_speed_desc)
            speedLimitContainer = it.findViewById(R.id.bnav_speed_limit_container)
            divider = it.findViewById(R.id.bnav_interval_divider)

            // The animator receives every container so it can move them together. Its pixel offset
            // is the background height for the current orientation, from the landscape dimension
            // in landscape and the portrait dimension otherwise.
            animator = IntervalSpeedAnimator().apply {
                bind(context, bgView, speedLimitContainer, avgSpeedContainer, remainDisContainer, rootView, divider)
                setPixelOffset(context!!.resources.getDimensionPixelOffset(getBgHeightRes(orientation)))
            }
        }
    }

    fun show(): Boolean {
        rootView?.visibility = View.VISIBLE
        // After setVisible(false), show starts the animation from 1. Otherwise it only resets the
        // animator and places it at start position 1 without starting it.
        if (!visible) {
            animator?.setAnimState(null)
            animator?.reset()
            animator?.start(1)
            return true
        }
        animator?.setAnimState(null)
        animator?.reset()
        animator?.setStartPosition(1)

        animator?.setAnimState(null)
        animator?.reset()
        animator?.setStartPosition(1)
        return true
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // Hiding always resets the animator, but the animation starts only if the root view is
        // currently visible, so a panel already gone does not animate.
        if(!visible){
            animator?.setAnimState(null)
            animator?.reset()
            if (rootView?.visibility == View.VISIBLE) {
                animator?.start(1)
            }

        }
    }



    private fun getLayoutRes(orientation: Int): Int {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "get layoutId when orientation = $orientation")
        }

        // Any value other than landscape, including an undefined orientation, gets the portrait
        // layout.
        return when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> R.layout.bnav_rg_interval_speed_3d_land_layout
            else -> R.layout.bnav_rg_interval_speed_3d_layout
        }
    }

    private fun getBgHeightRes(orientation: Int): Int {
        return when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> R.dimen.nsdk_rg_new_interval_speed_3d_bg_height_land
            else -> R.dimen.nsdk_rg_new_interval_speed_3d_bg_height
        }
    }

    fun updateData(intervalSpeedData: IntervalSpeedViewModel.IntervalSpeedState) {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "updateIntervalSpeed:$intervalSpeedData ")
        }
        avgSpeedTv?.let {
            it.text = intervalSpeedData.averageSpeed.toString()
            ViewUtil.setTextColor(it, intervalSpeedData.averageSpeedColor)
        }
        avgSpeedDesc?.let {
            it.text = intervalSpeedData.averageSpeedUnit
            ViewUtil.setTextColor(it, intervalSpeedData.averageSpeedSecondColor)
        }
        limitSpeedTv?.let {
            it.text = intervalSpeedData.limitSpeed.toString()
            // Limit speed text uses fixed colour resources, while the other fields take their
            // colours from the state.
            ViewUtil.setTextColor(it, R.color.nsdk_interval_avge_speed_color)
        }
        limitSpeedDesc?.let {
            it.text = intervalSpeedData.limitSpeedUnit.toString()
            ViewUtil.setTextColor(it, R.color.nsdk_interval_avge_speed_second_color)
        }
        remainDisTv?.let {
            it.text = intervalSpeedData.remainDist
            ViewUtil.setTextColor(it, intervalSpeedData.remainDistColor)
        }
        remainDisDesc?.let {
            it.text = intervalSpeedData.remainDistUnit
            ViewUtil.setTextColor(it, intervalSpeedData.limitSpeedColor)
        }


    }

    /**
     * The state is set and the animator reset first, and then the orientation is passed so the
     * next run matches the current layout.
     */
    fun setAnimState(state: IntervalSpeedAnimator.AnimState?){
        animator?.let {
            it.setAnimState(state)
            it.reset()
            it.setOrientation(orientation)
        }
    }

    fun setNightMode(isNightMode: Boolean) {
        bgView?.setNightMode(isNightMode)
    }

    /** Hides the panel, then reports the exit to onEnd. */
    fun applyStyle(onEnd: (Int, IntervalSpeedAnimator.AnimType?) -> Unit) {
        hide()
        onEnd(0, IntervalSpeedAnimator.AnimType.EXIT)
    }

    fun hide(){
        // The animator is reset without any exit animation, and GONE removes the panel from
        // layout.
        animator?.reset()
        rootView?.visibility = View.GONE
    }


    /**
     * The animator is destroyed once and nulled, so later calls skip it. The view references are
     * kept.
     */
    fun release(){
        animator?.let {
            it.destroy()
            animator = null
        }
        context = null
    }

}
