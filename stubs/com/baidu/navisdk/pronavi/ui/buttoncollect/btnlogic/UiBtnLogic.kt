// Stands in for the navigation SDK's logic of the i-car fixed row's full-view button: a click enters or
// leaves full view (the route-guide config's flag and the page's NaviStateModel, which the row observes).
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.pronavi.data.model.NaviStateModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig

class UiBtnLogic : BaseButtonLogic() {
    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        val full = !isFullViewMode()
        RouteGuideConfig.getInstance().setFullView(full)
        uiContext.getStoreData(NaviStateModel::class.java)?.updateFullViewState(full)
        return true
    }

    override fun isVisible(uiContext: UiContext): Boolean = true

    companion object {
        @JvmStatic
        fun isFullViewMode(): Boolean = RouteGuideConfig.getInstance().isFullView()
    }
}
