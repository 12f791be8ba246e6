/*
 * Reads the navigation state from the provider held by ComponentHub, and returns 0 when no
 * provider is registered or it reports that navigation is not active.
 */
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.interfaces.ComponentHub;
import com.baidu.navisdk.framework.interfaces.NaviStateProvider;

/**
 * 导航状态帮助类
 */
public class NaviStateHelper {

    /**
     * @return 当前导航状态，不可用时返回 0
     */
    public static int getState() {
        NaviStateProvider provider = ComponentHub.getInstance().getNaviStateProvider();
        return provider != null && provider.isNavigating() ? provider.getNaviState() : 0;
    }

}
