// Stands in for the navigation SDK's listener of spoken text: told when the speech player starts and
// stops speaking a text, through the one listener the dispatcher holds.
package com.baidu.navisdk.comapi.tts.text

interface TtsTextListener {
    fun onSpeakStart(model: TtsTextModel)

    fun onSpeakEnd(model: TtsTextModel)

    class Dispatcher {
        private var listener: TtsTextListener? = null

        fun setListener(listener: TtsTextListener?) {
            this.listener = listener
        }

        fun dispatchStart(model: TtsTextModel) {
            listener?.onSpeakStart(model)
        }

        fun dispatchEnd(model: TtsTextModel) {
            listener?.onSpeakEnd(model)
        }
    }

    companion object {
        private val dispatcher = Dispatcher()

        @JvmStatic
        fun getDispatcher(): Dispatcher = dispatcher
    }
}
