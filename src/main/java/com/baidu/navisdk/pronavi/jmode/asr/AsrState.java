/*
 * Defines two ASR states, COLD and WARM, each carrying a fixed integer code returned by getValue.
 */
package com.baidu.navisdk.pronavi.jmode.asr;

public enum AsrState {
    COLD(1),
    WARM(2);

    private final int value;

    AsrState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
