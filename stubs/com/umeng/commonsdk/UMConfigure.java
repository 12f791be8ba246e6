package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for umeng's analytics setup (com.umeng.commonsdk.UMConfigure): records nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Does nothing here, unlike umeng's SDK, which starts its analytics.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
