package com.baidu.navisdk.ui.widget.expandlayout;

/**
 * 悬浮面板状态回调
 */
public interface IExpandLayoutStatusCallback {

    /**
     * 悬浮面板状态改变
     *
     * @param currentState 当前状态(折叠/半展开/展开/全屏)
     */
    void onStatusChange(BNExpandConstraintLayout.State currentState);

    /**
     * 悬浮面板状态切换时主动调用动画
     *
     * @param currentState 当前状态(折叠/半展开/展开/全屏)
     */
    void onAnimStart4StatusChange(BNExpandConstraintLayout.State currentState);

    /**
     * 通过手势切换悬浮面板状态
     *
     * @param currentState 当前状态(折叠/半展开/展开/全屏)
     */
    void onFlingStatusChange(BNExpandConstraintLayout.State currentState);

}
