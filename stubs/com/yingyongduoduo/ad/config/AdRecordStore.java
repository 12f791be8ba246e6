package com.yingyongduoduo.ad.config;

import android.content.Context;

/**
 * Stand-in for the ad SDK's record store (com.yingyongduoduo.ad.config.AdRecordStore): the
 * switches and the addresses of singleAdPm come from stubs/ad/adconfig.properties (see AdConfig).
 */
public class AdRecordStore {
    public static SingleAdPm singleAdPm = SingleAdPm.read();

    public static class SingleAdPm {
        public String streetViewServer;
        public String earthServer;
        public String earthDomain;
        public String domesticSearchUrl;
        public String worldSearchUrl;

        static SingleAdPm read() {
            SingleAdPm pm = new SingleAdPm();
            pm.streetViewServer = AdConfig.get("streetViewServer");
            pm.earthServer = AdConfig.get("earthServer");
            pm.earthDomain = AdConfig.get("earthDomain");
            pm.domesticSearchUrl = AdConfig.get("domesticSearchUrl");
            pm.worldSearchUrl = AdConfig.get("worldSearchUrl");
            return pm;
        }
    }

    public static boolean isEntryViewVisible() {
        return AdConfig.is("isEntryViewVisible");
    }

    public static boolean isPandaMarkerEnabled() {
        return AdConfig.is("isPandaMarkerEnabled");
    }

    public static String getNoticeText(Context context) {
        return AdConfig.get("noticeText");
    }
}
