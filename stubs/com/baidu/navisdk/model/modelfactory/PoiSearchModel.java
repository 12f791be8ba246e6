// Stands in for the navigation SDK's POI search model: the current search category, whether a
// search runs, and the last reverse-geocoding result it was given.
package com.baidu.navisdk.model.modelfactory;

public class PoiSearchModel {
    private static final PoiSearchModel INSTANCE = new PoiSearchModel();
    private String category;
    private boolean searching;
    private ReverseGeoResult reverseGeoResult;

    public static PoiSearchModel getInstance() {
        return INSTANCE;
    }

    public String getCategory() { return category; }
    public void setCategory(String c) { category = c; }
    public boolean isSearching() { return searching; }
    public ReverseGeoResult getReverseGeoResult() { return reverseGeoResult; }

    public static class ReverseGeoResult {
        public String address;
    }
}
