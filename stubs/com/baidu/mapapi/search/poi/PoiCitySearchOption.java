// Stand-in for the Baidu search SDK's PoiCitySearchOption: keyword search in a city, by page.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city = "";
    String keyword = "";
    boolean cityLimit = true;
    int pageNum = 0;
    int pageCapacity = 10;
    boolean returnAddr = true;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption isReturnAddr(boolean returnAddr) {
        this.returnAddr = returnAddr;
        return this;
    }
}
