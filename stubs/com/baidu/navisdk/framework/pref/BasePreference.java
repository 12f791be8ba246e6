// Stands in for the navigation SDK's settings base: one SharedPreferences file per subclass, named by it.
package com.baidu.navisdk.framework.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.ActivityHolder;

/**
 * Opens the SharedPreferences lazily on first use through ActivityHolder's context; each put
 * writes with apply, so it reaches disk asynchronously.
 */
public abstract class BasePreference {
    private SharedPreferences prefs;

    protected abstract String getPreferenceName();

    private SharedPreferences prefs() {
        if (prefs == null) {
            prefs = ActivityHolder.getInstance().getContext()
                    .getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
