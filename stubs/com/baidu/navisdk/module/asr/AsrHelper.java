// Stands in for the navigation SDK's speech-recognition helper: whether recognition runs offline (set by the host).
package com.baidu.navisdk.module.asr;

public class AsrHelper {
    private static boolean offlineMode;

    public static boolean isOfflineMode() { return offlineMode; }

}
