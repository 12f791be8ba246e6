// Stands in for the navigation SDK's voice-assistant business state: whether a spoken request waits for
// its result, and the text to speak when it comes.
package com.baidu.navisdk.module.asr.busi;

public final class AsrBusiness {
    private static final AsrBusiness INSTANCE = new AsrBusiness();
    private boolean pending;
    private String playText;

    public static AsrBusiness getInstance() {
        return INSTANCE;
    }

    public synchronized boolean hasPending() {
        return pending;
    }

    public synchronized void setPending(boolean on) {
        pending = on;
    }

    public synchronized String getPlayText() {
        return playText;
    }
}
