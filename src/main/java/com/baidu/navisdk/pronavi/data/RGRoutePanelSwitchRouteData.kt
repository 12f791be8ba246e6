/*
 * Route-panel data for a route switch: it adds a switch type, a sub type and an update source to
 * the base fields. fromBundle builds an instance from bundle keys.
 */
package com.baidu.navisdk.pronavi.data

import android.os.Bundle

class RGRoutePanelSwitchRouteData : RGRoutePanelBaseData() {

    /**
     * 切换后的路线类型
     */
    var uiSwitchType = 0

    var uiSubType = 0

    /**
     * 路由更新的发生来源
     */
    var uiUpdateRouteSource = 0

    override fun toString(): String {
        return "RGRoutePanelSwitchRouteData(uiSwitchType=$uiSwitchType, uiSubType=$uiSubType, uiUpdateRouteSource=$uiUpdateRouteSource) ${super.toString()}"
    }

    companion object {

        /**
         * Missing keys fall back to empty strings, -1 for enType and 0 for the other ints;
         * uiIconId stays 0.
         */
        fun fromBundle(bundle: Bundle): RGRoutePanelSwitchRouteData = RGRoutePanelSwitchRouteData().apply {
            uiText = bundle.getString("usUITxt", "")
            uiVoiceText = bundle.getString("usVoiceTxt", "")
            uiEntype = bundle.getInt("enType", -1)
            uiBaseMapType = bundle.getInt("enBaseMapType", 0)
            uiSwitchType = bundle.getInt("enSwitchType", 0)
            uiIconUrl = bundle.getString("usIconUrl", "")
            uiSubType = bundle.getInt("subType", 0)
            uiUpdateRouteSource = bundle.getInt("enUpdateRouteSource", 0)
        }
    }
}
