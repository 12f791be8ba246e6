// Stands in for the navigation SDK's TTS listener with empty hooks; TtsManager tells it of voice-packet changes.
package com.baidu.navisdk.comapi.tts;

public class VoiceListenerAdapter {
    public void updateVoicePacket(String voiceId) {
    }
}
