package com.ralmelia.net.net.constants;

/**
 * Keys of the server's config values, as they come in the config map.
 */
public enum SysConfigEnum {
    BAIDU_KEY("baidu_key"),
    FREE_TRIALS("free_trials"),
    NEED_PAY("need_pay"),
    /**
     * Its key comes from Constant rather than a literal, but like the others it must match the
     * server's map key.
     */
    NEED_SMS(Constant.KEY_NEED_SMS),
    MAPVR_CHINA_ID("mapvr_china_id"),
    MAPVR_EARCH_DOMAIN("mapvr_earth_domain"),
    MAPVR_EARCH_SERVER("mapvr_earth_server"),
    MAPVR_STREETVIEW_SERVER("mapvr_streetview_server");

    String key;

    SysConfigEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
