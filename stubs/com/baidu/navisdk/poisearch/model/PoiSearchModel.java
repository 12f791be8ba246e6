// Stands in for the navigation SDK's along-route POI search state: the category being searched and
// whether a search is running, as they are set.
package com.baidu.navisdk.poisearch.model;

public final class PoiSearchModel {
    private static final PoiSearchModel INSTANCE = new PoiSearchModel();
    private volatile String category = "";
    private volatile boolean searching;

    public static PoiSearchModel getInstance() {
        return INSTANCE;
    }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category == null ? "" : category; }
    public boolean isSearching() { return searching; }
    public void setSearching(boolean searching) { this.searching = searching; }
}
