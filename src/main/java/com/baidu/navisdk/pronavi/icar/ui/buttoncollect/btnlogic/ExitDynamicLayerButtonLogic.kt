/*
 * Handles the click that leaves the dynamic layer. It fires the route-guide state machine's exit
 * event only when the context carries the "DynamicLayer" tag, shows the fixed buttons again
 * outside full screen, messages the bottom component and opens settings.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM

class ExitDynamicLayerButtonLogic : BaseButtonLogic() {
    override fun onButtonClick(uiContext: UiContext, view: View, clickData: Any?): Boolean {
        if (uiContext.containsTag("DynamicLayer")) {
            RouteGuideFSM.getInstance().run("退出动态图层状态")
        }
        if (!uiContext.isFullScreen) {
            uiContext.getViewModel(FixedBtnViewModel::class.java)?.visible = true
        }
        uiContext.messenger.target("RGNewBottomComponent").what(5005).send()
        uiContext.routeGuide?.onSettingClick()
        return true
    }

    override fun isButtonVisible(uiContext: UiContext?): Boolean {
        // With a null context the special-state check is skipped, so visibility follows the saved
        // setting alone.
        return if (uiContext != null && uiContext.isSpecialState) {
            false
        } else BNSettingManager.isSettingButtonVisible()
    }
}
