// Stands in for the navigation engine's JNIGuidanceInterface bridge: no native engine is loaded (address 0).
package com.baidu.navisdk.jni.nativeif;

public class JNIGuidanceInterface extends JniInterface {
    public JNIGuidanceInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
