/*
 * Computes the pixel sizes and offsets of the map area for the iCar route-guide layout, in
 * portrait and landscape, for callers that use it through MapLayoutProvider. The sizes come from
 * dimension resources, screen metrics and the padding of two background drawables whose ids arrive
 * as constructor arguments. Most values are resolved once and cached in lazy properties. The
 * landscape map top is recomputed on each call from the guide panel height held in
 * RouteGuidePanelICarViewVM, so the landscape map height follows that value. Callers that already
 * know a panel height use the calc variants instead.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuidePanelICarViewVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.interface_.MapLayoutProvider
import com.baidu.navisdk.pronavi.util.PanelDimens
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * portWidth and landWidth are passed to getDrawable as drawable resource ids for the portrait and
 * landscape backgrounds, and getBackgroundRes hands them back unchanged.
 */
class MultiMapLayout(private val uiContext: UiContext, context: Context, private val portWidth: Int, private val landWidth: Int) : MapLayoutProvider {

    override fun getLandRadius(): Int {
        return this.landRadius
    }

    override fun getEtaBarHeight(): Int {
        return this.etaBarHeight
    }

    override fun getPortRadius(): Int {
        return this.portRadius
    }

    /**
     * In landscape the height is the portrait screen width minus the bottom bar and the map top;
     * e.g. 1080 - 150 - 472 gives 558 px. Portrait returns the cached fixed height.
     */
    override fun getMapHeight(isPortrait: Boolean): Int {
        return if (isPortrait) {
            portMapHeight
        } else {
            ScreenUtil2.getPortraitScreenWidth() - bottomBarHeight - getLandMapTop()
        }
    }

    /**
     * Same as getMapHeight, but it takes the panel height from the caller instead of reading the
     * view model, so the result reflects the given value rather than the stored one.
     */
    override fun calcMapHeight(isPortrait: Boolean, panelHeight: Int): Int {
        return if (isPortrait) {
            portMapHeight
        } else {
            ScreenUtil2.getPortraitScreenWidth() - bottomBarHeight - calcLandMapTop(panelHeight)
        }
    }

    /**
     * Portrait subtracts portRadius from the map area height; landscape reports the same value as
     * getMapHeight(false).
     */
    override fun getMapVisibleHeight(isPortrait: Boolean): Int {
        return if (isPortrait) {
            portMapAreaHeight - portRadius
        } else {
            getMapHeight(false)
        }
    }

    override fun getBackgroundRes(isPortrait: Boolean): Int {
        return if (isPortrait) this.portWidth else this.landWidth
    }

    override fun getMapWidth(isPortrait: Boolean): Int {
        return if (isPortrait) {
            portMapWidth
        } else {
            landMapWidth
        }
    }

    override fun getPortMapAreaHeight(): Int {
        return portMapAreaHeight
    }

    override fun getBottomBarHeight(): Int {
        return this.bottomBarHeight
    }

    /**
     * Reads the padding declared by the portrait background drawable. If the drawable is missing
     * or loading throws, the rect stays all zeros, and portMapAreaHeight then subtracts nothing.
     */
    private val portBgPadding: Rect by lazy(LazyThreadSafetyMode.NONE) {
        val rect = Rect()
        try {
            val drawable = JarUtils.getResources().getDrawable(this.portWidth)
            if (drawable != null) {
                drawable.getPadding(rect)
            }
        } catch (exception: java.lang.Exception) {
            val logModule = LogModule.PRO_NAV
            if (logModule.isDebugEnabled()) {
                logModule.e("RGNormalHDSize", "portBgPaddingRect exception: " + exception)
            }
        }
        return@lazy rect
    }

    override fun getLandMapTop(): Int {
        // Falls back to the default panel height while the view model has no value
        val panelHeight = uiContext.getViewModel(RouteGuidePanelICarViewVM::class.java)?.getTotalHeightLiveData()?.value
            ?: (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_land_height)
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top))
        // With a 60 px status bar, a 400 px panel, a 12 px gap and a LayerDrawable background (top
        // padding 0), the map top is 472 px.
        return statusBarHeight + panelHeight + panelGap + landBgPadding.top
    }

    /**
     * Adds MapModeSubview's current left-panel offset on every call, so this result is not cached
     * the way landMapLeft is.
     */
    override fun getLandMapLeft(): Int {
        return landMapLeft + MapModeSubview.getInstance().getLeftPanelOffset()
    }

    /**
     * Uses the same sum as getLandMapTop, so both agree whenever panelHeight equals the view model
     * value.
     */
    override fun calcLandMapTop(panelHeight: Int): Int {
        return statusBarHeight + panelHeight + panelGap + landBgPadding.top
    }

    /**
     * A LayerDrawable background gets a fixed 5dp padding on the left, right and bottom, and none
     * on top, instead of its own declared padding. Other drawables report their own padding, and a
     * failure leaves all zeros.
     */
    private val landBgPadding: Rect by lazy(LazyThreadSafetyMode.NONE) {
        val rect = Rect()
        try {
            val drawable = JarUtils.getResources().getDrawable(this.landWidth)
            if (drawable is LayerDrawable) {
                rect.top = 0
                    rect.left = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                    rect.right = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                rect.bottom = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            } else if (drawable != null) {
                drawable.getPadding(rect)
            }
        } catch (exception: java.lang.Exception) {
            val logModule = LogModule.PRO_NAV
            if (logModule.isDebugEnabled()) {
                logModule.e("RGNormalHDSize", "landBgPaddingRect exception: " + exception)
            }
        }
        return@lazy rect
    }

    private val portRadius = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_carlife_2d_map_port_radius_size)

    private val landRadius = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_carlife_2d_map_land_radius_size) - JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp)

    /**
     * Evaluated eagerly at construction. The iCar extra height is added to the system status bar
     * height.
     */
    private val statusBarHeight = ScreenUtil2.getStatusBarHeight(context) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_status_bar_add_height)

    private val portMapWidth by lazy(LazyThreadSafetyMode.NONE) { ScreenUtil2.getPortraitScreenWidth() }

    /**
     * A third of the portrait screen height, truncated; e.g. 2400 px gives 792.
     */
    private val portMapHeight by lazy(LazyThreadSafetyMode.NONE) { (ScreenUtil2.getPortraitScreenHeight() * 0.33).toInt() }

    /**
     * The JvmName gives the generated private getter a name that does not clash with the
     * overriding getEtaBarHeight method. The same applies to the other renamed properties below.
     */
    @get:JvmName("etaBarHeightLazy") private val etaBarHeight by lazy(LazyThreadSafetyMode.NONE) { JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height) }

    /**
     * The map height plus the ETA bar, minus the top padding of the portrait background; e.g. 792
     * + 120 - 16 = 896.
     */
    @get:JvmName("portMapAreaHeightLazy") private val portMapAreaHeight by lazy(LazyThreadSafetyMode.NONE) { portMapHeight + etaBarHeight - portBgPadding.top }

    /**
     * Initialised eagerly, so constructing the class already loads the landscape background
     * drawable. The value is the negated left padding; e.g. a 10 px left padding gives -10.
     */
    private val landPaddingOffset = -landBgPadding.left

    private val panelGap = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp)

    /**
     * Subtracting twice a negative offset widens the map by the left padding on each side; e.g. a
     * 600 px panel with 10 px padding gives 620 px.
     */
    private val landMapWidth by lazy(LazyThreadSafetyMode.NONE) { JarUtils.getResources().getDimensionPixelOffset(PanelDimens.getPanelWidthResId()) - landPaddingOffset * 2 }

    @get:JvmName("bottomBarHeightLazy") private val bottomBarHeight by lazy(LazyThreadSafetyMode.NONE) { RouteGuideUtil.getBottomPanelHeight(false) - JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_9dp) }

    /**
     * The negative offset shifts the map left by the background's left padding; e.g. 24 + 8 - 10 =
     * 22 px, which balances the extra width added in landMapWidth.
     */
    @get:JvmName("landMapLeftLazy") private val landMapLeft by lazy(LazyThreadSafetyMode.NONE) { JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left) + landPaddingOffset }
}
