package com.yingyongduoduo.ad.config;

import android.content.Context;

/**
 * Stand-in for the ad SDK's app switches (com.yingyongduoduo.ad.config.AppConfig), read from
 * stubs/ad/adconfig.properties (see AdConfig). proxyUrls lists, comma separated, the parts of
 * the URLs that the web screens fetch themselves.
 */
public class AppConfig {

    public static boolean shouldProxyUrl(String url) {
        for (String part : AdConfig.get("proxyUrls").split(",")) {
            if (!part.trim().isEmpty() && url.contains(part.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isShowMapNo() {
        return AdConfig.is("isShowMapNo");
    }

    public static String getMapNo(Context context) {
        return AdConfig.get("mapNo");
    }
}
