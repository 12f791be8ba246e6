/*
 * Process-wide singleton that wraps one Android TextToSpeech engine for Chinese speech. The engine
 * initializes asynchronously; onInit configures locale, pitch, rate and progress callbacks and
 * sets the ready flag, which speak checks. Text is queued with QUEUE_ADD, so calls play one after
 * another. When not ready, speak shuts the engine down and starts a new one instead of speaking,
 * so that text is dropped. Utterance callbacks record the last outcome in status.
 */
package com.ralmelia.rwearth.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.Locale;

@SuppressLint("NewApi")
public class TtsHelper extends UtteranceProgressListener implements TextToSpeech.OnUtteranceCompletedListener {
    private static TtsHelper instance;

    /**
     * Double-checked locking creates the instance on the first call; the context passed in later
     * calls is ignored.
     */
    public static TtsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TtsHelper.class) {
                if (instance == null) {
                    instance = new TtsHelper(context);
                }
            }
        }
        return instance;
    }

    private Context context;
    private TtsHelper(Context context) {
        // Holding the application context keeps the static instance from referencing the caller's
        // Activity.
        this.context = context.getApplicationContext();
        initTts();
    }
    private TextToSpeech tts;
    // 0 after an utterance is done, -1 after an error
    private int status;
    /**
     * Starts true, so speak calls made before onInit runs go to the engine instead of triggering a
     * restart.
     */
    private boolean ready = true;
    private void initTts() {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    if (tts == null) {
                        ready = false;
                        Toast.makeText(context, "TTS初始化为空！！", Toast.LENGTH_LONG).show();
                        return;
                    }
                    int result = tts.setLanguage(Locale.CHINA);
                    tts.setPitch(1.0f);//音调
                    tts.setSpeechRate(1.0f);//语速
                    tts.setOnUtteranceProgressListener(TtsHelper.this);
                    tts.setOnUtteranceCompletedListener(TtsHelper.this);
                    // Set true before the language check, so an unsupported or missing Chinese
                    // voice can still turn it back to false.
                    ready = true;
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        ready = false;
                        Toast.makeText(context, "系统不支持中文播报！！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ready = false;
                    Toast.makeText(context, "TTS 初始化失败！！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public int getStatus() {
        return status;
    }

    public boolean isSpeaking() {
        return tts.isSpeaking();
    }

    public boolean isReady() {
        return ready;
    }

    public void speak(String text) {
        // Recovery path: each call while not ready rebuilds the engine and returns, so the caller
        // must call again after onInit succeeds.
        if (!ready) {
            if (tts != null) {
                tts.shutdown();
            }
            initTts();
            return;
        }
        if (tts != null) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    public void stop() {
    }

    @Override
    public void onStart(String utteranceId) {

    }

    @Override
    public void onDone(String utteranceId) {
        status = 0;
    }

    @Override
    public void onError(String utteranceId) {
        status = -1;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
    }
}
