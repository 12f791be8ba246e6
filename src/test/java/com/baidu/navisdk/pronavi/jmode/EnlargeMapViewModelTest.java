/*
 * Checks how EnlargeMapViewModel turns a guide Bundle into its show model. When the distance is
 * shown, it gives the number and "米到达" plus the road name. When remain_dist_hide is true, it gives
 * "现在" and "到达" plus the road. It gives a hidden model after hideEnlargeMap. A bundle with only
 * rem_dist still yields the distance.
 */
package com.baidu.navisdk.pronavi.jmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.baidu.navisdk.pronavi.jmode.vm.EnlargeMapViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnlargeMapViewModelTest {

    /**
     * Builds a guide bundle with road name, raster type, remaining distance and the hide flag.
     */
    private static Bundle guide(int remDist, boolean hideRemDist) {
        Bundle b = new Bundle();
        b.putString("road_name", "长安街");
        b.putString("raster_type", "raster_street");
        b.putInt("rem_dist", remDist);
        b.putBoolean("remain_dist_hide", hideRemDist);
        return b;
    }

    @Test
    public void enlargedMapShowsRemainingDistanceAndRoadThenNowThenHides() {
        EnlargeMapViewModel vm = new EnlargeMapViewModel();

        // 350 with the flag false gives "350" and "米到达长安街".
        vm.updateEnlargeGuideInfo(guide(350, false), false);
        EnlargeMapViewModel.EnlargeMapShowModel shown = vm.getEnlargeLiveData().getValue();
        assertTrue(shown.isShowEnlarge());
        assertEquals("350", shown.getDistanceContent());
        assertEquals("米到达长安街", shown.getDistanceUnitContent());

        // With the flag true, the 1200 is not shown; "现在" takes its place and the unit text loses
        // "米".
        vm.updateEnlargeGuideInfo(guide(1200, true), false);
        assertEquals("现在", vm.getEnlargeLiveData().getValue().getDistanceContent());
        assertEquals("到达长安街", vm.getEnlargeLiveData().getValue().getDistanceUnitContent());

        vm.hideEnlargeMap();
        assertFalse(vm.getEnlargeLiveData().getValue().isShowEnlarge());
    }

    @Test
    public void aGuideWithoutRoadOrRasterStillShowsTheDistance() {
        EnlargeMapViewModel vm = new EnlargeMapViewModel();
        Bundle onlyDistance = new Bundle();
        onlyDistance.putInt("rem_dist", 350);

        // Missing road and raster keys still leave the distance text in place.
        vm.updateEnlargeGuideInfo(onlyDistance, false);
        assertEquals("350", vm.getEnlargeLiveData().getValue().getDistanceContent());
    }
}
