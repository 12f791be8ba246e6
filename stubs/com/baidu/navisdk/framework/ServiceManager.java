// Stands in for the navigation SDK's bridge that dispatches events to the host app's services; no
// host service listens here, so a dispatch reaches no one.
package com.baidu.navisdk.framework;

public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void dispatch(int module, int event) {
    }
}
