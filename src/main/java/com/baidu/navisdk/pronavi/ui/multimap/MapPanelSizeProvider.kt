/*
 * Supplies the sizes and offsets of a secondary map panel, in portrait and landscape, to callers
 * of MapLayoutProvider. Values come from dimension resources read through JarUtils, screen metrics
 * from ScreenUtil2, and the padding of the two background drawables passed in. Most are lazy, with
 * no locking, and are cached after the first read, so later screen or resource changes are not
 * seen. panelPaddingH is the exception: it is computed at construction, which also forces the
 * landscape drawable padding to be read then. The calc methods ignore the panel height they
 * receive and return the same fixed values as their get counterparts.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.Context
import android.graphics.Rect
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.multimap.interface_.MapLayoutProvider
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class MapPanelSizeProvider(val context: Context, private val portBgResId: Int, private val landBgResId: Int) :
    MapLayoutProvider {
    /**
     * Filled by Drawable.getPadding. If loading the portrait drawable throws, the error is logged
     * and the rect stays all zeros, so the later subtractions change nothing.
     */
    private val portBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect().also {
            try {
                JarUtils.getResources().getDrawable(portBgResId)?.getPadding(it)
            } catch (e: Exception) {
                val log = LogModule.PRO_NAV
                if (log.isEnabled()) {
                    log.e("RGNormalHDSize", "portBgPaddingRect exception: $e")
                }
            }
        }
    }
    private val landBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect().also {
            try {
                JarUtils.getResources().getDrawable(landBgResId)?.getPadding(it)
            } catch (e: Exception) {
                val log = LogModule.PRO_NAV
                if (log.isEnabled()) {
                    log.e("RGNormalHDSize", "landBgPaddingRect exception: $e")
                }
            }
        }
    }

    private val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtil2.getScreenWidth() }
    /**
     * Despite the name, this is 33% of the screen height, truncated: 2400 * 0.33 = 792.0 gives
     * 792. It serves as the portrait map height.
     */
    private val thirdScreenWidth: Int by lazy(LazyThreadSafetyMode.NONE) { (ScreenUtil2.getScreenHeight() * 0.33).toInt() }

    /**
     * The landscape drawable's own left padding is subtracted so it is not counted twice, e.g. 12
     * - 4 = 8 px. The result goes negative when the drawable padding is larger.
     */
    private val panelPaddingH =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h) - landBgPaddingRect.left

    /**
     * Padding is taken off both sides: 400 - 2 * 8 = 384 px, returned as the landscape map width.
     */
    private val landLeftPanelWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_left_panel_width_new) - panelPaddingH * 2
    }

    /**
     * Screen width minus the landscape ETA bar and centerX, e.g. 2400 - 120 - 204 = 2076. It
     * serves as both the landscape map height and the landscape visible height.
     */
    private val centerWidth: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtil2.getScreenWidth() - landEtaHeight - centerX }
    private val etaHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
    }
    private val landEtaHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land)
    }
    /**
     * Top offset plus half of a 96dp dimension: with an offset of 60 and 288 px for 96dp, this
     * gives 60 + 144 = 204, the landscape map top.
     */
    private val centerX: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtil2.getTopOffset() + JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.navi_dimens_96dp) / 2
    }
    /**
     * Cached on first read, so a later change to the left panel offset is not picked up.
     */
    private val guideOffset: Int by lazy(LazyThreadSafetyMode.NONE) { MapModeSubview.getInstance().getLeftPanelOffset() + panelPaddingH }
    /**
     * Portrait map height plus bottom bar height, less the portrait background's top padding: 792
     * + 150 - 10 = 932.
     */
    private val bottomPanelBottom: Int by lazy(LazyThreadSafetyMode.NONE) { thirdScreenWidth + etaHeight - portBgPaddingRect.top }

    override fun getBottomBarHeight(): Int = etaHeight

    override fun getLandMapTop(): Int = centerX

    override fun getLandMapLeft(): Int = guideOffset

    override fun getPortMapAreaHeight(): Int = bottomPanelBottom

    override fun getEtaBarHeight(): Int = landEtaHeight

    override fun getBackgroundRes(isPortrait: Boolean): Int = if (isPortrait) portBgResId else landBgResId

    /**
     * In portrait the corner radius is taken off: 932 - 48 = 884.
     */
    override fun getMapVisibleHeight(isPortrait: Boolean): Int = if (isPortrait) (bottomPanelBottom - getPortRadius()) else centerWidth

    override fun getMapHeight(isPortrait: Boolean): Int = if (isPortrait) thirdScreenWidth else centerWidth

    override fun getMapWidth(isPortrait: Boolean): Int = if (isPortrait) screenWidth else landLeftPanelWidth

    /**
     * Not cached. It is read from resources on every call and is also returned as the landscape
     * radius.
     */
    override fun getPortRadius(): Int = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp)

    // The car panel's size does not follow the guide panel's height, and its corners are alike.
    override fun calcMapHeight(isPortrait: Boolean, panelHeight: Int): Int = getMapHeight(isPortrait)

    override fun calcLandMapTop(panelHeight: Int): Int = getLandMapTop()

    override fun getLandRadius(): Int = getPortRadius()
}
