/*
 * Configures a top-layer-only control manager whose overrides limit which notifications pass. It
 * allows none while ASR is showing, accepts only type 1, rejects code 104, handles every code, and
 * does nothing on panel show, hide or reset.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.ui.routeguide.control.RGControlManager

class RGJNotificationControl : RGControlManager() {
    companion object {}

    init {
        // 顶部图层专用
        isTopLayerOnly = true
    }

    /**
     * Asr展示的时候，不显示通知
     */
    override fun canShowNotification(notifyType: Int): Boolean {
        return !AsrController.getInstance().isShowing()
    }

    /**
     * 仅接受类型为 1 的通知
     */
    override fun acceptsType(notifyType: Int): Boolean {
        // The parent check runs first, and with && a rejection there short-circuits, so type 1
        // must also pass the parent's rule.
        return super.acceptsType(notifyType) && (notifyType == 1)
    }

    override fun isAllowedCode(code: Int): Boolean {
        return code != 104
    }

    override fun shouldHandle(code: Int, isMainRouteFirst: Boolean): Boolean {
        return true
    }

    override fun onPanelShow() {}
    override fun onPanelHide() {}
    override fun onPanelReset() {}
}
