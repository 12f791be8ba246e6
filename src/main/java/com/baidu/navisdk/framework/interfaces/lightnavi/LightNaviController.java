package com.baidu.navisdk.framework.interfaces.lightnavi;

import com.baidu.navisdk.framework.interfaces.ComponentLifecycle;

/**
 * LightNavi 视图控制接口.
 */
public interface LightNaviController extends ComponentLifecycle {

    /**
     * 关闭LightNavi视图.
     */
    void onClose();

    /**
     * 配置LightNavi视图的可见性.
     *
     * @param visible 是否可见
     */
    void setVisible(boolean visible);

    /**
     * 声音是否静音. true: 静音; false: 有声.
     * @param isMute 静音状态.
     */
    void setMuted(boolean isMute);

    /**
     * 重置.
     */
    void onReset();

    /**
     * 设置是否全屏.
     * @param fullScreen 是否全屏.
     */
    void setFullScreen(boolean fullScreen);

    /**
     * 设置黑夜模式.
     * @param isBlackMode 是否黑夜模式.
     */
    void setNightMode(boolean isBlackMode);

    /**
     * 轻导航是否激活.
     * @return isLightNaviActive
     */
    boolean isLightNaviActive();

    /**
     * 是否正在运行.
     * @return isRunning
     */
    boolean isRunning();
}
