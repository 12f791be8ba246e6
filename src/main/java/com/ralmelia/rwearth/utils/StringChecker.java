/*
 * Treats null, the empty string and the exact text "null" as empty, while "NULL" or " " are not.
 */
package com.ralmelia.rwearth.utils;

import android.text.TextUtils;

/**
 * 判断字符串是否为空或为"null"
 */
public class StringChecker {
    public static boolean isNullOrEmpty(String str) {

        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return true;
        }
        return false;
    }
}
