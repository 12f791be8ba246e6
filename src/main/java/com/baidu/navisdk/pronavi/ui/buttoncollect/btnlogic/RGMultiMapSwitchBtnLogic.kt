/*
 * Decides when a navigation button for switching multi-map modes appears, and handles its clicks.
 * Visibility is worked out on each call from global route-guide state and from the given UI
 * context's compact mode, multi-map model and current state. A click flips a visibility value held
 * in FixedBtnViewModel, and fast repeated clicks are ignored. A companion factory builds the icon,
 * texts and color for one mode option, given the active mode.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.ui.util.ClickUtils
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.util.common.LogModule
import kotlin.Triple

/**
 * desc：导航态切换多地图按钮
 */
open class RGMultiMapSwitchBtnLogic() : BaseButtonLogic() {

    /**
     * The checks run in order, and the first one that fails hides the button. A null uiContext
     * gives false both here and at the model check.
     */
    override fun isVisible(uiContext: UiContext?): Boolean {
        return if (RouteGuideState.getInstance().isSimpleState() || RouteGuideState.getInstance().isPreviewState()) {
            false
        } else if (uiContext?.isCompactMode() ?: false) {
            false
        } else {
            // The button shows only when the context's MultiMapStateModel exists and reports
            // multi-map mode. A missing model is not equal to true, so it also hides the button.
            val multiMapModel = uiContext?.getModel(MultiMapStateModel::class.java)
            if (uiContext == null || multiMapModel?.isMultiMapMode() != true) {
                false
            } else {
                // Being in the "Fullview" state hides the button even in multi-map mode.
                if (uiContext.isCurrentState("Fullview")) {
                    return false
                }
                // Either of these global flags hides the button. Only when both are false does the
                // button become visible.
                if (ConfigManager.getInstance()
                        .isEnabled() || RouteGuideManager.getInstance().isBlocked()
                ) {
                    false
                } else {
                    true
                }

            }
        }
    }

    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        // A fast click returns false without touching the visibility value, so the click counts as
        // not handled.
        if (ClickUtils.isFastClick("rgOnClickMultiMapSwitchBtn")) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    "RGMultiMapSwitchBtnLogic",
                    "RGMultiMapSwitchBtnLogic.onClick() -> fast click, return!!!"
                )
            }
            return false
        }
        // toggle between visible and gone
        uiContext.getViewModel(FixedBtnViewModel::class.java)?.getMultiMapSwitchVisibility()?.let {
            // View.VISIBLE is 0, so a visible value becomes GONE. Any other value, including
            // INVISIBLE or null, becomes VISIBLE.
            it.value = if (it.value == 0) View.GONE else View.VISIBLE
        }
        // Returns true even when the view model or its visibility holder is missing, in which case
        // nothing changes.
        return true
    }

    companion object Factory {
        /**
         * Returns a drawable id, the display texts and a color id for the option toMultimapState.
         * The selected variants are used only when it equals currentMultiMapState. For example,
         * (D3, D2) gives the unselected D3 icon, the texts [D3 title, "模式切换"] and the unselected
         * color.
         */
        fun buildSwitchStyle(
            toMultimapState: MultiMapState,
            currentMultiMapState: MultiMapState
        ): Triple<Int, Array<CharSequence>, Int> {
            when (toMultimapState) {
                MultiMapState.D2 -> {
                    val title = ViewUtil.getString(R.string.bnav_switch_multi_map_state_d2)
                    return if (currentMultiMapState == toMultimapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d2_selected, arrayOf<CharSequence>(title),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d2_unselected, arrayOf<CharSequence>(title),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                MultiMapState.D3 -> {
                    val title = ViewUtil.getString(R.string.bnav_switch_multi_map_state_d3)
                    return if (currentMultiMapState == toMultimapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d3_selected, arrayOf<CharSequence>(title, "模式切换"),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d3_unselected, arrayOf<CharSequence>(title, "模式切换"),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                MultiMapState.SPLIT -> {
                    val title = ViewUtil.getString(R.string.bnav_switch_multi_map_state_split)
                    return if (currentMultiMapState == toMultimapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_split_selected, arrayOf<CharSequence>(title),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_split_unselected, arrayOf<CharSequence>(title),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                else -> {
                    // Any other target state falls back to the D2 title with the selected icon and
                    // color, whatever currentMultiMapState is.
                    val title = ViewUtil.getString(R.string.bnav_switch_multi_map_state_d2)
                    return Triple(
                        R.drawable.nsdk_rg_multi_map_d2_selected, arrayOf<CharSequence>(title),
                        R.color.bnav_switch_btn_selected_color
                    )
                }
            }
        }
    }


}
