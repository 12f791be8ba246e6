/*
 * Request body naming the order whose pay status orderStatus answers.
 */
package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;

public class OrderStatusDto extends BaseDto {

    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
