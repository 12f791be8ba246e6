// Stands in for the navigation SDK's voice-assistant manager. There is no speech engine here: it keeps
// the switches the guidance sets (enabled per source, active, voice per kind) and the session state it
// is told (woken, running, playing); stop and cancel end the session.
package com.baidu.navisdk.ui.routeguide.asr;

import java.util.HashSet;
import java.util.Set;

public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();

    private final Set<Integer> disabledSources = new HashSet<>();
    private final Set<Integer> mutedVoices = new HashSet<>();
    private boolean active = true;
    private boolean wakeUp;
    private boolean running;
    private boolean playing;

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    /** Enables or disables the assistant for one source; it is enabled while no source disables it. */
    public synchronized void setEnabled(int source, boolean enabled) {
        if (enabled) {
            disabledSources.remove(source);
        } else {
            disabledSources.add(source);
        }
    }

    public synchronized boolean isAsrEnabled() {
        return active && disabledSources.isEmpty();
    }

    public void setActive(boolean on) {
        active = on;
        if (!on) {
            stop();
        }
    }

    public synchronized void updateVoice(int kind, boolean on) {
        if (on) {
            mutedVoices.remove(kind);
        } else {
            mutedVoices.add(kind);
        }
    }

    public synchronized boolean isVoiceEnabled() {
        return isAsrEnabled() && mutedVoices.isEmpty();
    }

    /** A session starts (woken by voice or button); refused while disabled. */
    public synchronized boolean start(boolean byWakeUp) {
        if (!isAsrEnabled()) {
            return false;
        }
        running = true;
        wakeUp = byWakeUp;
        return true;
    }

    public synchronized boolean isWakeUp() {
        return wakeUp;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public boolean isAsrRunning() {
        return isRunning();
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void stop() {
        running = false;
        wakeUp = false;
        playing = false;
    }

    public void cancel() {
        stop();
    }

    /** Whether the assistant is on for this source. */
    public synchronized boolean isEnabled(int source) { return active && !disabledSources.contains(source); }
}
