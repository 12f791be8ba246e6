// Stands in for the navigation SDK's base of its JNI bridges: keeps the native engine's address
// (0 when no engine is loaded, as here).
package com.baidu.navisdk.jni.nativeif;

public class JniInterface {
    protected final long jniEngineAddr;

    public JniInterface(long jniEngineAddr) {
        this.jniEngineAddr = jniEngineAddr;
    }

    public long getJniEngineAddr() {
        return jniEngineAddr;
    }
}
