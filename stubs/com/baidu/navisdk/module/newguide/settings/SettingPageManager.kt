// Stands in for the navigation SDK's guidance setting page and its "more" menu: only whether the page
// is showing; the SDK's settings UI is not here, so the page, menu and their hooks show nothing.
package com.baidu.navisdk.module.newguide.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext

class SettingPageManager {
    private var showing = false

    fun show(context: Context?, uiContext: UiContext?, root: ViewGroup?, hostPage: RGUiFrame<*>?) {
        showing = true
    }

    fun showMoreMenu(activity: Activity?, uiContext: UiContext?, root: ViewGroup, hostPage: RGUiFrame<*>?, from: Int) {}
    fun hideMoreMenu() {}
    fun isShowing(): Boolean = showing

    fun close() {
        showing = false
    }

    fun clickBack(showDrivingPage: Boolean) = close()
    fun onBackPressed(): Boolean = false
    fun onSwitchToConvoyMode() = close()
    fun onRestoreNavMode() = close()
    fun onDestroy() = close()
    fun onShow() {}
    fun onHide() {}
    fun onPageResume() {}
    fun onCloseRequest() {}
    fun onVisibilityChanged(isShow: Boolean) {}
    fun onNavPageToTop(fromType: String?) {}
    fun onConfigurationChanged(root: ViewGroup?, orientation: Int) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
