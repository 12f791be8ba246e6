/*
 * Body of an order request: the product id, the pay channel, and attach and remark passed through
 * as the caller gave them.
 */
package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;
import com.ralmelia.net.net.constants.PayTypeEnum;

public class PayDto extends BaseDto {

    private long productId;
    private PayTypeEnum payType;
    private String attach;
    private String remark;

    public PayDto(long productId, PayTypeEnum payType, String attach, String remark) {
        this.productId = productId;
        this.payType = payType;
        this.attach = attach;
        this.remark = remark;
    }
}
