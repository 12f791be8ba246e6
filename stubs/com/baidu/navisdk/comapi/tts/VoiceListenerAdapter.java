// Stands in for the navigation SDK's voice-pack listener: told when the voice pack in use changes.
package com.baidu.navisdk.comapi.tts;

public abstract class VoiceListenerAdapter {
    public void updateVoicePacket(String voiceId) {
    }
}
