// Stands in for the navigation SDK's voice-instruction state: whether a voice instruction is being
// carried out, as set.
package com.baidu.navisdk.ui.routeguide.asr.instruction;

public final class AsrInstructionState {
    private static volatile boolean executing;

    private AsrInstructionState() {
    }

    public static boolean isExecuting() {
        return executing;
    }

    public static void setExecuting(boolean on) {
        executing = on;
    }
}
