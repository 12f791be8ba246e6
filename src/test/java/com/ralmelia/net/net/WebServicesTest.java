package com.ralmelia.net.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ralmelia.net.net.util.HttpUtil;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.loading.CityListApi;
import com.ralmelia.rwearth.loading.EventHttpClient;
import com.ralmelia.rwearth.utils.CoordinateConverter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The web services the app calls by absolute address, answered by the replacement as proxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServicesTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void placeSuggestionFindsTheRegionsPlaces() throws Exception {
        String json = HttpUtil.getJson("http://api.map.baidu.com/place/v2/suggestion?query=停车场&region=北京市&output=json&page_size=20&ak=YOUR_BAIDU_DOMESTIC_AK");
        JsonArray result = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("result");
        assertTrue(result.size() > 0);
        for (int i = 0; i < result.size(); i++) {
            assertEquals("北京市", result.get(i).getAsJsonObject().get("city").getAsString());
            assertTrue(result.get(i).getAsJsonObject().get("name").getAsString().contains("停车场"));
        }
    }

    @Test
    public void panoramaLookupAnswersTheNearestStreetView() throws Exception {
        Map<String, Double> point = CoordinateConverter.convert(116.4042, 39.9111);
        EventHttpClient.getInstance().sendRequest(String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1",
                point.get("x").intValue(), point.get("y").intValue()), new StreetMessageEvent.BaiduLocationMessageEvent());
        String result = backend.await(StreetMessageEvent.BaiduLocationMessageEvent.class).result;
        assertTrue(result, result.contains("09002200011601BJ001A"));
    }

    @Test
    public void cityListsCome() throws Exception {
        CityListApi.fetchCityList();
        assertEquals("北京市", backend.await(CityBean.class).getData().getAllRealtimeCity().get(0).getCityName());
        CityListApi.fetchSubwayCityList();
        assertEquals("shanghai", backend.await(CityCodeBean.class).getCitylist().get(1).getSpell());
    }
}
