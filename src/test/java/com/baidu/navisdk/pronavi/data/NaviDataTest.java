/*
 * Checks two pieces of navigation state. RGToggleViewModel exposes the inverse of the flag held in
 * the page's NaviStateData store. IntervalSpeedModel keeps its interval flag on through updates
 * until it is hidden, after which its speed data reports the camera as not valid.
 */
package com.baidu.navisdk.pronavi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.navisdk.pronavi.data.model.IntervalSpeedModel;
import com.baidu.navisdk.pronavi.data.model.NaviStateData;
import com.baidu.navisdk.pronavi.data.vm.RGToggleViewModel;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviDataTest {

    @Test
    public void toggleViewModelHoldsTheOppositeOfThePageStateFlag() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        RGToggleViewModel vm = page.getViewModel(RGToggleViewModel.class);
        // Observing forever keeps the flag LiveData active, so store changes reach the view model.
        vm.getFlagData().observeForever(flag -> { });

        // Store true reads back as false, and store false as true.
        page.getStore(NaviStateData.class).setFlag(true);
        assertFalse(vm.isFlag());
        page.getStore(NaviStateData.class).setFlag(false);
        assertTrue(vm.isFlag());
    }

    @Test
    public void intervalSpeedShowsUntilHiddenAndUpdatesKeepItShown() {
        IntervalSpeedModel model = new IntervalSpeedModel();
        model.showIntervalSpeed(80, 3000, 72);
        assertTrue(model.getIntervalFlagLiveData().getValue());
        // The update replaces the camera remaining distance with 1200 but leaves the interval flag
        // on.
        model.updateIntervalSpeed(75, 1200);
        assertEquals(1200, model.getSpeedLiveData().getValue().getCameraRemainDist());
        assertTrue(model.getIntervalFlagLiveData().getValue());

        // Hiding both clears the flag and marks the camera reading not valid.
        model.hideIntervalSpeed();
        assertFalse(model.getIntervalFlagLiveData().getValue());
        assertFalse(model.getSpeedLiveData().getValue().isCameraValid());
    }
}
