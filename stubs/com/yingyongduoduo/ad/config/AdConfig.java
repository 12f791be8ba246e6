package com.yingyongduoduo.ad.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the ad SDK's configuration (com.yingyongduoduo.ad.config.AdConfig): the switches
 * come from the plain file stubs/ad/adconfig.properties (read from the working directory, else
 * from /ad/adconfig.properties on the class path) instead of the ad server.
 */
public class AdConfig {
    private static Properties values = read();

    static Properties read() {
        Properties properties = new Properties();
        File file = new File("stubs/ad/adconfig.properties");
        try (InputStream in = file.exists() ? new FileInputStream(file) : AdConfig.class.getResourceAsStream("/ad/adconfig.properties")) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    static String get(String key) {
        return values.getProperty(key, "");
    }

    static boolean is(String key) {
        return Boolean.parseBoolean(get(key));
    }

    public static void loadConfig(Context context, String appType, String application) {
        values = read();
        AdRecordStore.singleAdPm = AdRecordStore.SingleAdPm.read();
    }

    public static boolean isShowKp() {
        return is("isShowKp");
    }

    public static boolean isScenicTabVisible() {
        return is("isScenicTabVisible");
    }

    public static boolean isLiveEnabled() {
        return is("isLiveEnabled");
    }

    public static boolean isSearchOptionEnabled() {
        return is("isSearchOptionEnabled");
    }

    public static String getTitleText(Context context) {
        return get("titleText");
    }
}
