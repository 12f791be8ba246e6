// Stand-in for the Baidu search SDK's PoiSearch: searches the place file by city and keyword
// (name, tag, address or district), one page at a time, and answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String city = option.city.replaceAll("[市省]$", "");
        boolean anywhere = city.isEmpty() || "全国".equals(city);
        List<PoiInfo> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        // Matching here is a plain substring test over the local places, unlike the SDK, whose
        // server does the search and ranking; matches in the city come first, then the others when
        // cityLimit is false.
        for (Place place : Place.all()) {
            if (place.name.contains(option.keyword) || place.tag.contains(option.keyword)
                    || place.address.contains(option.keyword) || place.area.contains(option.keyword)) {
                PoiInfo info = place.toPoiInfo();
                if (!option.returnAddr) {
                    info.address = null;
                }
                if (anywhere || place.city.startsWith(city) || place.province.startsWith(city)) {
                    inCity.add(info);
                } else if (!option.cityLimit) {
                    elsewhere.add(info);
                }
            }
        }
        inCity.addAll(elsewhere);
        PoiResult result = new PoiResult();
        int from = option.pageNum * option.pageCapacity;
        result.totalPoiNum = inCity.size();
        result.totalPageNum = (inCity.size() + option.pageCapacity - 1) / option.pageCapacity;
        result.currentPageNum = option.pageNum;
        if (from < inCity.size()) {
            result.allPoi = new ArrayList<>(inCity.subList(from, Math.min(inCity.size(), from + option.pageCapacity)));
        } else {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
