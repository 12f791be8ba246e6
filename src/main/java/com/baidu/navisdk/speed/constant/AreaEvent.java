/*
 * Enumerates area and green-line enter and quit events, with INVALID.
 */
package com.baidu.navisdk.speed.constant;

public enum AreaEvent {

    INVALID,
    Area_Enter,
    Area_Quit,

    LineGreen_Enter,
    LineGreen_Quit
}
