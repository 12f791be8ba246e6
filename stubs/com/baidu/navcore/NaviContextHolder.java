// Stands in for the navigation core's holder of the SDK's application context.
package com.baidu.navcore;

import android.content.Context;

import com.baidu.navisdk.framework.ActivityHolder;

public final class NaviContextHolder {
    private static final NaviContextHolder INSTANCE = new NaviContextHolder();

    public static NaviContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ActivityHolder.getInstance().getContext().getApplicationContext();
    }
}
