/*
 * Provides the 2D speed item for the small-screen layout: a main speed view and a secondary
 * indicator view, both square, inside a square parent view. The base item chooses which one is
 * current, and updateCurCarSpeed pushes the displayed speed, over-speed flag and unit into it.
 * Visibility depends only on route guidance state. refresh re-reads every size so that changed
 * dimension values reach both child views and the parent after the base refresh has run.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.smallscreen.speed.SmallScreen2DSpeedView
import com.baidu.navisdk.pronavi.smallscreen.speed.SmallScreenSpeedView
import com.baidu.navisdk.pronavi.smallscreen.utils.UiDimens
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedBaseItem
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule

class SpeedItem(
    uiContext: UiContext,
    itemData: ItemConfig,
    owner: LifecycleOwner
) : SpeedBaseItem(uiContext, itemData, owner) {
    /**
     * Both views get square layout params of getSpeedViewSize(); refresh resizes them later.
     */
    private val speedLazy by lazy {
        SmallScreenSpeedView(uiContext).apply {
            layoutParams = FrameLayout.LayoutParams(getSpeedViewSize(), getSpeedViewSize())
        }
    }
    private val indicatorLazy by lazy {
        SmallScreen2DSpeedView(uiContext).apply {
            layoutParams = FrameLayout.LayoutParams(getSpeedViewSize(), getSpeedViewSize())
        }
    }

    /**
     * Side length of the square parent view; refresh applies it to the item's root view.
     */
    private fun getParentViewSize(): Int {
        return uiContext.getDimension("speed", R.dimen.nsdk_rg_ss_2d_speed_parent_view_size)
    }

    override fun getSpeedViewSize(): Int {
        return uiContext.getDimension("speed", R.dimen.nsdk_rg_ss_2d_speed_view_size)
    }

    override fun updateCurCarSpeed(showModel: RouteSpeedVM.RGSpeedViewShowModel?) {
        if (LogModule.PRO_NAV.isEnabled())
            LogModule.PRO_NAV.printLog(
                "RGSSSpeedItem",
                "updateCurCarSpeed: ${isVisible()}, $showModel"
            )
        // The model is dropped when the item is hidden or no current speed view exists, so nothing
        // is drawn off-screen; a null model is skipped the same way.
        val vm = if (isVisible() && getCurrentSpeedView() != null) showModel else null
        if (vm != null) {
            // Text size is resolved on each update rather than cached.
            val textSize: Int = uiContext.getDimension("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size)
            getCurrentSpeedView()?.setCurSpeed(
                vm.speedContent,
                vm.isOverSpeed,
                textSize,
                vm.speedUnit
            )
        }
    }

    override fun getMarginLeft(parentWidth: Int, parentHeight: Int): Int {
        return UiDimens.getDimenPixelSize(uiContext, R.dimen.nsdk_rg_ss_2d_speed_margin_left)
    }

    /**
     * parentVisibility is not read. The checks run in order, so when no route has been calculated
     * the yaw state is neither checked nor logged.
     */
    override fun getVisibility(parentVisibility: Int): Int {
        when {
            !RouteGuideManager.getInstance().hasCalcRoute() -> {
                if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.printLog(
                    "RGSSSpeedItem",
                    "visibility: not hasCalcRouteOk"
                )
                return View.GONE
            }
            RouteGuideState.getInstance().isYawing() -> {
                if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.printLog(
                    "RGSSSpeedItem",
                    "visibility: isYawing"
                )
                return View.GONE
            }
        }
        // Shown whenever a route exists and guidance is not yawing.
        return View.VISIBLE
    }

    override fun refresh(style: Boolean) {
        super.refresh(style)
        // Reading the lazy properties here creates both views if they do not exist yet. Their
        // params start as FrameLayout.LayoutParams, a MarginLayoutParams subclass, so these casts
        // succeed unless the params were replaced.
        val lp = speedLazy.layoutParams as? ViewGroup.MarginLayoutParams
        val slp = indicatorLazy.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            lp.width = getSpeedViewSize()
            lp.height = getSpeedViewSize()
            // Assigning the params back makes the view request a new layout at the new size.
            speedLazy.layoutParams = lp
        }
        if (slp != null) {
            slp.width = getSpeedViewSize()
            slp.height = getSpeedViewSize()
            indicatorLazy.layoutParams = slp
        }
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Applied only when the root view exists and carries margin params; otherwise the
            // parent keeps its old size.
            width = getParentViewSize()
            height = getParentViewSize()
            view?.layoutParams = this
        }
    }

    /**
     * Both getters return the same lazily built instances that refresh resizes.
     */
    override fun getMainSpeedView(): BaseSpeedView {
        return speedLazy
    }

    override fun getSecondarySpeedView(): BaseSpeedView {
        return indicatorLazy
    }

    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
    }

    companion object
}
