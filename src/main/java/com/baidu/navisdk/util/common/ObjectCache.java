/*
 * Holds a static weak reference to an object list, which clearCache releases.
 */
package com.baidu.navisdk.util.common;

import java.lang.ref.WeakReference;
import java.util.List;

public class ObjectCache {

    private static WeakReference<List<Object>> cache = null;

    public static void prepare() {
    }

    public static void register(Object obj) {
    }

    public static void unregister(Object obj) {
    }

    public static void clearCache() {
        if (cache != null) {
            // Once the field is null, later clearCache calls skip this block.
            cache.clear();
            cache = null;
        }
    }
}
