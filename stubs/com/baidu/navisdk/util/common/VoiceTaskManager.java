// Stands in for the navigation SDK's queue of voice tasks kept by id. There is no voice engine here,
// so no task is ever queued: cancelling or removing one finds nothing to drop.
package com.baidu.navisdk.util.common;

public final class VoiceTaskManager {
    private static final VoiceTaskManager INSTANCE = new VoiceTaskManager();

    public static VoiceTaskManager getInstance() {
        return INSTANCE;
    }

    public void cancelTask(int id) {
    }

    public void removeTask(int id) {
    }
}
