/*
 * The two payment channels an order can be placed with.
 */
package com.ralmelia.net.net.constants;

public enum PayTypeEnum {
    ALIPAY_APP,
    WXPAY_APP
}
