/*
 * Holds the toast view layout's integer ID as a constant; the class cannot be instantiated.
 */
package com.blankj.utilcode;

public final class R$layout {
    public static final int utils_toast_view = 0x7f0d0f78;

    private R$layout() {
    }
}
