// Stands in for the navigation SDK's builder of a text to speak: the text with its play flags. The speech
// player here takes plain text and has no queue to jump, so a forced text is built as the text itself.
package com.baidu.navisdk.comapi.tts.text

class TtsTextBuilder(private val text: String) {
    private var forcePlay = false

    fun setForcePlay(force: Boolean): TtsTextBuilder {
        forcePlay = force
        return this
    }

    fun build(): String = text
}
