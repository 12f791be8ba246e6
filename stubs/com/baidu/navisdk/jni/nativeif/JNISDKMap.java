// Stands in for the navigation engine's JNISDKMap bridge: no native engine is loaded (address 0).
package com.baidu.navisdk.jni.nativeif;

public class JNISDKMap extends JniInterface {
    public JNISDKMap(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
