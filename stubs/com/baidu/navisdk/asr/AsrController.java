// Stands in for the navigation SDK's voice-assistant (speech recognition) controller. There is no speech
// engine here: no request runs and the assistant's panel is not showing.
package com.baidu.navisdk.asr;

public class AsrController {
    private static final AsrController INSTANCE = new AsrController();

    /** A request the assistant is answering; resultType 2 is a refusal. */
    public static class Request {
        private final int resultType;

        public Request(int resultType) {
            this.resultType = resultType;
        }

        public int getResultType() {
            return resultType;
        }
    }

    public static AsrController getInstance() {
        return INSTANCE;
    }

    public Request getCurrentRequest() {
        return null;
    }

    public boolean isShowing() {
        return false;
    }

    /** Duplex (continuous) dialogue needs the speech engine, so it is off. */
    public boolean isDuplex() {
        return false;
    }

    /** Whether the assistant is awake (listening): never, without a speech engine. */
    public boolean isWakeUp() {
        return false;
    }

    private final java.util.List<com.baidu.navisdk.asr.listener.AsrListener> listeners = new java.util.ArrayList<>();

    /** Registers a listener for the speech engine's callbacks (none come without an engine). */
    public void addListener(com.baidu.navisdk.asr.listener.AsrListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private boolean dialogShowing;

    /** Whether a dialog that takes speech input is open. */
    public void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }

    /** Cancels or finishes the recognition that runs; none runs without a speech engine. */
    public interface AsrCallback {
        void cancel();

        void finish();
    }

    public AsrCallback getAsrCallback() {
        return null;
    }

    public boolean isAsrRunning() {
        return false;
    }

    /** The listener registered last, or null. */
    public com.baidu.navisdk.asr.listener.AsrListener getListener() {
        return listeners.isEmpty() ? null : listeners.get(listeners.size() - 1);
    }

    /** Whether closing the assistant's panel ends it: with no engine there is no dialogue to go back to. */
    public boolean shouldExit() {
        return true;
    }

    /** Whether the assistant may be woken: only with a speech engine. */
    public boolean isWakeUpEnabled() { return com.baidu.navisdk.NavSdkUtils.isAsrSupported(); }

    /** Wakes the assistant by a tap: starts a session on the voice-assistant manager. */
    public void wakeUpByClick() { com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().start(false); }

    /** Makes a scene's speech parameters; there is none without a speech engine. */
    public interface SceneParamFactory {
        SceneParams create(String scene);
    }

    public interface SceneParams {
        void setPrompt(String prompt);

        String build();
    }

    public SceneParamFactory getSceneParamFactory() {
        return null;
    }

    /** Stops the recognition that runs; none runs without a speech engine. */
    public void stop() {
    }

    /** Starts speech input; nothing listens without a speech engine. */
    public void start(com.baidu.navisdk.framework.interfaces.asr.AsrRequest request) {
    }

    private boolean enabled;

    /** Whether the page lets the assistant be woken. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
