/*
 * Checks when the parking tip shows. It needs a recommendation wrapper whose first flag is true
 * and whose data holds an item. It hides while the park store's visible flag is true, comes back
 * when that flag is false, and hides on hideParkingTipPanel. The view model's mediator combines
 * both park LiveData values.
 */
package com.baidu.navisdk.pronavi.data.vm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecItem;
import com.baidu.navisdk.pronavi.data.model.ParkStore;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormalParkingViewModelTest {

    @Test
    public void tipShowsForStartedRecommendationsAndHidesInParkingNavigationOrWhenHidden() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        ParkStore park = page.getModel(ParkStore.class);
        NormalParkingViewModel vm = page.getViewModel(NormalParkingViewModel.class);
        // Observing the mediator keeps it active, so both park LiveData sources reach the view
        // model.
        vm.getParkingMediator().observeForever(v -> { });
        DestRecDrivingData data = new DestRecDrivingData();
        // One item makes the recommendation list non-empty.
        data.getItems().add(new DestRecItem());

        // With the first flag false the tip stays hidden even with an item present.
        park.getParkRecLiveData().setValue(new DestRecDrivingDataWrapper(false, false, false, data));
        assertFalse(vm.isParkingTipShowing());
        park.getParkRecLiveData().setValue(new DestRecDrivingDataWrapper(true, false, false, data));
        assertTrue(vm.isParkingTipShowing());

        // A true visible flag hides the tip, and false shows it again.
        park.getVisibleLiveData().setValue(true);
        assertFalse(vm.isParkingTipShowing());
        park.getVisibleLiveData().setValue(false);
        assertTrue(vm.isParkingTipShowing());

        // An explicit hide clears the tip while the store still holds the data.
        vm.hideParkingTipPanel();
        assertFalse(vm.isParkingTipShowing());
    }
}
