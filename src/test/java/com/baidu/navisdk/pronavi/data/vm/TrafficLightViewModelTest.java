/*
 * Checks the traffic-light bubble built from AceStore. A remaining green count shows with its
 * prefix and is capped at three digits. A count of zero turns the bubble to the pass-count state
 * with an empty number. The bubble hides when the status model's third flag is true. Both store
 * LiveData values feed the one light LiveData of the view model.
 */
package com.baidu.navisdk.pronavi.data.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.navisdk.pronavi.data.model.AceStore;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.speed.constant.LightShowState;
import com.baidu.navisdk.ui.routeguide.ace.AceBubbleModel;
import com.baidu.navisdk.ui.routeguide.ace.AceStatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficLightViewModelTest {

    @Test
    public void greenLightCountIsCappedAtThreeDigitsTurnsToPassCountAtZeroAndHidesWithTheAceView() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        AceStore ace = page.getStore(AceStore.class);
        TrafficLightViewModel vm = page.getViewModel(TrafficLightViewModel.class);
        vm.getLightLiveData().observeForever(m -> { });
        // Pending main-thread work is run before the store is fed.
        shadowOf(Looper.getMainLooper()).idle();
        // Status with the first two flags true and the third false lets the bubble show.
        ace.getStateLiveData().setValue(new AceStatusModel(true, true, false));

        // 1500 has four digits, so the count shows as "999".
        ace.getBubbleLiveData().setValue(new AceBubbleModel(null, LightShowState.LIGHT_SHOW_REMAIN, 1500));
        TrafficLightViewModel.Model model = vm.getLightLiveData().getValue();
        assertTrue(model.isShow());
        assertEquals("剩余绿灯", model.getPrefix());
        assertEquals("999", model.getLightNum());

        ace.getBubbleLiveData().setValue(new AceBubbleModel(null, LightShowState.LIGHT_SHOW_REMAIN, 0));
        // These asserts read the object fetched above, so the view model updates that same
        // instance in place.
        assertEquals(LightShowState.LIGHT_SHOW_PASS_COUNT, model.getStatus());
        assertEquals("通过绿灯", model.getPrefix());
        assertEquals("", model.getLightNum());

        // Setting the third status flag hides the bubble.
        ace.getStateLiveData().setValue(new AceStatusModel(true, true, true));
        assertFalse(vm.getLightLiveData().getValue().isShow());
    }
}
