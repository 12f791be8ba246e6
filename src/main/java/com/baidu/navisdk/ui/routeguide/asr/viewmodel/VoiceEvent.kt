/*
 * Carries one voice event's type with optional text, content, view, volume and hint; toString
 * labels these with its own field names.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import android.view.View

data class VoiceEvent(
    val type: VoiceEventType,
    var text: String? = null,
    var content: String? = null,
    var view: View? = null,
    var volume: Int = 0,
    var hint: String? = null,
) {
    override fun toString(): String =
        "Event(type=$type, mainText=$text, multiPlayListenText=$content, view=$view, volume=$volume, hintText=$hint)"
}
