// Stands in for the navigation SDK's voice-panel state: which face the voice assistant shows.
package com.baidu.navisdk.pronavi.jmode.asr;

public enum VoiceMode {
    HOLDING,
    IN_ASR,
    SHOW_NOTIFICATION,
    ONLY_ACTION
}
