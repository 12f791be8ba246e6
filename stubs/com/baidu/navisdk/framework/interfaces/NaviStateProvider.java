// Stands in for the navigation SDK's navigation-state interface: whether guidance runs and its state.
package com.baidu.navisdk.framework.interfaces;

public interface NaviStateProvider {
    boolean isNavigating();

    int getNaviState();
}
