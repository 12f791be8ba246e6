/*
 * Single-method callback that receives the current state and whether the view will be expanded
 * next.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

/**
 * Pro-Navi 状态切换回调。
 */
public interface ProNaviToggleCallback {
    void onToggle(int state, boolean nextExpanded);
}
