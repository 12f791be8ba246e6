// Stands in for the navigation SDK's other network check (the same question as NetworkUtils).
package com.baidu.navisdk.util.common;

import android.content.Context;

public final class NetworkUtils2 {
    private NetworkUtils2() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
