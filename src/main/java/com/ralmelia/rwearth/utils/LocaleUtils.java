/*
 * Answers whether Chinese text should be used, and returns true unconditionally.
 */
package com.ralmelia.rwearth.utils;

public class LocaleUtils {

    public static boolean isChineseLocale() {
        return true;
    }

}
