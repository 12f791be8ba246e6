/*
 * Tears down J-mode notification state when this panel subview releases its resources.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import android.content.Context
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.PanelSubview

class RGJNotificationSubview(context: Context, root: ViewGroup, state: Int) :
    PanelSubview(context, root, state) {

        /**
         * The UI context is deactivated only after initialization. The shared control manager is
         * always deactivated, then released, then has its cache cleared, even if the subview was
         * never initialized.
         */
        override fun onReleaseResources() {
        if (isInitialized) {
            val uiContext: UiContext? =
                RouteGuideManager.getInstance().getUiContext()
            uiContext?.setActive(false)
        }
        RGControlManager.getInstance().setActive(false)
        RGControlManager.getInstance().release()
        // 清空集合，释放内存
        RGControlManager.getInstance().getCache().clear()
    }
}
