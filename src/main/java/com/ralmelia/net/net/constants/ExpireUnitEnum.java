/*
 * Units of a product's time limit, each with its display text in desc.
 */
package com.ralmelia.net.net.constants;

public enum ExpireUnitEnum {
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
