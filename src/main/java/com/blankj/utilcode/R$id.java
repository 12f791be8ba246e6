/*
 * Holds integer ID constants for four icon views, one per side; a private constructor blocks
 * instantiation.
 */
package com.blankj.utilcode;

public final class R$id {
    public static final int utvBottomIconView = 0x7f0a10e1;
    public static final int utvLeftIconView = 0x7f0a10e2;
    public static final int utvRightIconView = 0x7f0a10e3;
    public static final int utvTopIconView = 0x7f0a10e4;

    private R$id() {
    }
}
