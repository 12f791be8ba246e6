/*
 * Base route-panel data fields; uiIconId is private, never assigned here, and appears only in
 * toString.
 */
package com.baidu.navisdk.pronavi.data

open class RGRoutePanelBaseData {
    var uiText = ""
    var uiVoiceText = ""
    var uiEntype = -1
    private var uiIconId = 0
    var uiIconUrl = ""
    var uiBaseMapType = 0

    override fun toString(): String {
        return "RGRoutePanelBaseData(uiText='$uiText', uiVoiceText='$uiVoiceText', uiEntype=$uiEntype, uiIconId=$uiIconId, uiIconUrl='$uiIconUrl', uiBaseMapType=$uiBaseMapType)"
    }
}
