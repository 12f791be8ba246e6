// Stands in for the navigation SDK's custom-voice (DIY speak) module: whether its entry guide was shown.
package com.baidu.navisdk.ui.routeguide.module.diyspeak

class DiySpeakModule {
    var entryGuideShown = false
        private set

    fun showEntryGuide() {
        entryGuideShown = true
    }

    companion object {
        @JvmStatic
        val instance = DiySpeakModule()
    }
}
