// Stands in for the navigation SDK's speech manager: whether the virtual-human voice is on (no such
// engine here, so off unless told) and who hears of voice-pack changes.
package com.baidu.navisdk.comapi.tts;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TtsManager {
    private static final TtsManager INSTANCE = new TtsManager();
    private final CopyOnWriteArrayList<VoiceListenerAdapter> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean enabled;

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void addListener(VoiceListenerAdapter listener) { listeners.addIfAbsent(listener); }
    public void removeListener(VoiceListenerAdapter listener) { listeners.remove(listener); }

}
