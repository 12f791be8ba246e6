// Stands in for the navigation SDK's per-page data center: named values shared by the page's parts,
// dropped when the page goes.
package com.baidu.navisdk.framework.data;

import java.util.HashMap;
import java.util.Map;

public class DataCenter {
    private final Map<String, Object> values = new HashMap<>();

    public static DataCenter create() {
        return new DataCenter();
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void clear() {
        values.clear();
    }
}
