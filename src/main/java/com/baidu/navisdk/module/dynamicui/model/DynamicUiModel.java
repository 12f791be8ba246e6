/*
 * Holds the dialog configuration parsed from a dynamic-UI JSON string. DialogConfig.parse reads
 * the key, log and close fields and keeps the raw JSON alongside them.
 */
package com.baidu.navisdk.module.dynamicui.model;

import android.text.TextUtils;

import com.baidu.navisdk.module.dynamicui.bundle.DynamicUiBundle;

import org.json.JSONObject;

public class DynamicUiModel {

    private DialogConfig config;

    public DynamicUiModel(DynamicUiBundle bundle, String type, String version, String path, String data) {
        config = DialogConfig.parse(data);
    }

    public DialogConfig getConfig() {
        return config;
    }

    public static class DialogConfig {

        private String key;

        private String log;

        private boolean close = true;

        // 原始数据 JSON
        private String data;

        public static DialogConfig parse(String json) {
            DialogConfig config = new DialogConfig();
            // An empty or null string yields a config whose key, log and data are null and whose
            // close stays true.
            if (TextUtils.isEmpty(json)) {
                return config;
            }
            try {
                JSONObject object = new JSONObject(json);
                // optString returns an empty string when key is missing. log uses a null fallback,
                // so a missing log stays null.
                config.key = object.optString("key");
                config.close = object.optBoolean("close", true);
                config.log = object.optString("log", null);
                // data is set only after parsing succeeds. Malformed JSON makes the JSONObject
                // constructor throw before any field is assigned, so the default config is
                // returned.
                config.data = json;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return config;
        }

        public String getKey() {
            return key;
        }

        public String getLog() {
            return log;
        }

        public boolean isClose() {
            return close;
        }

        public String getData() {
            return data;
        }
    }
}
