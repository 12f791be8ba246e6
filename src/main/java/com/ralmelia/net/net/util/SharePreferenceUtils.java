/*
 * Stores and reads typed values in one private preferences file; init must run first, since put
 * and get both use the static preferences field and throw NullPointerException while it is null.
 */
package com.ralmelia.net.net.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores values in the app's shared preferences; get answers a value of the default's type.
 */
public class SharePreferenceUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("net_preferences", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings and every other type, Double and null included, are stored as String.valueOf
            // text, so null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // A default that is none of the four types above is cast to String, so it must be a String
        // or null.
        return preferences.getString(key, (String) defaultValue);
    }
}
