/*
 * Supplies a speed item for the small-screen layout: the base item drives display and refresh, and
 * this class says which views to use and what height, width, margin and text size they get. Both
 * views are built lazily, so nothing is constructed until the base first asks for one. Once the
 * route speed view model is found, each change to its speed value re-runs refreshSpeedView, as far
 * as the owner's lifecycle lets the observer fire.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.smallscreen.speed.SmallScreenSpeedView
import com.baidu.navisdk.pronavi.smallscreen.speed.SmartTrafficGreenLightSpeedView
import com.baidu.navisdk.pronavi.smallscreen.utils.UiDimens
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace.AceSpeedBaseItem
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewView

class AceSpeedItem(
    uiContext: UiContext, data: ItemConfig, owner: LifecycleOwner
) : AceSpeedBaseItem(uiContext, data, owner) {

    /**
     * Kept as Lazy objects and read through value, so each getter hands back the same instance on
     * every call.
     */
    private val speedLazy = lazy { SmallScreenSpeedView(uiContext) }
    private val subviewLazy = lazy { SmartTrafficGreenLightSpeedView(uiContext) }

    init {
        // If no RouteSpeedVM is registered, getViewModel yields null and no observer is added, so
        // speed changes never trigger a refresh from this item.
        uiContext.getViewModel(RouteSpeedVM::class.java)?.run {
            speed.observe(owner) {
                refreshSpeedView()
            }
        }
    }

    override fun getSpeedView(): Speed2DView {
        return speedLazy.value
    }

    override fun getSpeedViewSize(): Int {
        return uiContext.viewHelper.resolveDimen("speed", R.dimen.nsdk_rg_ss_2d_speed_view_size)
    }

    override fun getMarginLeft(parentWidth: Int, parentHeight: Int): Int {//指定ace和2d车速展示位置
        return UiDimens.getDimenPixelSize(uiContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    /**
     * Height and width share the ace_speed key but read separate dimension resources.
     */
    override fun getSpeedHeight(): Int = uiContext.viewHelper.resolveDimen("ace_speed", R.dimen.nsdk_rg_ss_green_speed_height)

    override fun getSpeedWidth(): Int = uiContext.viewHelper.resolveDimen("ace_speed", R.dimen.nsdk_rg_ss_green_speed_width)

    override fun getSubview(): SubviewView {
        return subviewLazy.value
    }

    override fun getSpeedTextSize(vm: RouteSpeedVM?): Int {
        return uiContext.viewHelper.resolveDimen("speed", R.dimen.nsdk_rg_ss_green_speed_speed_text_size)
    }

    companion object
}
