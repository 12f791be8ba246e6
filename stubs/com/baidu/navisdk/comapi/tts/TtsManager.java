// Stands in for the navigation SDK's TTS manager: the virtual-human voice switch and the listeners told when
// the voice packet changes. No speech engine is behind it.
package com.baidu.navisdk.comapi.tts;

import java.util.concurrent.CopyOnWriteArrayList;

public class TtsManager {
    private static final TtsManager INSTANCE = new TtsManager();
    private final CopyOnWriteArrayList<VoiceListenerAdapter> listeners = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public static TtsManager getInstance() { return INSTANCE; }

    public boolean getEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void addListener(VoiceListenerAdapter listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(VoiceListenerAdapter listener) { listeners.remove(listener); }

    public void setVoicePacket(String voiceId) {
        for (VoiceListenerAdapter l : listeners) l.updateVoicePacket(voiceId);
    }
}
