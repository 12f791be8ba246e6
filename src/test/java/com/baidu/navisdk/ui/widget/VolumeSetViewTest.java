/*
 * Checks that BNVolumeSetView clamps its value to the range 0 to 10 once the maximum is set to 10.
 * This holds for values set directly and for presses on the add and subtract buttons, and the
 * change listener must hear the clamped value.
 */
package com.baidu.navisdk.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.baidu.navisdk.embed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeSetViewTest {

    @Test
    public void volumeStaysWithinZeroAndMaxAndTellsTheListenerTheClampedValue() {
        BNVolumeSetView view = new BNVolumeSetView(RuntimeEnvironment.getApplication());
        view.progressSetMax(10);
        List<Integer> heard = new ArrayList<>();
        view.setVolumeChangeListaner(heard::add);

        // 15 is above the maximum and is stored as 10; pressing add from there keeps 10, and the
        // listener's last value is 10.
        view.progressSet(15);
        assertEquals(10, view.getProgress());
        view.findViewById(R.id.nsdk_volume_layout_add).performClick();
        assertEquals(10, view.getProgress());
        assertEquals(Integer.valueOf(10), heard.get(heard.size() - 1));

        // From 0, subtract keeps 0 and the listener hears 0; progressAdd then moves the value to
        // 1.
        view.progressSet(0);
        view.findViewById(R.id.nsdk_volume_layout_subtract).performClick();
        assertEquals(0, view.getProgress());
        assertEquals(Integer.valueOf(0), heard.get(heard.size() - 1));
        view.progressAdd();
        assertEquals(1, view.getProgress());
    }
}
