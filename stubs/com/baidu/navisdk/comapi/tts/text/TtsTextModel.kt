// Stands in for the navigation SDK's spoken-text record: the text the speech player is speaking.
package com.baidu.navisdk.comapi.tts.text

class TtsTextModel(private val text: String?) {
    fun getText(): String? = text
}
