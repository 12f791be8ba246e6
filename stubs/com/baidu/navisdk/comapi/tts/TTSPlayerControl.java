// Stands in for the navigation SDK's text-to-speech player: no speech engine here, so it keeps the text
// it was last told to speak until told to stop, and tells the spoken-text listener when a text starts and stops.
package com.baidu.navisdk.comapi.tts;

public final class TTSPlayerControl {
    private static String speech;

    private TTSPlayerControl() {
    }

    /** Speaks the text; returns 1 when it was taken. */
    public static int playTTS(String text, int type) {
        stopVoiceTTSOutput();
        speech = text;
        com.baidu.navisdk.comapi.tts.text.TtsTextListener.getDispatcher().dispatchStart(new com.baidu.navisdk.comapi.tts.text.TtsTextModel(text));
        return 1;
    }

    public static int playTTS(String text) {
        return playTTS(text, 0);
    }

    /** Speaks a reply of the voice assistant. */
    public static int playXDTTSText(String text, int type) {
        return playTTS(text, type);
    }

    public static void stopVoiceTTSOutput() {
        if (speech != null) {
            com.baidu.navisdk.comapi.tts.text.TtsTextListener.getDispatcher().dispatchEnd(new com.baidu.navisdk.comapi.tts.text.TtsTextModel(speech));
        }
        speech = null;
    }

}
