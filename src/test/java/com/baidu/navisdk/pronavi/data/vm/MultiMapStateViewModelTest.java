/*
 * Checks when the multi-map view is visible. It shows while the lane map is in split state and the
 * fixed-button panel is closed. It hides while that panel is open, and hides again after a switch
 * to D3. The view model reads both the page's MultiMapStateModel and the FixedBtnViewModel, and
 * both are taken from the same UiContext.
 */
package com.baidu.navisdk.pronavi.data.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel;
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapType;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.widget.expandlayout.BNExpandConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiMapStateViewModelTest {

    @Test
    public void splitMapShowsOnlyWhileTheFixedButtonPanelIsClosed() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        MultiMapStateModel model = page.getStore(MultiMapStateModel.class);
        MultiMapStateViewModel vm = page.getViewModel(MultiMapStateViewModel.class);
        // An always-on observer keeps the visibility LiveData active, so changes from both sources
        // reach it.
        vm.getVisibilityData().observeForever(v -> { });

        model.updateTypeState(MultiMapType.LANE, MultiMapState.SPLIT);
        assertEquals(Integer.valueOf(View.VISIBLE), vm.getVisibilityData().getValue());
        assertTrue(vm.isSplit());

        // Opening the fixed-button panel hides the split map even though the map state is still
        // split.
        page.getViewModel(FixedBtnViewModel.class).getExpandState().setValue(BNExpandConstraintLayout.State.OPEN);
        assertEquals(Integer.valueOf(View.GONE), vm.getVisibilityData().getValue());
        // Closing the panel brings the split map back.
        page.getViewModel(FixedBtnViewModel.class).getExpandState().setValue(BNExpandConstraintLayout.State.CLOSE);
        assertEquals(Integer.valueOf(View.VISIBLE), vm.getVisibilityData().getValue());

        // After D3, isSplitMode stays true while isSplit turns false, so the two getters cannot
        // stand in for each other.
        model.updateState(MultiMapState.D3, true);
        assertEquals(Integer.valueOf(View.GONE), vm.getVisibilityData().getValue());
        assertTrue(vm.isSplitMode());
        assertFalse(vm.isSplit());
    }
}
