/*
 * Builds a navigation guide panel: it inflates one layout, looks up its child views once, and
 * redraws them whenever observed guide data or device-state data changes. Guide data goes through
 * onGuideDataChanged into updatePanelData. There, each updater sets one view's content, size and
 * visibility and returns the width it takes up, and the summed width sets the left spacer margin.
 * updateEnlargeProgress then resizes the progress bar. Device-state data sets the right spacer
 * margin from the device container's measured width. progressMaxMargin is computed in onCreateView
 * and is shared by the progress-bar and left-spacer calculations.
 */
package com.baidu.navisdk.pronavi.jmode.ui.guidepanel

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.jmode.vm.GuidePanelViewModel
import com.baidu.navisdk.pronavi.jmode.vm.GuidePanelViewModel.GuideData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.v2.BaseView
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.util.UiUtils
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import kotlin.math.max

/**
 * type and subView go straight to BaseView. The GuidePanelViewModel type argument is what
 * observeGuideViewModel receives.
 */
class GuidePanelView(
    lifecycleOwner: LifecycleOwner,
    uiContext: UiContext,
    type: Int = 1,
    subView: RouteGuideSubView? = null,
) : BaseView<GuidePanelViewModel>(lifecycleOwner, uiContext, type, subView) {

    /**
     * Root of the inflated layout, null until onCreateView runs. updatePanelData shows or hides it
     * as a whole.
     */
    private var panelView: View? = null
    private var turnIcon: ImageView? = null
    private var distText: TextView? = null
    private var distUnitText: TextView? = null
    private var nextRoadText: TextView? = null
    /**
     * Loaded on the first waiting update and reused for every later one.
     */
    private var waitAnimation: Animation? = null
    private var gotoText: TextView? = null
    private var directionText: TextView? = null
    /**
     * The margins of the two spacers are recomputed on each update. The left one depends on
     * content width, the right one on the device-state container.
     */
    private var leftSpace: Space? = null
    private var rightSpace: Space? = null
    private var enlargeProgress: ImageFilterView? = null
    private var deviceStateContainer: FrameLayout? = null
    /**
     * Lower bound for the left spacer margin in updateLeftSpaceMargin.
     */
    private val speedViewHalfSize =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_speed_view_size) / 2
    /**
     * Zero means not yet computed. computeProgressMaxMargin fills it only while it is still zero.
     */
    private var progressMaxMargin = 0
    /**
     * Corner radius given to the progress bar only once progress passes 95.
     */
    private val roundRadius: Float = JarUtils.getResources().getDimension(R.dimen.navi_dimens_8dp)

    /**
     * The panel is inflated with attachToRoot false, so the caller decides where to add the
     * returned view. Every view field stays null if inflation returns null, and the updaters then
     * skip those views.
     */
    override fun onCreateView(parent: ViewGroup, type: Int): View? {
        super.onCreateView(parent, type)
        panelView =
            JarUtils.inflate(context?.context, R.layout.bnav_j_layout_rg_guide_panel, parent, false)
        panelView?.let { panel ->
            turnIcon = panel.findViewById(R.id.bnav_j_guide_turn_ic)
            distText = panel.findViewById(R.id.bnav_j_guide_dist_text)
            distUnitText = panel.findViewById(R.id.bnav_j_guide_dist_unit_text)
            nextRoadText = panel.findViewById(R.id.bnav_j_guide_next_road_text)
            leftSpace = panel.findViewById(R.id.bnav_j_guide_space)
            rightSpace = panel.findViewById(R.id.bnav_j_guide_right_space)
            gotoText = panel.findViewById(R.id.bnav_j_guide_goto_text)
            directionText = panel.findViewById(R.id.bnav_j_guide_direction_text)
            enlargeProgress = panel.findViewById(R.id.bnav_j_guide_enlarge_progress)
            deviceStateContainer = panel.findViewById(R.id.bnav_j_guide_device_state_container)
            panel.findViewById<View>(R.id.bnav_j_guide_ly)?.setOnTouchListener { _, _ ->
                // 防止点击穿透
                true
            }
            // 计算最大边距
            computeProgressMaxMargin()
        }
        return panelView
    }

    override fun observeGuideViewModel(viewModel: GuidePanelViewModel?) {
        // Throws if lifecycleOwner is null. Each emitted GuideData refreshes the panel and then
        // the progress bar.
        viewModel?.guideData?.observe(lifecycleOwner!!) { guideViewModel ->
            onGuideDataChanged(this, guideViewModel)
        }
    }

    fun observeDeviceState(viewModel: DeviceStateViewModel?) {
        // Throws if lifecycleOwner is null. Emissions may be null, and onDeviceStateChanged
        // ignores those.
        viewModel?.deviceState?.observe(lifecycleOwner!!) { data ->
            onDeviceStateChanged(this, data)
        }
    }

    /**
     * Example: screen width 1080, margins 24 and 24, speed view size 200 gives (1080 - 48 - 200) /
     * 2 = 416.
     */
    private fun computeProgressMaxMargin() {
        // (屏幕宽度 - 左边距 - 右边距 - 速度圆圈宽) / 2
        if (progressMaxMargin == 0) {
            val lp = panelView?.layoutParams as? ViewGroup.MarginLayoutParams
            val lm = lp?.leftMargin ?: 0
            val rm = lp?.rightMargin ?: 0
            progressMaxMargin =
                (ScreenUtil.getInstance().widthPixels - lm - rm - JarUtils.getResources().getDimensionPixelSize(
                    R.dimen.bnav_j_speed_view_size
                )) / 2
        }
    }

    private fun updateEnlargeProgress(guideData: GuideData) {
        val module = LogModule.PRO_NAV
        if (module.isEnabled) module.log(
            LOG_TAG, "updateEnlargeProgress: $guideData"
        )
        // Nothing is done if the progress view was not found.
        val progress = enlargeProgress ?: return
        var marginEnd: Int
        if (guideData.isShowEnlargeProgress) {
            progress.visibility = View.VISIBLE
            // Multiplying before dividing keeps integer precision. With max margin 416 and
            // progress 40: 416 * 60 / 100 = 249, so the bar reaches further right as progress
            // grows.
            marginEnd =
                if (guideData.enlargeProgress == 100) 0 else progressMaxMargin * (100 - guideData.enlargeProgress) / 100
            val r = if (guideData.enlargeProgress > 95) roundRadius else 0f
            // The radius is only assigned when it differs from the current one.
            if (r != progress.round) {
                progress.round = r
            }
        } else {
            // When hidden, the bar is reset to no rounding and the full margin, so it reappears
            // from its empty state.
            progress.round = 0f
            marginEnd = progressMaxMargin
            progress.visibility = View.GONE
        }
        val lp = progress.layoutParams as ViewGroup.MarginLayoutParams
        if (module.isEnabled) module.log(
            LOG_TAG, "updateEnlargeProgress marginEnd: $marginEnd, $guideData"
        )
        // Layout is requested only when the margin actually changes, so repeated identical updates
        // cost no relayout.
        if (lp.rightMargin != marginEnd) {
            lp.rightMargin = marginEnd
            progress.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the waiting animation, which would otherwise keep running on the icon.
        turnIcon?.clearAnimation()
    }

    private fun updatePanelData(guideData: GuideData) {
        val module = LogModule.PRO_NAV
        if (module.isEnabled) module.log(LOG_TAG, "updatePanelData: $guideData")
        if (guideData.isShowPanel) {
            panelView?.visibility = View.VISIBLE
            // Hidden items contribute 0, so w is the total width of the visible content only.
            var w = 0
            w += updateTurnIcon(guideData)
            w += updateGotoText(guideData)
            w += updateDistText(guideData)
            w += updateDistUnitText(guideData)
            w += updateNextRoadText(guideData)
            w += updateDirectionText(guideData)
            updateLeftSpaceMargin(w)
        } else {
            panelView?.visibility = View.GONE
        }
    }

    private fun updateLeftSpaceMargin(w: Int) {
        // Example: max margin 416 and content width 300 give 416 - 150 = 266. With content width
        // 700, the result 66 is raised to speedViewHalfSize if that is larger.
        val targetLeft = max(progressMaxMargin - w / 2, speedViewHalfSize)
        leftSpace?.let { space ->
            val lp = space.layoutParams as ViewGroup.MarginLayoutParams
            if (lp.leftMargin != targetLeft) {
                lp.leftMargin = targetLeft
                space.requestLayout()
            }
        }
    }

    /**
     * Unlike the left spacer, the right spacer margin is the given width itself, with no clamping.
     */
    private fun updateRightSpaceMargin(w: Int) {
        rightSpace?.let { space ->
            val lp = space.layoutParams as ViewGroup.MarginLayoutParams
            if (lp.rightMargin != w) {
                lp.rightMargin = w
                space.requestLayout()
            }
        }
    }

    /**
     * Returns turnIconSize while waiting, and also when the icon view is missing. It returns 0
     * only when the icon has no drawable and is hidden.
     */
    private fun updateTurnIcon(data: GuideData): Int {
        val width = data.turnIconSize
        turnIcon?.let {
            val lp = it.layoutParams
            if (lp.width != width || lp.height != width) {
                lp.width = width
                lp.height = width
                it.requestLayout()
            }
            when {
                data.isTurnIconWaiting -> {
                    updateTurnIconImage(it, data)
                }
                else -> {
                    it.clearAnimation()
                    val t = data.turnIcon
                    if (t != null) {
                        it.visibility = View.VISIBLE
                        it.setImageDrawable(t)
                    } else {
                        it.visibility = View.GONE
                        return 0
                    }
                }
            }
        }
        return width
    }

    private fun updateTurnIconImage(it: ImageView, data: GuideData) {
        // While an animation is running, the update is skipped entirely, including the new
        // drawable.
        if (it.animation?.hasStarted() == true && it.animation?.hasEnded() == false) {
            return
        }
        // The drawable may be null here; it is set as is.
        it.setImageDrawable(data.turnIcon)
        if (waitAnimation == null) {
            val anim = ViewUtil.loadAnimation(
                context?.context, R.anim.nsdk_anim_satellite_progress_wait
            )
            waitAnimation = anim
            anim?.interpolator = LinearInterpolator()
        }
        // If loading the animation gave null, no animation starts and visibility is left
        // unchanged.
        waitAnimation?.let { a ->
            it.visibility = View.VISIBLE
            it.clearAnimation()
            it.startAnimation(a)
        }
    }

    /**
     * Precondition: distTextSize must be non-null whenever distText is non-empty, or the !!
     * throws.
     */
    private fun updateDistText(data: GuideData): Int {
        distText?.let {
            val text = data.distText
            if (text.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = data.distText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.distTextSize!!.toFloat())
                if (data.isDistTextBold) {
                    // A null family with a style keeps the current typeface family and switches
                    // only between bold and normal weight.
                    it.setTypeface(null, Typeface.BOLD)
                } else {
                    it.setTypeface(null, Typeface.NORMAL)
                }
                it.visibility = View.VISIBLE
                return measureTextWidth(it, text)
            }
        }
        return 0
    }

    /**
     * Same pattern as updateDistText: distUnitTextSize must be non-null when the text is
     * non-empty.
     */
    private fun updateDistUnitText(data: GuideData): Int {
        distUnitText?.let {
            val text = data.distUnitText
            if (text.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = data.distUnitText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.distUnitTextSize!!.toFloat())
                return measureTextWidth(it, text)
            }
        }
        return 0
    }

    /**
     * gotoTextSize must be non-null when gotoText is non-empty; an empty text hides the view and
     * adds 0 width.
     */
    private fun updateGotoText(data: GuideData): Int {
        gotoText?.let {
            val text = data.gotoText
            if (text.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = data.gotoText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.gotoTextSize!!.toFloat())
                return measureTextWidth(it, text)
            }
        }
        return 0
    }

    /**
     * The left margin is applied before measuring, so the returned width already includes the new
     * nextRoadLeftMargin.
     */
    private fun updateNextRoadText(data: GuideData): Int {
        nextRoadText?.let {
            val text = data.nextRoadText
            if (text.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = data.nextRoadText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.nextRoadTextSize!!.toFloat())
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                if (lp.leftMargin != data.nextRoadLeftMargin) {
                    lp.leftMargin = data.nextRoadLeftMargin
                    it.requestLayout()
                }
                return measureTextWidth(it, text)
            }
        }
        return 0
    }

    /**
     * directionTextSize must be non-null when directionText is non-empty.
     */
    private fun updateDirectionText(data: GuideData): Int {
        directionText?.let {
            val text = data.directionText
            if (text.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = data.directionText
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.directionTextSize!!.toFloat())
                return measureTextWidth(it, text)
            }
        }
        return 0
    }

    /**
     * Example: text width 120, margins 8 and 0, padding 4 and 4 gives 136. This is the horizontal
     * space the view occupies in the row.
     */
    private fun measureTextWidth(t: TextView, text: String): Int {
        val lp = t.layoutParams as ViewGroup.MarginLayoutParams
        val width = UiUtils.getTextWidth(t, text)
        return width + lp.leftMargin + lp.rightMargin + t.paddingRight + t.paddingLeft
    }

    companion object {
        private const val LOG_TAG = "RGJGuidePanelView"

        private fun onGuideDataChanged(guidePanel: GuidePanelView, data: GuideData) {
            // Panel content is updated before the progress bar; the two steps share only
            // progressMaxMargin.
            guidePanel.updatePanelData(data)
            guidePanel.updateEnlargeProgress(data)
        }

        /**
         * Null data or a null isShow changes nothing. false clears the right spacer margin.
         */
        private fun onDeviceStateChanged(guidePanel: GuidePanelView, data: VdrViewData?) {
            if (data?.isShow == true) {
                // Posting defers the read until after pending layout, so measuredWidth reflects
                // the container's current contents. deviceStateContainer must already exist, or
                // the !! throws.
                guidePanel.deviceStateContainer!!.post {
                    val lp = guidePanel.deviceStateContainer!!.layoutParams as ViewGroup.MarginLayoutParams
                    // Example: measured width 90, right margin 10 and device padding 12 give a
                    // spacer margin of 112.
                    val width = guidePanel.deviceStateContainer!!.measuredWidth + lp.rightMargin +
                            JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_guide_device_padding)
                    guidePanel.updateRightSpaceMargin(width)
                }
            } else if (data?.isShow == false) {
                guidePanel.updateRightSpaceMargin(0)
            }
        }
    }
}
