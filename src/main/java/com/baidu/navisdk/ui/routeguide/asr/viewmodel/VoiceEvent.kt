package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import android.view.View

data class VoiceEvent(
    val type: VoiceEventType,
    var mainText: String? = null,
    var multiPlayListenText: String? = null,
    var view: View? = null,
    var volume: Int = 0,
    var hintText: String? = null,
) {
    /**
     * Printed under the name Event rather than VoiceEvent, listing all six properties.
     */
    override fun toString(): String =
        "Event(type=$type, mainText=$mainText, multiPlayListenText=$multiPlayListenText, view=$view, volume=$volume, hintText=$hintText)"
}
