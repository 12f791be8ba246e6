/*
 * Drives RGCommonComponent through the yellow-tip live data of its BlueToothTipModel, then checks
 * what RGControlManager lists as active notifications and the localLimitPanelShow flag of
 * RGControlHub. Both managers are singletons reached through getInstance. The panel manager is
 * therefore reset before and between scenarios, so notifications from earlier steps cannot leak
 * into later assertions.
 */
package com.baidu.navisdk.pronavi.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.data.model.BlueToothTipModel;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.control.RGControlHub;
import com.baidu.navisdk.ui.routeguide.control.RGControlManager;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationView;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGCommonComponentTest {

    @Test
    public void yellowTipPanelPrefersBroadcastTextAndLocalLimitPanelTearsDownOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiContext ui = new UiContext(activity);
        RGCommonComponent component = new RGCommonComponent(ui);
        // The component is created before any tip is posted, so it is already attached to the
        // UiContext whose model the test then feeds.
        component.create(0, new FrameLayout(activity));
        BlueToothTipModel model = ui.getModel(BlueToothTipModel.class);
        RGControlManager panels = RGControlManager.getInstance();
        panels.reset();

        // This tip has its panel flag false, so operable notification 145 must stay off screen.
        model.getYellowTipLiveData().setValue(tip(1, "前方施工", "", false));
        assertFalse(panels.isOperableNotificationShowing(145));

        // With a non-empty broadcast text and the panel flag true, the shown title is the
        // broadcast text "前方施工请绕行", not the title.
        model.getYellowTipLiveData().setValue(tip(1, "前方施工", "前方施工请绕行", true));
        NotificationView shown = panels.getActiveItems().get(0);
        assertEquals("前方施工请绕行", shown.getTitle().toString());
        // Clearing the first notification makes get(0) below read the local-limit notification.
        panels.reset();

        // Type 4 with a null broadcast text shows the title itself and also sets the hub's
        // localLimitPanelShow flag.
        model.getYellowTipLiveData().setValue(tip(4, "本地限行", null, true));
        assertEquals("本地限行", panels.getActiveItems().get(0).getTitle().toString());
        assertTrue(RGControlHub.getInstance().localLimitPanelShow);
        // A mode change from "Car3D" to "North2D" must clear the flag and remove notification 145.
        component.onModeChanged("Car3D", "North2D", null);
        assertFalse(RGControlHub.getInstance().localLimitPanelShow);
        assertFalse(panels.isOperableNotificationShowing(145));
    }

    /**
     * Wraps a YellowTipInfo with the given type, title, broadcast text and panel flag in a
     * YellowTipData built with fixed arguments 7 and 0.
     */
    private static YellowTipData tip(int type, String title, String broadcast, boolean showPanel) {
        YellowTipData data = new YellowTipData(7, 0);
        data.tipInfo = new YellowTipInfo(type, title, broadcast, showPanel);
        return data;
    }
}
