// Stands in for the navigation SDK's route-guide utilities: here only its map that keeps entries in the
// order they were first put.
package com.baidu.navisdk.ui.routeguide.utils;

import java.util.LinkedHashMap;

public final class RouteGuideUtils {

    public static class ObjectMap<K, V> extends LinkedHashMap<K, V> {
    }
}
