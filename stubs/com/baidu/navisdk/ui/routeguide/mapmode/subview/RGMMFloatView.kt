// Stands in for the navigation SDK's floating guidance window shown while the app is in the
// background. There is no overlay window here: it keeps whether it is showing.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

class RGMMFloatView {
    private var showing = false

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }

    fun isShowing(): Boolean = showing
}
