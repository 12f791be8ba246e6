package com.ralmelia.net.net.common.vo;

import com.ralmelia.net.net.constants.ExpireUnitEnum;
import com.ralmelia.net.net.constants.FeatureEnum;

/**
 * What a product gives of one feature: a number of uses, a time span, or (neither) forever.
 */
public class ProductFeatureVO {

    private FeatureEnum feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    /**
     * Meaningful only with limitExpireTime; 3 with MONTH is three months, shown as 3 followed by
     * MONTH.getDesc().
     */
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
