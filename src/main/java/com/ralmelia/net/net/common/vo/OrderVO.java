/*
 * Order as the server answers it: its number, for later status requests, and its pay status.
 */
package com.ralmelia.net.net.common.vo;

import com.ralmelia.net.net.constants.PayStatusEnum;

public class OrderVO {

    private String orderNo;
    private PayStatusEnum payStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
