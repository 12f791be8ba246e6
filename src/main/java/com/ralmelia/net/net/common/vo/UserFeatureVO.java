package com.ralmelia.net.net.common.vo;

import com.ralmelia.net.net.constants.FeatureEnum;

/**
 * A feature the user has bought: until expireTime (ms, null for no end) and for balance more uses
 * (null for no limit).
 */
public class UserFeatureVO {

    private FeatureEnum feature;
    private Long expireTime;
    private Integer balance;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isValid() {
        // Both limits must hold: expireTime one second ahead with balance 0 is invalid, and both
        // null is valid forever.
        return (expireTime == null || expireTime > System.currentTimeMillis()) && (balance == null || balance > 0);
    }
}
