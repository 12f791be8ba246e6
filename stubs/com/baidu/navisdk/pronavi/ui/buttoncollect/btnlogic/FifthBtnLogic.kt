// Stands in for the navigation SDK's logic of the i-car fixed row's voice button: a click shows or hides
// the voice-mode (NaviPlay) popup through the fixed-button view model.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

class FifthBtnLogic : BaseButtonLogic() {
    override fun onClick(uiContext: UiContext, view: View, arg: Any?): Boolean {
        val vm = uiContext.getViewModel(FixedBtnViewModel::class.java) ?: return false
        vm.setNaviPlayVisibility(if (vm.getNaviPlayVisibility().value == View.VISIBLE) View.GONE else View.VISIBLE)
        return true
    }

    override fun isVisible(uiContext: UiContext): Boolean = true
}
