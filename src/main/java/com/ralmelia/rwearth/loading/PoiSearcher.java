/*
 * Searches for places and delivers the results as a list of PoiBean inside the caller's event,
 * which is then posted to EventBus. searchPoiInRegion picks the path. World accounts and a few
 * region keywords or provinces use a web search API fetched on the network executor; every other
 * query uses the map SDK's in-city search, whose callback posts the event. Both paths keep only
 * entries that have coordinates. When the result is usable, they set success true with a
 * DataResponse; otherwise they set success false with result "search".
 */
package com.ralmelia.rwearth.loading;

import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.DataResponse;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.net.net.util.HttpUtil;
import com.ralmelia.rwearth.bean.Constant;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.bean.SearchBaiduPoiModel;
import com.ralmelia.rwearth.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PoiSearcher {
    public static void searchPoi(boolean isWorldAccount, String keyword, String countryName, int pageNum, int pageCapacity, final BaseMessageEvent event) {
        // The province is always empty here, so only the keyword can select the region branch
        // below.
        String province = "";
        searchPoiInRegion(isWorldAccount, keyword, countryName, province, pageNum, pageCapacity, event);
    }

    public static void searchPoiInRegion(boolean isWorldAccount, String keyword, String countryName, String province, int pageNum, int pageCapacity, final BaseMessageEvent event) {
        // isGAT is passed on as the world flag. It is true only for world accounts and false on
        // the region-keyword branch. For example, a non-world account searching one of the listed
        // region names goes to searchBaiduApi with isGAT false.
        boolean isGAT = false;
        if (isWorldAccount) {
            isGAT = true;
            searchBaiduApi(isGAT, keyword, countryName, event);
        } else {
            if ("台湾".equals(province) || "台湾省".equals(province) || "澳门".equals(keyword) || "香港".equals(keyword)
                    || "台湾".equals(keyword) || "台湾省".equals(keyword)) {
                isGAT = false;
                searchBaiduApi(isGAT, keyword, countryName, event);
            } else {
                // pageNum and pageCapacity are used only on this path; the web API path does not
                // use them.
                searchPoiInCity(keyword, countryName, pageNum, pageCapacity, event);
            }
        }

    }


    public static void searchBaiduApi(boolean isGAT, String keyWord, String countryName, BaseMessageEvent event) {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                // region starts as countryName; for the listed region keywords it is replaced
                // below.
                String region = countryName;
                try {
                    if (isGAT) {
                        // For world searches, one fixed keyword (compared with spaces removed)
                        // ends the search early and posts the event without touching success or
                        // response. A null keyword throws here and ends in the failure post below.
                        if ("钓鱼岛".equals(keyWord.replace(" ", ""))) {
                            EventBus.getDefault().post(event);
                            return;
                        }
                    }
                    String URL;
                    if (isGAT) {
                        // World searches build the URL from the keyword alone; domestic searches
                        // use the keyword plus the region.
                        URL = Constant.getBaiduWorldSearchUrl(keyWord);
                    } else {
                        // 港澳台关键词使用对应的 region
                        if ("香港".equals(keyWord))
                            region = "香港";
                        else if ("澳门".equals(keyWord))
                            region = "澳门";
                        else if ("台湾".equals(keyWord) || "台湾省".equals(keyWord)) {
                            region = "台湾";
                        }

                        URL = Constant.getBaiduDomesticSearchUrl(keyWord, region);
                    }
                    String searchResponse = HttpUtil.getJson(URL);
                    SearchBaiduPoiModel bean = GsonUtil.fromJson(searchResponse, SearchBaiduPoiModel.class);
                    // Only status 0 counts as success. Any other status, a null bean or a null
                    // result list falls through to the failure post.
                    if (null != bean && bean.getStatus() == 0) {
                        List<SearchBaiduPoiModel.ResultBean> poiList = bean.getResult();
                        if (null != poiList) {
                            List<PoiBean> searchList = new ArrayList<>();
                            for (int i = 0; i < poiList.size(); i++) {
                                PoiBean poi = new PoiBean();
                                SearchBaiduPoiModel.ResultBean listBean = poiList.get(i);
                                if (null != listBean) {
                                    poi.setName(listBean.getName());
                                    poi.setAddress(listBean.getAddress());
                                    // Entries without a location are dropped, so a success can
                                    // carry an empty list.
                                    if (null != listBean.getLocation()) {
                                        poi.setLatitude(listBean.getLocation().getLat());
                                        poi.setLongitude(listBean.getLocation().getLng());
                                        poi.setCity(listBean.getCity());
                                        // Records which path produced this POI.
                                        poi.setWorld(isGAT);
                                        searchList.add(poi);
                                    }
                                }
                            }
                            event.success = true;
                            DataResponse response = new DataResponse();
                            response.setData(searchList);
                            event.response = response;
                            EventBus.getDefault().post(event);
                            // Returning here stops the same event from also being posted as a
                            // failure below.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after any exception, a non-zero status, a null bean or a null result
                // list.
                event.success = false;
                event.result = "search";
                EventBus.getDefault().post(event);
            }
        });
    }

    public static void searchPoiInCity(String keyword, String countryName, int pageNum, int pageCapacity, final BaseMessageEvent event) {
        // A new PoiSearch is created for each call and destroyed in the result callback after the
        // event is posted.
        PoiSearch mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // A null result, a null list and an empty list are all treated as no result.
                if (result == null || result.getAllPoi() == null || result.getAllPoi().isEmpty()) {
                    // 没找到结果
                    event.success = false;
                    event.result = "search";
                    EventBus.getDefault().post(event);
                } else {
                    List<PoiBean> resultList = new ArrayList<>();
                    // 把有坐标的poi转换为 PoiBean
                    for (PoiInfo poi : result.getAllPoi()) {
                        PoiBean poiBean = new PoiBean();
                        poiBean.setCity(poi.city);
                        poiBean.setUid(poi.uid);
                        poiBean.setAddress(poi.address);
                        poiBean.setName(poi.name);
                        poiBean.setInfo(poi.phoneNum);
                        // POIs without a location are skipped, so the success branch can post an
                        // empty list.
                        if (poi.location != null) {
                            poiBean.setLatitude(poi.location.latitude);
                            poiBean.setLongitude(poi.location.longitude);
                            resultList.add(poiBean);
                        }
                    }

                    DataResponse response = new DataResponse();
                    response.setData(resultList);
                    event.success = true;
                    event.response = response;
                    EventBus.getDefault().post(event);
                }

                // Runs on both branches, after the event has been posted.
                mPoiSearch.destroy();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {

            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // Same region override as on the web path: the listed region keywords replace countryName
        // as the city.
        String realCountryName = countryName;
        if ("香港".equals(keyword))
            realCountryName = "香港";
        else if ("澳门".equals(keyword))
            realCountryName = "澳门";
        else if ("台湾".equals(keyword) || "台湾省".equals(keyword))
            realCountryName = "台湾";
        // An empty region falls back to a fixed nationwide city name. cityLimit(false) allows
        // results outside that city, and isReturnAddr asks for addresses.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(TextUtils.isEmpty(realCountryName) ? "全国" : realCountryName)
                .keyword(keyword)
                .cityLimit(false)
                .pageNum(pageNum)
                .pageCapacity(pageCapacity)
                .isReturnAddr(true));
    }

}
