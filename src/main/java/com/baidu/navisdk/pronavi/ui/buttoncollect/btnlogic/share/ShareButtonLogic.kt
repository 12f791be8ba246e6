/*
 * Decides whether the route-share button shows and handles its tap. isVisible checks, in order,
 * the feature switch, international or limited mode, and the roused state. It then shows the
 * button when its data is selected or when setForceVisible has turned the override on. The first
 * visible result records a single exposure statistic, guarded by statReported. onClick records a
 * click, notifies the sub-view listener, and then opens route sharing and dispatches a behavior
 * event, unless the international check intercepts.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.share

import android.view.View

import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.module.ModuleConfig
import com.baidu.navisdk.module.international.OverseasUtils
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class ShareButtonLogic : BaseButtonLogic() {

    private var forceVisible: Boolean = false
    /**
     * Never reset, so the exposure is recorded at most once per instance.
     */
    private var statReported = false

    override fun onClick(uiContext: UiContext, view: View, auxiliaryData: Any?): Boolean {
        // Recorded before the interception check, so the click counts even when onClick returns
        // false.
        UserOpStatistics.getInstance().recordEventWithArg("11.0.2.1739", "2")

        if (uiContext.getSubViewListener() != null) {
            uiContext.getSubViewListener().notifyClick()
        }

        if (OverseasUtils.interceptInternational(uiContext.getContext())) {
            return false
        }
        ModuleConfig.getInstance().openRouteShare(RouteGuideManager.getInstance().getActivity(), 0, true)
        BehaviorRules.getInstance().dispatchEvent(com.baidu.navisdk.behavrules.event.VoiceModeEvent("asr_e_c_route_share"))
        return true
    }

    override fun isVisible(uiContext: UiContext?): Boolean {
        if (!NaviFunction.FUNC_TRAVEL_SHARE.isEnabled()) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.e("RGShareBtnLogic", "visibility: isEnable not")
            }
            return false
        }

        if (OverseasUtils.isInternational() || AccountHelper.isLimitedMode()) {
            return false
        }
        if (uiContext?.isRoused() == true) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.e("RGShareBtnLogic", "visibility: isRoused")
            }
            return false
        }
        // A null buttonData counts as not selected.
        val visible = buttonData?.isSelected() ?: false
        if (visible) {
            if (!statReported) {
                statReported = true
                UserOpStatistics.getInstance().recordEventWithArg("11.0.2.1739", "1")
            }
            return true
        }
        // The override only applies once the earlier checks pass. For example, international mode
        // hides the button even when forceVisible is true.
        if(forceVisible && !statReported){
            statReported = true
            UserOpStatistics.getInstance().recordEventWithArg("11.0.2.1739", "1")
        }
        return forceVisible
    }

    fun setForceVisible(forceVisible: Boolean) {
        this.forceVisible = forceVisible
    }
}
