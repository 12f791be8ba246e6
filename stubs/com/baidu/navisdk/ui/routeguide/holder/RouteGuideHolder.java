// Stands in for the navigation SDK's route-guide holder: the bundles (exit, IC and icon info) the
// guidance engine puts under a key and an index, handed back to the panels that ask for them.
package com.baidu.navisdk.ui.routeguide.holder;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RouteGuideHolder {
    private static final Map<String, Bundle> bundles = new HashMap<>();

    private RouteGuideHolder() {
    }

    public static synchronized void put(Object key, Object index, Bundle bundle) {
        bundles.put(key + "|" + index, bundle);
    }

    public static synchronized void clear() {
        bundles.clear();
    }

    public static synchronized Bundle getHolderBundle(Object key, Object index) {
        return bundles.get(key + "|" + index);
    }

    public static Bundle getIcInfo(Object sourceId, Object targetId) {
        return getHolderBundle(sourceId, targetId);
    }

    public static Bundle buildBundle(Object key, Object param) {
        return getHolderBundle(key, param);
    }
}
