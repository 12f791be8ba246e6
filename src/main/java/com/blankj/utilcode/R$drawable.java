/*
 * Holds the toast background drawable's integer ID as a constant; the class cannot be
 * instantiated.
 */
package com.blankj.utilcode;

public final class R$drawable {
    public static final int utils_toast_bg = 0x7f080d89;

    private R$drawable() {
    }
}
