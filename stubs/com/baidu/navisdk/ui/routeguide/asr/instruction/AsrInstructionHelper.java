// Stands in for the navigation SDK's voice-instruction helper: the id of the voice instruction whose
// result is pending (a route switch asked for by voice), as set.
package com.baidu.navisdk.ui.routeguide.asr.instruction;

public final class AsrInstructionHelper {
    private static boolean pending;
    private static String instructionId = "";

    private AsrInstructionHelper() {
    }

    public static synchronized void setPending(String id) {
        instructionId = id;
        pending = true;
    }

    public static synchronized void setPending(boolean on) {
        pending = on;
    }

    public static synchronized boolean hasPending() {
        return pending;
    }

    public static synchronized String getInstructionId() {
        return instructionId;
    }
}
