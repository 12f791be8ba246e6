/*
 * Static readiness queries that delegate to the CommonInterface registered in ComponentHub.
 */
package com.baidu.navisdk.module.init;

import com.baidu.navisdk.framework.interfaces.CommonInterface;
import com.baidu.navisdk.framework.interfaces.ComponentHub;

public class ModuleInit {
    /**
     * 获取导航SDK是否初始化完成
     */
    public static boolean isNavReady() {
        CommonInterface commonInterface = ComponentHub.getInstance().getCommonInterface();
        // Returns false instead of throwing when no CommonInterface is registered yet.
        return commonInterface != null && commonInterface.isNavReady();
    }

    /**
     * 获取导航SDK数据是否加载完成
     */
    public static boolean isNavDataReady() {
        CommonInterface commonInterface = ComponentHub.getInstance().getCommonInterface();
        // As above, a missing CommonInterface counts as data not yet loaded.
        return commonInterface != null && commonInterface.isNavDataReady();
    }
}
