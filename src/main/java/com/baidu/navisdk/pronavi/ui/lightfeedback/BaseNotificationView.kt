/*
 * Positions a route-guide notification container for a layout state and computes the bottom offset
 * that keeps it clear of the ETA bar. applyLayoutState is the entry point. When isLayoutEnabled()
 * is true, it sizes the container for the in-car panel and sets the bottom margin of
 * notificationView. Otherwise it calls the overridable applyNormalLayout. Layout state 2 selects
 * the panel variants; every other state only sets side margins on the view stored through
 * setContentView.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.BaseMapSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * When layout state 2 is applied, both panel paths cast viewGroup's layoutParams to
 * RelativeLayout.LayoutParams without a check, so the container must use those params.
 */
abstract class BaseNotificationView(
    context: Context?,
    viewGroup: ViewGroup?,
    subview: RouteGuideSubView?
) : BaseMapSubview(context, viewGroup, subview) {
    companion object

    /**
     * This is kept apart from the inherited notificationView: applyContentViewMargins reads this
     * field, while updateBottomMargin reads the other. While it is null, the non-panel path
     * changes nothing.
     */
    private var contentView: View? = null
    protected fun getContentView(): View? {
        return contentView
    }

    protected fun setContentView(contentView: View?) {
        this.contentView = contentView
    }

    /**
     * 按布局状态刷新通知布局
     *
     * @param layoutState 布局状态
     */
    protected open fun applyLayoutState(layoutState: Int) {
        if (isLayoutEnabled()) {
            updateLayoutForState(layoutState)
        } else {
            applyNormalLayout(layoutState)
        }
    }

    /**
     * The container is resized only for state 2, and the bottom margin is set only when the
     * inherited state is 2; for other states both steps leave the layout as it was.
     */
    private fun updateLayoutForState(layoutState: Int) {
        applyIcarPanelLayout(layoutState)
        updateBottomMargin()
    }

    /**
     * The height starts from a dimension default, which is the in-car variant when state is 2 and
     * layout is enabled. Type 0 and mode 0 keep the default. Type 3 takes
     * uiSwitchParams.etaBarHeight only in mode 2. For other types, mode 2 gives the bar height, or
     * 0 when the bar is hidden; other modes replace the default only when the bar is shown.
     * Example: type 1, mode 2 with the bar hidden returns 0.
     */
    protected open fun getPortraitBottomEtaBarHeight(uiSwitchParams: UiSwitchParams): Int {
        val log = LogModule.PRO_NAV
        if (log.isDebugEnabled()) {
            log.debug("FloatNotificationView", "getPortraitBottomEtaBarHeight: $uiSwitchParams")
        }
        var etaBarHeight = if (state == 2 && isLayoutEnabled()) {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_bar_new_eta_height)
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
        }
        when (uiSwitchParams.type) {
            3 -> {
                if (uiSwitchParams.mode == 2) {
                    etaBarHeight = uiSwitchParams.etaBarHeight
                }
            }

            0 -> {
                // 保持默认高度
            }

            else -> {
                when (uiSwitchParams.mode) {
                    0 -> {
                        // 保持默认高度
                    }

                    2 -> {
                        etaBarHeight = if (uiSwitchParams.isEtaBarShown(true)) {
                            RouteGuideUtil.getEtaBarHeight()
                        } else {
                            0
                        }
                    }

                    else -> {
                        if (uiSwitchParams.isEtaBarShown(true)) {
                            etaBarHeight = RouteGuideUtil.getEtaBarHeight()
                        }
                    }
                }
            }
        }
        return etaBarHeight
    }

    /**
     * 车机面板下的通知布局
     *
     * @param layoutState 布局状态
     */
    private fun applyIcarPanelLayout(layoutState: Int) {
        if (layoutState == 2) {
            viewGroup?.let { group ->
                val params = group.layoutParams as RelativeLayout.LayoutParams
                val size10 = mContext.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
                // Example: screen 1080, inset 30 and shadow 8 give a width of 1080 − 60 + 16 =
                // 1036 and a right margin of 30 − 8 = 22.
                val iconWidth = RouteGuideUtil.getScreenWidth() - size10 * 2
                params.width = iconWidth + mContext.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow) * 2
                // Left margin shifts by one inset and back by one shadow, so the card edge lines
                // up while the shadow spills left.
                params.leftMargin = MapModeSubview.getInstance()
                    .getLeftMargin() + size10 - mContext.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow)
                params.rightMargin = size10 - mContext.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow)
                group.layoutParams = params
            }
        }
    }

    private fun applyLayoutByType(layoutState: Int) {
        if (layoutState == 2) {
            applyPanelLayout()
        } else {
            applyContentViewMargins()
        }
    }

    /**
     * State 2 gives a negative 6dp offset; any other state gives a positive 2dp.
     */
    private fun getBottomOffsetPx(layoutState: Int): Int = if (layoutState == 2) {
        -mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
    } else {
        mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
    }

    /**
     * The result sums the ETA bar height, the state offset (plus 9dp when the switch type is 0)
     * and the switch type value itself. Example at density 2: state 1, switch type 0 and ETA
     * height 120 give 120 + (4 + 18) + 0 = 142.
     */
    protected fun calculateBottomOffset(): Int {
        val bottomOffsetPx = getBottomOffsetPx(state)
        val naviHeightAdaption = RouteGuideUtil.getSwitchType(RouteGuideManager.getInstance().subviewContext)
        val offset = if (naviHeightAdaption == 0) {
            bottomOffsetPx + ViewUtil.getDimenPx(R.dimen.navi_dimens_9dp)
        } else {
            bottomOffsetPx
        }
        val uiSwitchParams: UiSwitchParams = multiMapNaviSwitchParams
        val bottomEtaBarHeight: Int = getPortraitBottomEtaBarHeight(uiSwitchParams)

        return bottomEtaBarHeight + offset + naviHeightAdaption
    }

    protected open fun applyNormalLayout(layoutState: Int) {
        applyLayoutByType(layoutState)
    }

    /**
     * The inset and shadow are fixed at 10dp and 5dp. The right margin is the full inset, unlike
     * applyIcarPanelLayout, which subtracts the shadow.
     */
    private fun applyPanelLayout() {
        viewGroup?.let { group ->
            val params = group.layoutParams as RelativeLayout.LayoutParams
            val size10 = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_10dp)
            val size5 = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            val iconWidth = RouteGuideUtil.getScreenWidth() - size10 * 2
            params.width = iconWidth + size5 * 2
            params.leftMargin = MapModeSubview.getInstance().getLeftMargin() + size10 - size5
            params.rightMargin = size10
            group.layoutParams = params
        }
    }

    /**
     * If the content view's params are not margin params, it returns without change.
     */
    private fun applyContentViewMargins() {
        contentView?.let { view ->
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val marginDp = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
            params.leftMargin = marginDp
            params.rightMargin = marginDp
            view.layoutParams = params
        }
    }

    /**
     * For state 2 the margin is panel offset (false flag) + panel offset − panel shadow + in-car
     * notification margin. The params are not reassigned, so the new value applies at the view's
     * next layout pass.
     */
    private fun updateBottomMargin() {
        notificationView?.let { view ->
            if (state == 2) {
                val icarNotificationMargin =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_notification_margin_bottom)
                val bottomMargin = RouteGuideUtil.getPanelOffset(
                    RouteGuideManager.getInstance().subviewContext,
                    false
                ) + RouteGuideUtil.getPanelOffset(RouteGuideManager.getInstance().subviewContext) - RouteGuideUtil.getPanelShadow(
                    RouteGuideManager.getInstance().subviewContext
                ) + icarNotificationMargin
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottomMargin
            }
        }
    }
}
