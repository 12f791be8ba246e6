/*
 * Lists the guidance modes, each paired with a fixed integer that getValue exposes. The integers
 * are not contiguous: they run from -1 to 4 and then jump to 101.
 */
package com.baidu.navisdk.pronavi.data.guide;

public enum GuideMode {
    HIDE_GUIDE(-1),
    VDR_FUZZY(0),
    VDR_LOW_PRECISION(1),
    HIGHWAY(2),
    EXIT_MAIN_ROAD(3),
    FUZZY(4),
    NORMAL(101);

    private final int value;

    GuideMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
