// Stands in for the navigation SDK's logic of the i-car fixed row's refresh button: a click asks the
// route planner for a refresh (operation 1, as RGRoutePlanFunc.refreshRoute sets it); the engine
// stand-in has no route to recalculate.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.pronavi.ui.base.UiContext

class ThirdBtnLogic : BaseButtonLogic() {
    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        BNRoutePlaner.getInstance().operation = 1
        return true
    }

    override fun isVisible(uiContext: UiContext): Boolean = true
}
