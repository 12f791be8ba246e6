/*
 * Fetches city lists on the network I/O executor and posts the parsed bean to EventBus, where
 * subscribers for CityCodeBean or CityBean pick it up. No value is returned, so callers must be
 * subscribed before calling. On an IOException only a stack trace is printed and no event is
 * posted.
 */
package com.ralmelia.rwearth.loading;

import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.yingyongduoduo.ad.utils.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class CityListApi {
    private static String cityListUrl = "http://web.chelaile.net.cn/cdatasource/citylist";

    public static void fetchSubwayCityList() {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    // The current time in milliseconds fills the uid parameter, so the request URL
                    // is different on every call.
                    String json = NetUtils.getString(String.format("http://webapi.amap.com/subway/data/citylist.json?uid=%s", System.currentTimeMillis()));
                    CityCodeBean cityBean = GsonUtil.fromJson(json, CityCodeBean.class);
                    // send event
                    EventBus.getDefault().post(cityBean);
                } catch (IOException e) {
                    // No event is posted on this path.
                    e.printStackTrace();
                }
            }
        });
    }

    public static void fetchCityList() {
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    // cityListUrl has no format specifier, so String.format returns it unchanged
                    // and the timestamp is not used.
                    String json = NetUtils.getString(String.format(cityListUrl, System.currentTimeMillis()));
                    CityBean cityBean = GsonUtil.fromJson(json, CityBean.class);
                    // send event
                    EventBus.getDefault().post(cityBean);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
