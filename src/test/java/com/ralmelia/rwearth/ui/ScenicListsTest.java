/*
 * Tests the scenic-spot lists under Robolectric with a Backend rule. Before each test, configs are
 * loaded and a ConfigEvent is awaited, so every screen starts with them in place. The tests cover
 * a country's spot list, the world tab fragment, the domestic list's keyword search, paging and
 * empty-keyword restore, and VIP blocking versus opening a free spot's street-view page. Loads and
 * taps go through the Idle helpers, which pump the main looper.
 */
package com.ralmelia.rwearth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.net.net.InterfaceManager;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.rwearth.ui.activity.CountrySubActivity;
import com.ralmelia.rwearth.ui.activity.PanoramaListActivity;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;
import com.ralmelia.rwearth.ui.adapter.HotCountryListAdapter;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.ralmelia.rwearth.ui.fragment.WorldCountryFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenicListsTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void loadConfig() throws Exception {
        // The load is started here and awaited on the next line, and that order must hold for the
        // screens to find the configs.
        InterfaceManager.LoginInterface.loadConfigs();
        backend.await(ConfigEvent.class);
    }

    /**
     * Collects the adapter's titles in row order for whole-list comparison.
     */
    private static List<String> titles(PanoramaListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (ScenicSpotVO spot : adapter.getPanoramas()) {
            titles.add(spot.getTitle());
        }
        return titles;
    }

    private static PanoramaListActivity domesticSpots() throws InterruptedException {
        // The "baidu" search tag selects the domestic list used by the search and VIP tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanoramaListActivity.class).putExtra("searchTag", "baidu");
        PanoramaListActivity activity = Robolectric.buildActivity(PanoramaListActivity.class, intent).setup().get();
        // The first page of that list holds 20 rows.
        Idle.until(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 20);
        return activity;
    }

    @Test
    public void aCountryListsItsSpots() throws InterruptedException {
        CountryVO france = GsonUtil.fromJson("{id:3,name:'法兰西共和国',shortName:'法国'}", CountryVO.class);
        // The country built from JSON is handed to the screen as the "countryVO" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountrySubActivity.class).putExtra("countryVO", france);
        CountrySubActivity activity = Robolectric.buildActivity(CountrySubActivity.class, intent).setup().get();
        PanoramaListAdapter adapter = (PanoramaListAdapter) activity.binding.panoramaRecyclerView.getAdapter();
        Idle.until(() -> adapter.getItemCount() > 0);

        // The whole list is compared in order, so any change in count or order fails the test.
        assertEquals(List.of("埃菲尔铁塔", "卢浮宫", "凯旋门", "圣米歇尔山"), titles(adapter));
    }

    @Test
    public void theWorldTabListsTheCountriesAndTheFirstOnesSpots() throws InterruptedException {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        WorldCountryFragment world = new WorldCountryFragment();
        // commitNow runs the transaction at once, so the fragment's binding and adapters exist on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, world).commitNow();
        PanoramaListAdapter spots = (PanoramaListAdapter) world.binding.listRecyclerView.getAdapter();
        Idle.until(() -> spots.getItemCount() > 0);

        assertEquals("中国", ((HotCountryListAdapter) world.binding.hotRecyclerView.getAdapter()).getCountries().get(0).getShortName());
        assertEquals("天安门广场", spots.getPanoramas().get(0).getTitle());
    }

    @Test
    public void aKeywordSearchPagesThroughItsMatchesAndAnEmptyOneKeepsTheList() throws InterruptedException {
        PanoramaListActivity activity = domesticSpots();
        PanoramaListAdapter adapter = (PanoramaListAdapter) activity.binding.recyclerView.getAdapter();
        // The reference to the first list is kept to check later whether the adapter holds that
        // same object.
        List<ScenicSpotVO> spots = adapter.getPanoramas();
        int[] inserted = Idle.countInserted(adapter);
        activity.onLoadMore(activity.binding.refreshLayout);
        Idle.until(() -> adapter.getItemCount() == 25);
        // Loading the next page takes the list from 20 to 25 rows, and all 5 are announced as
        // inserted.
        assertEquals(5, inserted[0]);

        activity.binding.etSearch.setText("景");
        activity.binding.btnSearch.performClick();
        // The wait ends when the adapter holds a different list object, which means the search
        // results have replaced the list.
        Idle.until(() -> adapter.getPanoramas() != spots);
        assertEquals(20, adapter.getItemCount());
        activity.onLoadMore(activity.binding.refreshLayout);
        Idle.until(() -> adapter.getItemCount() == 25);
        // each next page's rows are added to the list, not announced as changed ones
        assertEquals(10, inserted[0]);
        for (ScenicSpotVO spot : adapter.getPanoramas()) {
            // A match may sit in the title or in the description.
            assertTrue((spot.getTitle() + spot.getDescription()).contains("景"));
        }

        activity.binding.etSearch.setText("");
        // Clearing the text alone, before any tap, restores the very list object kept before the
        // search. By now that list holds 25 rows.
        assertSame(spots, adapter.getPanoramas());
        activity.binding.btnSearch.performClick();
        Idle.until(() -> true);
        // Tapping search with an empty keyword leaves that list object in place.
        assertSame(spots, adapter.getPanoramas());
    }

    @Test
    public void aVipSpotStopsAUserWhoHasNotPaidAndAFreeOneOpensItsStreetView() throws InterruptedException {
        PanoramaListActivity activity = domesticSpots();
        PanoramaListAdapter adapter = (PanoramaListAdapter) activity.binding.recyclerView.getAdapter();
        // Row 1 is VIP and row 0 is the free spot that is opened below.
        assertTrue(adapter.getPanoramas().get(1).isVip());

        Idle.tap(activity.binding.recyclerView, 1, R.id.llBackground);
        // For an unpaid user the VIP row starts no activity and shows a dialog instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Idle.tap(activity.binding.recyclerView, 0, R.id.llBackground);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped spot travels to the web page as the serializable "ScenicSpotVO" extra.
        assertEquals("天安门广场", ((ScenicSpotVO) opened.getSerializableExtra("ScenicSpotVO")).getTitle());
        ScenicWebViewActivity page = Robolectric.buildActivity(ScenicWebViewActivity.class, opened).setup().get();
        // The WebView is taken as the first child of llWebView, and its last loaded URL must be
        // the street-view address ending in the spot's pid.
        String url = shadowOf((WebView) page.binding.llWebView.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url.startsWith("https://map.baidu.com/mobile/webapp/index/streetview/") && url.endsWith("&pid=09002200011601BJ001A"));
    }
}
