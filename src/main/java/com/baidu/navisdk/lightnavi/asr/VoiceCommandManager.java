/*
 * Lazily created singleton that holds the current voice command type. It starts at INVALID, and
 * setVoiceType logs each new value before storing it.
 */
package com.baidu.navisdk.lightnavi.asr;

import com.baidu.navisdk.util.common.LogModule;

public class VoiceCommandManager {

    private static VoiceCommandManager instance;
    /**
     * Stays INVALID until setVoiceType stores another value.
     */
    private VoiceType voiceType = VoiceType.INVALID;

    public static VoiceCommandManager getInstance() {
        if (instance == null) {
            instance = new VoiceCommandManager();
        }
        return instance;
    }

    public void setVoiceType(VoiceType voiceType) {
        LogModule.ASR.e("XDVoice", "setCalByVoice() curVoiceType is" + voiceType);
        this.voiceType = voiceType;
    }

    public enum VoiceType {
        INVALID,
        PREFER,
        ADD_VIA,
        ETA_QUERY,
        MODIFY_DES,
        DELETE_ALL_VIA
    }

}
