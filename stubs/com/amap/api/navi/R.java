package com.amap.api.navi;

/**
 * Stand-in for amap's navigation resources (com.amap.api.navi.R): the ids that the app reads,
 * declared in res/values/ids_libs.xml.
 */
public final class R {
    public static final class id {
        public static final int navi_sdk_route_select_top = com.momorufeng.dhxm.R.id.navi_sdk_route_select_top;
    }
}
