package com.yingyongduoduo.ad.config;

/**
 * Stand-in for the ad SDK's logo switch (com.yingyongduoduo.ad.config.Adapter), read from
 * stubs/ad/adconfig.properties (see AdConfig).
 */
public class Adapter {

    public static boolean isShowLogo() {
        return AdConfig.is("isShowLogo");
    }
}
