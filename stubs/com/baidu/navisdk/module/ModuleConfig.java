// Stands in for the navigation SDK's host-module hooks: this host app offers no route sharing (the
// request is refused), and it keeps whether the share tip's callback has run.
package com.baidu.navisdk.module;

import android.app.Activity;

public final class ModuleConfig {
    private static final ModuleConfig INSTANCE = new ModuleConfig();
    public volatile boolean shareTipCallbackCalled;

    public static ModuleConfig getInstance() {
        return INSTANCE;
    }

    /** Asks the host to share the route; false: the host has no route sharing. */
    public boolean openRouteShare(Activity activity, int source, boolean inNavi) {
        return false;
    }
}
