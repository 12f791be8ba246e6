// Stand-in for the Baidu walk/bike navigation SDK's speech manager: keeps the app's speech callback
// and speaks the walk and bike guidance through it.
package com.baidu.mapapi.tts;

public class WNTTSManager {
    private static final WNTTSManager INSTANCE = new WNTTSManager();
    private IWNOuterTTSPlayerCallback callback;

    public static WNTTSManager getInstance() {
        return INSTANCE;
    }

    public void initTTS(IWNOuterTTSPlayerCallback callback) {
        this.callback = callback;
    }

    /** Speaks a guidance text; bPreempt 1 interrupts what is being said. Returns -1 without a callback. */
    public int playTTSText(String text, int bPreempt) {
        return callback == null ? -1 : callback.playTTSText(text, bPreempt, 0);
    }

    public interface IWNOuterTTSPlayerCallback {
        int playTTSText(String text, int bPreempt, int type);

        int getTTSState();
    }
}
