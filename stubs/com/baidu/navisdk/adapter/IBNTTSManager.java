// Stand-in for the Baidu navigation SDK adapter's speech manager: keeps the app's speech callback.
package com.baidu.navisdk.adapter;

public interface IBNTTSManager {
    void initTTS(IBNOuterTTSPlayerCallback callback);

    IBNOuterTTSPlayerCallback getOuterTTSPlayerCallback();

    interface IBNOuterTTSPlayerCallback {
        int getTTSState();

        int playTTSText(String text, String segId, int preempt, String param);

        String getCurTTSSpeech();
    }
}
