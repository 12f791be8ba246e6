/*
 * Covers three guidance data rules. Multi-route content shows the route count, then a label that
 * clears after a timeout. Speed samples are turned into a whole number. The highway service-area
 * store filters its list and decides whether its panel can show. Each view model is taken from a
 * UiContext, so it and the store it reads come from the same page.
 */
package com.baidu.navisdk.pronavi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.navisdk.module.pronavi.model.ServiceArea;
import com.baidu.navisdk.pronavi.data.model.HighwayServiceAreaStore;
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel;
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.speed.model.SpeedSampleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuidanceRulesTest {

    @Test
    public void multiRouteContentShowsTheRouteCountOnceThenTextThatClearsWithoutAPreferredRoute() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        MultiRouteViewModel vm = page.getViewModel(MultiRouteViewModel.class);
        // An always-on observer keeps the content LiveData active while the page store changes.
        vm.getContentLiveData().observeForever(c -> { });

        // Route count 3 set on the page's state store reaches the view model as the text "3".
        page.getStore(MultiRouteStateModel.class).setRouteNum(3);
        assertEquals("3", vm.getContentText());
        // An explicit update replaces the count text with the label.
        vm.updateContent("较快", 3);
        assertEquals("较快", vm.getContentText());

        // After 6 seconds of main-looper time the label is cleared to an empty string, not null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("", vm.getContentText());
    }

    @Test
    public void speedSampleTruncatesToWholeKmPerHourAndIgnoresNegatives() {
        SpeedSampleModel model = new SpeedSampleModel();
        // 16.94 m/s is 60.98 km/h, and truncation gives 60 rather than rounding up to 61.
        model.updateSpeed(16.94);
        assertEquals(60, model.getSpeed());
        // A negative sample is ignored, so the last speed stays; only resetSpeed brings it to 0.
        model.updateSpeed(-1);
        assertEquals(60, model.getSpeed());
        model.resetSpeed();
        assertEquals(0, model.getSpeed());
    }

    @Test
    public void highwayServiceAreasDropEntrancesNamelessExitsAndPassedOnesAndShowOffHighwayWithin2km() {
        HighwayServiceAreaStore store = new HighwayServiceAreaStore();
        // With 1000 travelled, the area at 800 is already passed and the one at 3000 lies ahead.
        store.setCurAddDist(1000);
        ServiceArea entrance = area(2, 5000, 0);
        ServiceArea namelessExit = area(3, 5000, 0);
        ServiceArea namedExit = area(3, 5000, 0);
        namedExit.directionName = "北京";
        ServiceArea passed = area(1, 800, 0);
        ServiceArea ahead = area(1, 3000, 0);
        store.setAllServiceAreaList(new ArrayList<>(Arrays.asList(entrance, namelessExit, namedExit, passed, ahead)));
        // Type 2 and a type 3 with no directionName are dropped along with the passed area,
        // leaving namedExit and ahead in input order; with false nothing is filtered.
        assertEquals(Arrays.asList(namedExit, ahead), store.getFilteredServiceAreaList(true));
        assertEquals(5, store.getFilteredServiceAreaList(false).size());

        // A next distance of 1800 is within 2 km, so the panel can show; 2100 is beyond it.
        store.setServiceAreaList(new ArrayList<>(Arrays.asList(area(1, 3000, 1800))));
        assertTrue(store.isServicePanelCanShow());
        store.setServiceAreaList(new ArrayList<>(Arrays.asList(area(1, 3000, 2100))));
        assertFalse(store.isServicePanelCanShow());
    }

    /**
     * Sets only type, accumulated distance and distance to next; every other field keeps its
     * default.
     */
    private static ServiceArea area(int type, int addDist, int distToNext) {
        ServiceArea a = new ServiceArea();
        a.type = type;
        a.addDist = addDist;
        a.distToNext = distToNext;
        return a;
    }
}
