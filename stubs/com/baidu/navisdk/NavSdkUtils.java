// Stands in for the navigation SDK's build/mode switches: this app embeds the SDK (not the maker's own
// host app), in its full mode, with no speech or virtual-human engine; whether a navigation runs is kept
// as it is told.
package com.baidu.navisdk;

public final class NavSdkUtils {
    private static volatile boolean naviActive;
    private static volatile boolean initialized;

    private NavSdkUtils() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isSdkMode() { return true; }
    public static boolean isHostApp() { return false; }
    public static boolean isEmbeddedMode() { return false; }
    public static boolean isSimpleMode() { return false; }
    public static boolean isLiteMode() { return false; }
    public static boolean isLightMode() { return false; }
    public static boolean isPhoneDebugMode() { return false; }
    public static boolean isFullFeatureEnabled() { return true; }
    public static boolean isFeatureEnabled() { return true; }
    public static boolean isSupportMultiVia() { return true; }
    public static boolean isVoiceSettingEnabled() { return true; }
    public static boolean isPlayVideoEnabled() { return true; }
    public static boolean isAsrSupported() { return false; }
    public static boolean isVirtualHumanSupported() { return false; }
    public static boolean isVirtualHumanEnabled() { return false; }

    public static boolean isNaviActive() { return naviActive; }
}
