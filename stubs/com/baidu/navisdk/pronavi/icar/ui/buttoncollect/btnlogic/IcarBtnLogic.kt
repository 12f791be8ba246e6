// Stands in for the navigation SDK's logic of the i-car fixed row's first button (the settings icon):
// a click opens the guidance page's setting page (api 10002 of RGSettingPageComponent); it always shows.
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic

class IcarBtnLogic : BaseButtonLogic() {
    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        ApiRequest.create(uiContext.getApiCenter()).target("RGSettingPageComponent").find(10002).call()
        return true
    }

    override fun isVisible(uiContext: UiContext): Boolean = true
}
