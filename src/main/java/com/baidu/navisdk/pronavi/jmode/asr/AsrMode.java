/*
 * Lists three ASR mode constants with no fields or behaviour attached.
 */
package com.baidu.navisdk.pronavi.jmode.asr;

public enum AsrMode {
    NORMAL,

    YE_YOU_YOU,

    // 数字人
    DIGITAL_HUMAN;
}
