// Stands in for the navigation SDK's store of downloaded dynamic-UI data, by key and log name; nothing
// is downloaded here, so it holds only what is put in.
package com.baidu.navisdk.module.dynamicui;

import java.util.HashMap;
import java.util.Map;

public final class DynamicUiStore {
    private static final DynamicUiStore INSTANCE = new DynamicUiStore();
    private final Map<String, String> values = new HashMap<>();

    public static DynamicUiStore getInstance() {
        return INSTANCE;
    }

    /** The data stored under key and log, or null. */
    public synchronized String getValue(String key, String log) {
        return values.get(key + "/" + log);
    }
}
