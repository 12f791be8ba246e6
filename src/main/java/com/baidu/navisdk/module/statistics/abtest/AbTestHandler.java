/*
 * Contract for A/B experiments keyed by scene id. Subclasses set the experiment group for a scene
 * and return that scene's parameters as a Bundle.
 */
package com.baidu.navisdk.module.statistics.abtest;

import android.os.Bundle;

public abstract class AbTestHandler {
    /**
     * AB实验
     * <p>
     * 设置实验组
     */
    public abstract void applyExperiment(int sceneId);

    /**
     * AB实验
     * <p>
     * 获取实验组参数
     */
    public abstract Bundle getExperimentParams(int sceneId);

}
