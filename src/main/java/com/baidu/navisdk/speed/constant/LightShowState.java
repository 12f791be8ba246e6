/*
 * Enumerates light display states, with INVALID as the first constant.
 */
package com.baidu.navisdk.speed.constant;

public enum LightShowState {

    INVALID,
    LIGHT_SHOW_REMAIN,
    LIGHT_PASS,
    LIGHT_SHOW_PASS_COUNT,
    LIGHT_SHOW_PASS_COUNT_LABEL
}
