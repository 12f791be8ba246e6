/*
 * Holds the server's login answer, which CacheUtils keeps as JSON, and answers config lookups with
 * defaults.
 */
package com.ralmelia.net.net.common.vo;

import android.text.TextUtils;

import com.ralmelia.net.net.constants.SysConfigEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app keeps of a login: the user, the token that signs later requests, the user's
 * features and the server's config values (these also before any login).
 */
public class LoginVO {

    private UserVO user;
    private String token;
    private List<UserFeatureVO> userFeatures;
    /**
     * Starts empty, so lookups work before any config is loaded.
     */
    private Map<String, String> configs = new HashMap<>();

    public String getUserName() {
        // Null when no user is set, as after a logout.
        return user == null ? null : user.getUserName();
    }

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public LoginVO setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
        return this;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public LoginVO setConfigs(Map<String, String> configs) {
        this.configs = configs;
        return this;
    }

    public String getConfig(SysConfigEnum config) {
        return configs.get(config.getKey());
    }

    public String getConfig(String key, String defaultValue) {
        String value = configs.get(key);
        // A missing key and an empty value both give the default.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // For example, no value with default true gives "true", so true; only "true" in any case
        // parses as true, so "1" gives false.
        return Boolean.parseBoolean(getConfig(key, String.valueOf(defaultValue)));
    }
}
