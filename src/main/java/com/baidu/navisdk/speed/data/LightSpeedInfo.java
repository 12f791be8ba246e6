/*
 * Value type built from a LightShowState and a speed.
 */
package com.baidu.navisdk.speed.data;

import com.baidu.navisdk.speed.constant.LightShowState;

public final class LightSpeedInfo {

    public LightSpeedInfo(LightShowState state, int speed) {}
}
