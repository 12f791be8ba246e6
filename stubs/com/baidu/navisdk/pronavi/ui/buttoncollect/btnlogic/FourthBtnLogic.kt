// Stands in for the navigation SDK's logic of the i-car fixed row's report button: a click opens the
// UGC report panel (api 11 of RGUgcReportPanelTalosComponent); shown while the row asks for it.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.pronavi.ui.base.UiContext

class FourthBtnLogic(private val show: Boolean) : BaseButtonLogic() {
    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        ApiRequest.create(uiContext.getApiCenter()).target("RGUgcReportPanelTalosComponent").find(11).call()
        return true
    }

    override fun isVisible(uiContext: UiContext): Boolean = show
}
