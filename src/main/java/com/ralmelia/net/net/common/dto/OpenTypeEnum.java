package com.ralmelia.net.net.common.dto;

/**
 * How a scenic spot is opened: Google street view, Baidu street view, or its own page.
 */
public enum OpenTypeEnum {
    GOOGLE,
    BAIDU,
    /**
     * URL opens ScenicSpotVO.url; GOOGLE and BAIDU use its coordinates and panoId.
     */
    URL
}
