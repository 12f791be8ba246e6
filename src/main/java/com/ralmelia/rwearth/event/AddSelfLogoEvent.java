/*
 * Carries an int page type, ROUTE_PAGE (1) or NAVIGATION_PAGE (2); any int is accepted, and
 * setPageType returns the event for chained calls.
 */
package com.ralmelia.rwearth.event;

public class AddSelfLogoEvent {
    public static final int ROUTE_PAGE=1;
    public static final int NAVIGATION_PAGE=2;

    private int pageType;

    public AddSelfLogoEvent(int pageType){
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public AddSelfLogoEvent setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }
}
