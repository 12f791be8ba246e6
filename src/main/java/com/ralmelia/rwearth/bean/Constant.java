/*
 * Shared constants and static helpers for the map screens: travel-mode codes, zoom limits, map
 * category ids and URL templates. The methods build search, street-view and 3D earth URLs and
 * adjust a BaiduMap. The URL builders prefer values from CacheUtils config, then from
 * AdRecordStore.singleAdPm, then the built-in templates, so each result depends on what those
 * sources hold at call time. The map helpers act directly on the given BaiduMap or MapView and
 * keep no state of their own.
 */
package com.ralmelia.rwearth.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.rwearth.MyApplication;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yingyongduoduo.ad.config.AdRecordStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Constant {
    /**
     * Travel-mode codes; the values run walk 1, bike 2, drive 3, bus 4, which is not their
     * declaration order.
     */
    public static final int WALK = 1;
    public static final int DRIVE = 3;
    public static final int BIKE = 2;
    public static final int BUS = 4;

    public static final String USED_COUNT = "USED_COUNT";

    public static final String EARTH_URL = "http://localhost:9997/web/mars3d/example/main.html";
    /**
     * String.format fills each %s. The domestic template takes the query and then the region; the
     * world template takes only the query.
     */
    public static final String BAIDU_DOMESTIC_SEARCH_URL = "http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_DOMESTIC_AK";
    public static final String BAIDU_WORLD_SEARCH_URL = "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_WORLD_AK";
    public static final String BAIDU_LOCATION_URL="http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1";
    /**
     * Ends with pid= so that a panorama id can be appended directly.
     */
    public static final String BAIDU_STREET_URL ="https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid="   ;
    public static final String BAIDU_STREET_thumbnail_URL = "http://api.map.baidu.com/panorama/v2?ak=%s&width=512&height=256&location=%s,%s&fov=180&mcode=%s;%s";



    public static final float MAX_ZOOM = 18f;
    public static final float MARS_3D_MAX_ZOOM = 14f;
    public static final float RESET_ZOOM = 15f;

    public static final float MAX_WORLD_ZOOM = 8f;
    public static final float RESET_WORLD_ZOOM = 7f;



    public static final String CHANGYONGDITU_ID = "1";
    public static final String ZHONGGUODITU_ID = "2";
    public static final String LVYOUGONGLUE_ID = "3";
    public static final String DIQIUCUN_ID = "4";


    /**
     * Builds the local panorama page URL, appending panoId and server only when they are
     * non-empty. With lat 30.5, lng 114.3 and no id or server, the result ends in
     * google.html?longitude=114.3&latitude=30.5.
     */
    public static String getGoogleStreetUrl(double lat, double lng, String id) {

        String url = "file:///android_asset/web/panorama/google.html?longitude=" + lng + "&latitude=" + lat;
        if (!TextUtils.isEmpty(id)) {
            url += "&panoId=" + id;
        }
        if (!TextUtils.isEmpty(getGoogleStreetIp()))
            url += "&server=" + getGoogleStreetIp();
        return url;
    }


    /**
     * Returns the URL-encoded street view server, taking the cached config value first and
     * singleAdPm.streetViewServer second. Returns an empty string when neither is set.
     */
    public static String getGoogleStreetIp() {
        try {
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            }
            if (AdRecordStore.singleAdPm != null && !TextUtils.isEmpty(AdRecordStore.singleAdPm.streetViewServer)) {
                return URLEncoder.encode(AdRecordStore.singleAdPm.streetViewServer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch only satisfies the checked
            // exception.
            e.printStackTrace();
        }
        return "";
    }

    public static String getMars3dUrl() {

        try {
            String url = EARTH_URL;
            // Server and domain are taken as a pair from one source. If either is empty there,
            // that whole source is skipped, and the chain ends at the bare EARTH_URL.
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_SERVER)) && !TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_DOMAIN))) {
                url += "?server=" + URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_SERVER), "UTF-8") + "&domain=" + URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_DOMAIN), "UTF-8");
                return url;
            }
            if (AdRecordStore.singleAdPm != null && !TextUtils.isEmpty(AdRecordStore.singleAdPm.earthServer) && !TextUtils.isEmpty(AdRecordStore.singleAdPm.earthDomain)) {
                url += "?server=" + URLEncoder.encode(AdRecordStore.singleAdPm.earthServer, "UTF-8") + "&domain=" + URLEncoder.encode(AdRecordStore.singleAdPm.earthDomain, "UTF-8");
                return url;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return EARTH_URL;
    }

    //隐藏百度地图上 水印之类的东⻄
    public static void hideBaiduLogo(MapView mapView) {
        // getChildAt returns null for an index past the last child, so a view with only one child
        // is stopped by the null check below.
        if (mapView != null && mapView.getChildCount() > 0) {
            // 隐藏logo
            View child = mapView.getChildAt(1);
            // Only the second child is touched, and only when it is an ImageView or ZoomControls;
            // INVISIBLE keeps its layout space.
            if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    //隐藏百度导航图标
    public static void hideBaiduNaviLogo(MapView mapView) {
        hideBaiduLogo(mapView);
    }

    public static void configMap(BaiduMap baiduMap, MapView mapView) {

        baiduMap.getUiSettings().setCompassEnabled(false);
        mapView.showZoomControls(false);
        hideBaiduLogo(mapView);
        // Adds 25 dp of padding on the left and 5 dp at the bottom, converted to pixels.
        baiduMap.setViewPadding(DensityUtil.dp2px(25), 0, 0, DensityUtil.dp2px(5));
    }


    public static String getBaiduDomesticSearchUrl(String key,String city){

        // A remote template overrides the built-in one and must accept the same two %s arguments.
        // An empty city becomes 全国 so that the search covers the whole country.
        if(AdRecordStore.singleAdPm!=null&&!TextUtils.isEmpty(AdRecordStore.singleAdPm.domesticSearchUrl)){
            return String.format(AdRecordStore.singleAdPm.domesticSearchUrl,key, TextUtils.isEmpty(city)?"全国":city);
        }

        return String.format(BAIDU_DOMESTIC_SEARCH_URL,key, TextUtils.isEmpty(city)?"全国":city);
    }

    public static String getBaiduWorldSearchUrl(String key){

        // The remote template here takes a single %s for the query.
        if(AdRecordStore.singleAdPm!=null&&!TextUtils.isEmpty(AdRecordStore.singleAdPm.worldSearchUrl)){
            return String.format(AdRecordStore.singleAdPm.worldSearchUrl,key);
        }

        return String.format(BAIDU_WORLD_SEARCH_URL,key );

    }


    public static void setMapTilted(boolean tilted, BaiduMap baiduMap) {
        MapStatus position;
        // Both branches reset rotation to 0. Tilted sets overlook to -45 and otherwise it is 90;
        // the change is animated.
        if (tilted) {
            position = new MapStatus.Builder().rotate(0).overlook(-45).build();
        } else {
            position = new MapStatus.Builder().rotate(0).overlook(90).build();
        }

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(position);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    public static void setCacheMapStatus(BaiduMap baiduMap){
        // A latitude of exactly 0 is treated as no cached position, and the camera stays where it
        // is.
        if(MyApplication.getInstance().currentPoi.getLatitude()==0){
            return;
        }
        LatLng cacheLatLng=new LatLng(MyApplication.getInstance().currentPoi.getLatitude(),MyApplication.getInstance().currentPoi.getLongitude());
        MapStatus mapStatus=new MapStatus.Builder().target(cacheLatLng).zoom(16f).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }



}
