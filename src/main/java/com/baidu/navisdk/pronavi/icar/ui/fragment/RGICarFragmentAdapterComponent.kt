/*
 * Hosts the in-car fragment popup container and the full-screen mask behind it. findContainer
 * grabs both views from the inflated layout, and onCreateLayout adds a layout listener so the mask
 * turns on whenever the container has children and off when it is empty. Tapping the shown mask
 * sends a back press to the current activity, which is expected to dismiss the fragment. On
 * creation and on every configuration change the container is resized for landscape or portrait.
 * The companion computes the same landscape sizes into a Bundle so fragments can size themselves.
 */
package com.baidu.navisdk.pronavi.icar.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.PanelDimens
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * @描述 车机Fragment弹窗组件
 *
 * 负责车机Fragment的弹窗容器以及全屏的遮罩层（点击可关闭弹窗）
 */
class RGICarFragmentAdapterComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Assigned in findContainer; stays null if the layout has no mask view, and then showing or
     * hiding the mask does nothing.
     */
    private var maskLayer: View? = null

    /**
     * Created lazily and reused, so showMask always attaches the same listener instance.
     */
    private val maskClickListener by lazy {
        View.OnClickListener {
            val container = container
            // Only forwards the back press when the container really holds a fragment view, so a
            // stale tap on an empty mask does not close the host screen.
            if ((container?.childCount ?: 0) > 0) {
                ActivityHolder.getInstance().getActivity()?.onBackPressed()
            }
        }
    }

    /**
     * Clears the background and listener, then sets clickable to false explicitly, because
     * setOnClickListener(null) leaves the view clickable and it would still swallow touches.
     */
    private fun hideMask() {
        maskLayer?.also {
            it.setBackgroundResource(0)
            it.setOnClickListener(null)
            it.isClickable = false
        }
    }

    /**
     * Setting a listener also makes the view clickable, so the mask starts catching taps that
     * would reach the map below it.
     */
    private fun showMask() {
        maskLayer?.also {
            it.setBackgroundResource(R.color.bnav_mask_layer_bg)
            it.setOnClickListener(maskClickListener)
        }
    }

    /**
     * In landscape the container becomes a side panel: left margin from getLeftMargin, width from
     * the panel dimension, and top margin from the top offset, while height is left unchanged. Any
     * other value fills the parent with no margins.
     */
    private fun changeFragmentLayout(layoutType: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(tag, "changeFragmentLayout: $layoutType")
        }
        container?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (layoutType == Configuration.ORIENTATION_LANDSCAPE) {
                    leftMargin = getLeftMargin()
                    width = JarUtils.getResources().getDimensionPixelOffset(PanelDimens.getPanelWidthResId())
                    topMargin = getTopMargin()
                } else {
                    topMargin = 0
                    leftMargin = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // The margin params are edited in place, so a layout request is needed for the new
            // values to apply.
            requestLayout()
        }
    }

    override fun onCreateLayout() {
        super.onCreateLayout()
        container?.apply {
            // The listener fires after each layout pass, including the one a fragment transaction
            // triggers, so the mask follows the container's child count without callbacks from the
            // fragments.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                onLayoutChanged()
            }
        }
        // Applies the size right after creation, because onConfigurationChanged only covers later
        // rotations.
        changeFragmentLayout(screenType)
    }

    private fun onLayoutChanged() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(tag, "addOnLayoutChangeListener childCount: ${container?.childCount}")
        if ((container?.childCount ?: 0) > 0) {
            showMask()
        } else {
            hideMask()
        }
    }

    /**
     * Hides the mask on teardown so a view that outlives the component is not left dimmed and
     * catching taps.
     */
    override fun onDestroyLayout() {
        super.onDestroyLayout()
        hideMask()
    }

    override fun findContainer(id: Int, view: View?): ViewGroup? {
        // Looked up in the same view as the container; must run before showMask or hideMask can
        // have any effect.
        maskLayer = view?.findViewById(R.id.bnav_fragment_container_mask_layer)
        return view?.findViewById(R.id.bnav_fragment_container)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeFragmentLayout(screenType)
    }

    override fun getComponentName() = "RGICarFragmentAdapterComponent"

    companion object {
        /**
         * Sum of the panel margin, the shadow width and the current left panel offset, in pixels;
         * for example 20 + 6 + 40 gives 46.
         */
        fun getLeftMargin(): Int {
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left) +
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left) +
                    MapModeSubview.getInstance().getLeftPanelOffset()
        }

        fun getTopMargin(): Int {
            return ScreenUtil2.getTopOffset()
        }

        /**
         * Screen height minus the top offset, put in the Bundle as the landscape height; for
         * example 720 − 60 gives 660.
         */
        fun getWidth(): Int {
            return ScreenUtil2.getScreenHeight() - getTopMargin()
        }
        /**
         * 向bundle中放入ICar参数
         */
        fun putIcarParams(bundle: Bundle? = null): Bundle {
            // Adds to the caller's Bundle when one is given, otherwise to a new one, and returns
            // it either way.
            val result = bundle ?: Bundle()
            result.putBoolean("is_icar", ScreenUtil2.isICar())
            // The size keys are written only on in-car screens; elsewhere the Bundle holds just
            // is_icar set to false.
            if (ScreenUtil2.isICar()) {
                result.putInt("icar_fragment_land_width", JarUtils.getResources().getDimensionPixelOffset(PanelDimens.getPanelWidthResId()))
                result.putInt("icar_fragment_land_margin_left", getLeftMargin())
                result.putInt("icar_fragment_land_margin_top", getTopMargin())
                result.putInt("icar_fragment_land_height", getWidth())
            }
            return result
        }

        /**
         * 创建ICar所需的Bundle参数
         */
        fun createIcarBundle(): Bundle {
            return putIcarParams()
        }
    }
}
