package com.ralmelia.net.net;

import java.util.List;

/**
 * One page of a list and the number of items in all pages.
 */
public class PagedList<T> {

    private List<T> content;
    /**
     * Count over all pages, not the size of content.
     */
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
