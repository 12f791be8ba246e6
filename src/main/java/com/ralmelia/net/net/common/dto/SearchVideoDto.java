package com.ralmelia.net.net.common.dto;

import com.ralmelia.net.net.BaseDto;

/**
 * Live-video search; pages count from 0, an empty keyword or province matches all.
 */
public class SearchVideoDto extends BaseDto {

    private int pageIndex;
    /**
     * All four values are fixed at construction; there are no setters.
     */
    private int pageSize;
    private String keyword;
    private String province;

    public SearchVideoDto(int pageIndex, int pageSize, String keyword, String province) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.province = province;
    }
}
