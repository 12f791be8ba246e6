/*
 * Reads the device's Wi-Fi state from the system WifiManager, and reports enabled or enabling as
 * on.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtil {
	public static int getWifiState(Context context) {
		int wifiState = WifiManager.WIFI_STATE_UNKNOWN;
		WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		try {
			// When the service is missing or throws, the state stays WIFI_STATE_UNKNOWN.
			if (manager != null) {
				wifiState = manager.getWifiState();
			}
		} catch (Throwable e) {
			if (LogModule.COMMON.canLogTagged()) {
				LogModule.COMMON.logTagged("WifiUtils", "getWifiState: " + e.getMessage());
			}
			LogModule logModule = LogModule.COMMON;
			if (logModule.canLogThrowable()) {
				logModule.logThrowable("WifiUtils", e);
			}
		}
		return wifiState;
	}

	/**
	 * Returns true when wifi is enabled or being enabled.
	 */
	public static boolean isWifiEnabled(Context context) {
		int wifiState = getWifiState(context);

		// Disabling, disabled and unknown states all give false.
		return (wifiState == WifiManager.WIFI_STATE_ENABLED ||
				wifiState == WifiManager.WIFI_STATE_ENABLING);
	}
}
