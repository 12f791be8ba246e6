/*
 * Exercises the map and search screens against the Backend rule. Each test builds a real activity
 * or fragment, and waitFor alternates short sleeps with main-looper idles until a condition holds
 * or its rounds run out. waitFor never fails by itself, so the assertion after it decides. detail
 * builds PoiBeanDetailActivity for a PoiBean passed under "mPoi" and is shared by the zoom and
 * panorama tests. Answers counts PanoramaEvent posts so a test can tell when a reply has arrived.
 */
package com.ralmelia.rwearth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.event.PanoramaEvent;
import com.ralmelia.rwearth.ui.activity.PoiBeanDetailActivity;
import com.ralmelia.rwearth.ui.activity.PoiPanoramaActivity;
import com.ralmelia.rwearth.ui.activity.SearchAddressActivity;
import com.ralmelia.rwearth.ui.fragment.BaiduMapFragment;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapSearchScreensTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * At most 200 rounds of a 10 ms sleep plus an idle, about 2 s, and then it returns silently.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void mapTabCentresOnTheDevicePosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the fragment exists, so it can read the
        // fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The panda base marker is on (stubs/ad/adconfig.properties) and the first fix fits it and
        // the user into view, so the user stands at the base here to keep the centre checkable.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.743319);
        fix.setLongitude(104.150916);
        // The accuracy of 12 is read back from MyApplication.currentPoi at the end.
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is served as the GPS provider's last known location, with that provider enabled.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        BaiduMapFragment fragment = new BaiduMapFragment();
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaiduMap map = fragment.binding.mapView.getMap();
        // The map's location data stays null until the fix has been handled, so this waits for the
        // fix to arrive.
        waitFor(() -> map.getLocationData() != null);

        // The centre is checked to 1e-6 degrees; currentPoi must carry the fix's latitude and
        // accuracy and the adcode "5101".
        assertEquals(30.743319, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(104.150916, map.getMapStatus().target.longitude, 1e-6);
        assertEquals(30.743319, MyApplication.currentPoi.getLatitude(), 1e-9);
        assertEquals(12, MyApplication.currentPoi.getAccuracy());
        assertEquals("5101", MyApplication.currentPoi.getAdcode());
    }

    @Test
    public void keywordSearchListsPlacesAndOpensTheChosenOne() throws Exception {
        SearchAddressActivity activity = Robolectric.setupActivity(SearchAddressActivity.class);
        View results = activity.findViewById(R.id.resultLayout);
        android.widget.EditText search = activity.findViewById(R.id.etSearch);
        // an empty or blank keyword sends no search
        for (String blank : new String[] {"", "   "}) {
            // Each blank keyword is tried in turn, and after idling the results layout must stay
            // GONE.
            search.setText(blank);
            activity.findViewById(R.id.btnSearch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, results.getVisibility());
        }

        search.setText("故宫");
        activity.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Results come back asynchronously, so this waits until the adapter holds at least one
        // row.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates no holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("故宫博物院", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the row starts PoiBeanDetailActivity, and the PoiBean under "mPoi" carries the
        // row's name and latitude.
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiBeanDetailActivity.class.getName(), opened.getComponent().getClassName());
        PoiBean poi = opened.getParcelableExtra("mPoi");
        assertEquals("故宫博物院", poi.getName());
        assertEquals(39.922405, poi.getLatitude(), 1e-9);
    }

    /**
     * Builds the detail screen for a PoiBean that has only a name and coordinates, passed under
     * "mPoi".
     */
    static PoiBeanDetailActivity detail(String name, double latitude, double longitude) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(latitude);
        poi.setLongitude(longitude);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiBeanDetailActivity.class).putExtra("mPoi", poi);
        return Robolectric.buildActivity(PoiBeanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void zoomStopsAtTheCapForAUserWhoHasNotPaid() throws Exception {
        PoiBeanDetailActivity activity = detail("天坛公园", 39.888125, 116.423848);
        BaiduMap map = activity.binding.mapView.getMap();
        // The detail map starts at zoom 15.
        waitFor(() -> map.getMapStatus().zoom == 15);
        for (int i = 1; i <= 4; i++) {
            activity.findViewById(R.id.ivZoomIn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicks 1, 2 and 3 give 16, 17 and 18; the fourth click gives 15.
            assertEquals(i < 4 ? 15 + i : 15, map.getMapStatus().zoom, 0); // past 18 it goes back
        }
    }

    public static class Answers {
        /**
         * volatile so that a count written on the posting thread is seen by the test thread's
         * waitFor loop.
         */
        volatile int count;

        @Subscribe
        public void onPanorama(PanoramaEvent event) {
            count++;
        }
    }

    @Test
    public void panoramaButtonShowsOnlyWhereThereIsAPanorama() throws Exception {
        // A place with a panorama ends up with the button VISIBLE.
        View with = detail("天安门广场", 39.911086, 116.404126).findViewById(R.id.ivPanorama);
        waitFor(() -> with.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, with.getVisibility());

        // INVISIBLE cannot be awaited as a change, so the check waits for a PanoramaEvent before
        // reading the visibility.
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        View without = detail("北京西站南广场停车场", 39.89132, 116.328605).findViewById(R.id.ivPanorama);
        waitFor(() -> answers.count > 0);
        // Unregistering right away keeps this subscriber off the shared bus for later posts.
        EventBus.getDefault().unregister(answers);
        assertEquals(View.INVISIBLE, without.getVisibility());
    }

    @Test
    public void aPlacesStreetViewLoadsTheNearestPanorama() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiPanoramaActivity.class)
                .putExtra("latitude", 39.9111).putExtra("longitude", 116.4042).putExtra("title", "天安门广场");
        // The street-view page is added to web_layout asynchronously, so the test waits until that
        // layout has a child.
        ViewGroup page = Robolectric.buildActivity(PoiPanoramaActivity.class, intent).setup().get().findViewById(R.id.web_layout);
        waitFor(() -> page.getChildCount() > 0);
        String url = shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
        // The URL of the loaded WebView must end with the pid of the expected panorama; on failure
        // the message shows the whole URL.
        assertTrue(url, url.endsWith("&pid=09002200011601BJ001A"));
    }
}
