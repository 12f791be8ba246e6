/*
 * Builds a scenic-spot search with chained setters, each of which returns this.
 */
package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;

/**
 * Scenic-spot search: every filter left null matches all; pages count from 0.
 */
public class SearchScenicSpotDto extends BaseDto {

    /**
     * Boxed types, so a filter can stay null; default Gson leaves null fields out of the body.
     */
    private Integer countryId;
    private Boolean international;
    private Boolean userUpload;
    private String keyword;
    private String tag;
    /**
     * Starts at 0, the first page.
     */
    private int pageIndex;
    /**
     * 20 unless set; for example, setPageIndex(2) at this size asks for items 40 to 59.
     */
    private int pageSize = 20;

    public SearchScenicSpotDto setCountryId(Integer countryId) {
        this.countryId = countryId;
        return this;
    }

    public SearchScenicSpotDto setInternational(Boolean international) {
        this.international = international;
        return this;
    }

    public SearchScenicSpotDto setUserUpload(Boolean userUpload) {
        this.userUpload = userUpload;
        return this;
    }

    public SearchScenicSpotDto setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchScenicSpotDto setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public SearchScenicSpotDto setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchScenicSpotDto setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
