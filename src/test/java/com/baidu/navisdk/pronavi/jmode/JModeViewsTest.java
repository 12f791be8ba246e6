/*
 * Checks the J-mode device state view and the J-mode notification control. The view is inflated
 * into a parent, and its bind methods then set the visibility and text of the satellite panel, the
 * volume icon and the VDR label from data objects. A null satellite value hides the panel. The
 * control reports top-layer only, accepts type 1 but not 2, and reports code 104 as not allowed
 * while shouldHandle with false still returns true for it.
 */
package com.baidu.navisdk.pronavi.jmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSatelliteSignalData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGVDRViewData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData;
import com.baidu.navisdk.pronavi.jmode.ui.devicestate.DeviceStateView;
import com.baidu.navisdk.pronavi.jmode.ui.notification.RGJNotificationControl;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JModeViewsTest {

    @Test
    public void deviceStateShowsSignalVolumeAndVdrOnlyAsTheirDataSays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceStateView view = new DeviceStateView(new UiContext(activity));
        // Child views are looked up from the returned root, so each id must exist in the inflated
        // layout.
        View root = view.inflate(new FrameLayout(activity), 0);
        View panel = root.findViewById(R.id.bnav_rg_sg_satelite_panel);
        TextView num = root.findViewById(R.id.bnav_rg_sg_satelite_num);

        // With the first flag true the panel shows and the text "12" lands in the count view.
        view.bindSatelliteSignal(new RGSatelliteSignalData(true, R.drawable.bnav_drawable_rg_vdr_signal, "12", 0xff00ff00, 3, true));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("12", num.getText().toString());
        // Passing null hides the panel instead of failing.
        view.bindSatelliteSignal(null);
        assertEquals(View.GONE, panel.getVisibility());

        // A false first flag hides the volume icon.
        view.bindVolume(new VolumeIconData(false, R.drawable.bnav_drawable_rg_vdr_signal));
        assertEquals(View.GONE, root.findViewById(R.id.bnav_rg_sg_volume_icon).getVisibility());

        TextView vdr = root.findViewById(R.id.bnav_rg_vdr_signal_view);
        // The text is set even while the flag is false; only visibility follows the flag.
        view.bindVdrData(new RGVDRViewData(false, "推算中", 1, R.drawable.bnav_drawable_rg_vdr_signal, null));
        assertEquals("推算中", vdr.getText().toString());
        assertEquals(View.GONE, vdr.getVisibility());
        view.bindVdrData(new RGVDRViewData(true, "推算中", 1, R.drawable.bnav_drawable_rg_vdr_signal, null));
        assertEquals(View.VISIBLE, vdr.getVisibility());
    }

    @Test
    public void jModeNotificationsTakeOnlyTypeOneOnTheTopLayerAndRefuseCode104() {
        RGJNotificationControl control = new RGJNotificationControl();
        assertTrue(control.isTopLayerOnly());
        assertTrue(control.acceptsType(1));
        assertFalse(control.acceptsType(2));
        // isAllowedCode and shouldHandle give opposite answers for 104, so they are separate
        // checks.
        assertFalse(control.isAllowedCode(104));
        assertTrue(control.shouldHandle(104, false));
        assertTrue(control.canShowNotification(1));
    }
}
