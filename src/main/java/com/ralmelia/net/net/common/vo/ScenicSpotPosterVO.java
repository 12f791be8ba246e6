package com.ralmelia.net.net.common.vo;

import java.io.Serializable;

/**
 * One picture of a scenic spot; url is a path under the config's mapvr_image_url_prefix.
 */
public class ScenicSpotPosterVO implements Serializable {

    /**
     * Serializable because ScenicSpotVO, which holds a list of these, is.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
