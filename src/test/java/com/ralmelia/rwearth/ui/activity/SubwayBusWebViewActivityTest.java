/*
 * Opens SubwayBusWebViewActivity in bus mode (type 1) and in subway mode (type 2), with
 * MyApplication.currentPoi fixed to one city. open waits on the Backend rule for the city list
 * that each mode requests. The tests then read the title, the WebView's last URL and the city code
 * held by the JavaScript bridge. setUp must set the static current place before the activity is
 * built, because both modes take their city from it.
 */
package com.ralmelia.rwearth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.ralmelia.rwearth.bean.PoiBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bus page and the subway map, with the city lists from the backend's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SubwayBusWebViewActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // currentPoi is static and outlives a single test, so it is replaced before every test
        // rather than edited.
        MyApplication.currentPoi = new PoiBean();
        MyApplication.currentPoi.setCity("深圳市");
        MyApplication.currentPoi.setAdcode("4403");
        MyApplication.currentPoi.setLatitude(22.54);
        MyApplication.currentPoi.setLongitude(114.06);
    }

    /**
     * type selects the mode, and list is the reply class the mode's city request produces.
     */
    private SubwayBusWebViewActivity open(int type, Class<?> list) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubwayBusWebViewActivity.class).putExtra("type", type);
        SubwayBusWebViewActivity activity = Robolectric.buildActivity(SubwayBusWebViewActivity.class, intent).setup().get();
        // backend.await blocks until a reply of that class arrives; only after that does idling
        // the main looper run the work it posted, so these two steps must stay in this order.
        backend.await(list);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(SubwayBusWebViewActivity activity) {
        // The WebView is not in the layout itself; it is the first child added to webLayout.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.webLayout)).getChildAt(0);
    }

    private static String title(SubwayBusWebViewActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void busPageOpensForTheCurrentCity() throws Exception {
        SubwayBusWebViewActivity activity = open(1, CityBean.class);
        // 深圳 is one of the cities put in front of the list, so it is found before 深圳市.
        String url = shadowOf(webView(activity)).getLastLoadedUrl();
        // contains is used because the URL carries other parameters besides the city name and id.
        assertTrue(url, url.contains("cityName=深圳&cityId=014"));
        assertEquals("深圳公交", title(activity));

        // An empty city list still gets the three cities put in front.
        CityBean empty = GsonUtil.fromJson("{data:{allRealtimeCity:[]}}", CityBean.class);
        // Posting a fresh CityBean reaches the activity's subscriber, which fills that same
        // object, so its list size can be read back afterwards.
        EventBus.getDefault().post(empty);
        // Idling lets any subscriber delivery that was posted to the main thread run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, empty.getData().getAllRealtimeCity().size());
    }

    @Test
    public void subwayMapShowsThePickedCity() throws Exception {
        SubwayBusWebViewActivity activity = open(2, CityCodeBean.class);
        // The subway title is the current city's name followed by the route suffix.
        assertEquals("深圳市地铁路线", title(activity));

        // Calling onOptionsItemSelected with a RoboMenuItem skips inflating the menu and goes
        // straight to the city-change handler.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_change_city));
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // The RecyclerView in a Robolectric dialog has no size and no view holders until it is
        // measured and laid out; without this, findViewHolderForAdapterPosition returns null.
        cities.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 500, 2000);
        // Position 1 is Shanghai in the dialog's list, as the title check that follows shows.
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("上海地铁路线", title(activity));
        WebView webView = webView(activity);
        // Changing city reloads the bundled subway page, and the city itself travels through the
        // bridge.
        assertEquals("file:///android_asset/subway.html", shadowOf(webView).getLastLoadedUrl());
        // The bridge is registered under the name "Android" and holds 3100 as the picked city's
        // code.
        assertEquals(3100, ((SubwayBusWebViewActivity.SubwayJsBridge) shadowOf(webView).getJavascriptInterface("Android")).getCode());
    }
}
