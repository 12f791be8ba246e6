// Stands in for the navigation SDK's speech-recognition listener: a service registers one with
// AsrController; every callback is optional and does nothing unless overridden.
package com.baidu.navisdk.asr.listener;

public abstract class AsrListener {
    /** The user closed the assistant for good. */
    public void onExit() {
    }

    /** The user closed the assistant's panel. */
    public void onClose() {
    }
}
