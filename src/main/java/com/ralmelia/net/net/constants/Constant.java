/*
 * Holds shared preference-style keys, time spans and one mutable static flag.
 */
package com.ralmelia.net.net.constants;

public class Constant {

    public static final int TOKEN_CODE = 900;

    public static final String disableAlipay_KEY = "disableAlipay";
    //微信key
    public static final String WXAPPID_KEY = "wxappId";

    //短信登录key
    public static final String KEY_NEED_SMS = "need_sms_verification_code";

    //地图初始化
    public static boolean IS_INIT_MAP = false;

    public static final String LOCATION_PERMISSION = "location_permission";

    /**
     * Durations in milliseconds: 60,000 is one minute, 60 × 60,000 is one hour, and 24 × 3,600,000
     * is one day.
     */
    public static final long ONE_MINUTE = 60000;
    public static final long ONE_HOUR = 3600000;
    public static final long ONE_DAY = 86400000;


}
