package com.baidu.navisdk.pronavi.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuidanceRulesTest {

    @Test
    public void multiRouteContentShowsTheRouteCountOnceThenTextThatClearsWithoutAPreferredRoute() {
        UiContext page = new UiContext(RuntimeEnvironment.getApplication());
        MultiRouteViewModel vm = page.getViewModel(MultiRouteViewModel.class);
        vm.getContentLiveData().observeForever(c -> { });

        page.getStore(MultiRouteStateModel.class).setRouteNum(3);
        assertEquals("3", vm.getContentText());
        vm.updateContent("较快", 3);
        assertEquals("较快", vm.getContentText());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("", vm.getContentText());
    }

    @Test
    public void speedSampleTruncatesToWholeKmPerHourAndIgnoresNegatives() {
        SpeedSampleModel model = new SpeedSampleModel();
        model.updateSpeed(16.94);
        assertEquals(60, model.getSpeed());
        model.updateSpeed(-1);
        assertEquals(60, model.getSpeed());
        model.resetSpeed();
        assertEquals(0, model.getSpeed());
    }
}
