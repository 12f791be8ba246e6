// Stands in for the navigation SDK's common tools (its map measuring and debugging tools): this host
// has none, so none is ever running.
package com.baidu.navisdk.comapi.commontool;

public final class CommonToolManager {
    private static final CommonToolManager INSTANCE = new CommonToolManager();

    public static CommonToolManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return false;
    }
}
