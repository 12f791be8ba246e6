// Stands in for the navigation SDK's preloader of dynamic-UI packages: no package is preloaded here.
package com.baidu.navisdk.module.dynamicui;

public final class DynamicUiLoader {
    private static final DynamicUiLoader INSTANCE = new DynamicUiLoader();

    public static DynamicUiLoader getInstance() {
        return INSTANCE;
    }

    public boolean isReady(String key) {
        return false;
    }
}
