package com.ralmelia.rwearth.utils;

import android.text.TextUtils;

/**
 * 手机号码校验
 */
public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches() needs the whole string to match, so spaces or a +86 prefix fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
