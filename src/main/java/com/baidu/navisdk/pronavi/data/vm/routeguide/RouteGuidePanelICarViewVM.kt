/*
 * Extends the base panel VM with visibility and total-height values, each held in a LiveData
 * created lazily on first access. The setters write only when the value changes, so repeats do not
 * notify observers. In the loading cases the panel gets no progress icon, because
 * getProgressDrawableRes returns 0.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import androidx.lifecycle.LiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RouteGuidePanelICarViewVM : RouteGuidePanelBaseViewVM() {

    private val visibilityHolder = lazy { LifecycleLiveData<Boolean>() }

    /**
     * Starts at the landscape panel height plus the top shadow offset, in pixels.
     */
    private val totalHeightHolder = lazy {
        NaviLiveData(
            (JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) + JarUtils.getResources()
                .getDimensionPixelOffset(
                    R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top
                ))
        )
    }

    private val extraContainerVisibilityHolder = lazy { LifecycleLiveData<Boolean>() }
    private val bottomContainerHeight =
        JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_bottom_container_height)

    private val totalHeight get() = totalHeightHolder.value
    private val visibility get() = visibilityHolder.value

    /**
     * Skips equal values; a null current value counts as different.
     */
    fun setVisibility(visibility: Boolean) {
        if (this.visibility.value != visibility) {
            this.visibility.setValue(visibility)
        }
    }

    fun getTotalHeightLiveData(): LiveData<Int> {
        return totalHeight
    }

    fun getVisibilityLiveData(): LifecycleLiveData<Boolean> {
        return visibility
    }

    /**
     * Writes and logs only when no height is stored yet or the new one differs.
     */
    fun setTotalHeight(height: Int) {
        val oldHeight = totalHeight.value
        if (null == oldHeight || height != oldHeight) {

            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e("RGGuidePanelICarViewVM", "updateGuidePanelTotalHeight: $height")
            }
            totalHeight.value = height
        }
    }

    override fun getProgressDrawableRes(): Int {
        return 0
    }
}
