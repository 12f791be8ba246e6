// Stands in for the navigation engine's cloud-data bridge: no native engine is loaded, so it keeps the
// cloud data blocks it is given by id and hands them back.
package com.baidu.navisdk.jni.nativeif;

import java.util.HashMap;
import java.util.Map;

public class JNICloudDataInterface extends JniInterface {
    private final Map<Long, byte[]> data = new HashMap<>();

    public JNICloudDataInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }

    public synchronized byte[] getCloudDataPB(long id) {
        return data.get(id);
    }

    public synchronized void clearCloudDataById(long id) {
        data.remove(id);
    }
}
