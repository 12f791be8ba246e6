// Stands in for the navigation SDK's popup window that ignores the error of dismissing a popup whose
// window is already gone.
package com.baidu.navisdk.ui.widget

import android.view.View
import android.widget.PopupWindow

class BNSafePopupWindow(view: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(view, width, height, focusable) {

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
        }
    }
}
