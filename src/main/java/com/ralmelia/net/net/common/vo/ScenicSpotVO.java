/*
 * Scenic spot record built by Gson from the server's answer. Any field the answer leaves out keeps
 * its Java default: null, 0 or false. It is Serializable, as are its ScenicSpotPosterVO items and
 * its enum, so it can be put in a Bundle or Intent.
 */
package com.ralmelia.net.net.common.vo;

import com.ralmelia.net.net.common.dto.OpenTypeEnum;

import java.io.Serializable;
import java.util.List;

/**
 * A scenic spot: a street view or panorama, opened as its openType says (at latitude/longitude
 * and panoId, or at url). tags names its source ("baidu", "google", "720yun", "live").
 */
public class ScenicSpotVO implements Serializable {

    private long id;
    private String title;
    private String description;
    private String tags;
    private String poster;
    private List<ScenicSpotPosterVO> posters;
    private String url;
    /**
     * Stays null when the answer has no panoId.
     */
    private String panoId;
    /**
     * Both coordinates stay 0.0 when the answer leaves them out.
     */
    private double latitude;
    private double longitude;
    /**
     * False unless the server sends true.
     */
    private boolean vip;
    private OpenTypeEnum openType;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getPoster() {
        return poster;
    }

    public List<ScenicSpotPosterVO> getPosters() {
        return posters;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The only setter, returning this for chaining; it lets the url be replaced after parsing.
     */
    public ScenicSpotVO setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPanoId() {
        return panoId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isVip() {
        return vip;
    }

    public OpenTypeEnum getOpenType() {
        return openType;
    }
}
