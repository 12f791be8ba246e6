// Stands in for the navigation engine's JNIIdssInterface bridge: no native engine is loaded (address 0).
package com.baidu.navisdk.jni.nativeif;

public class JNIIdssInterface extends JniInterface {
    public JNIIdssInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
