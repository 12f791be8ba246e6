package com.baidu.navisdk.pronavi.truck.ui.bucket.item;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.TruckAvoidanceModel;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TruckAvoidanceReminderTest {

    @After
    public void reset() {
        VehicleManager.getInstance().setVehicle(0, 0, false);
        TruckAvoidanceModel.getInstance().setTruckAvoidanceRemainder(false);
        RouteGuideFSM.getInstance().run("Car3D");
    }

    @Test
    public void truckRestrictionShowsInSimpleGuideOnceItsDataCame() {
        Application app = RuntimeEnvironment.getApplication();
        VehicleManager.getInstance().setVehicle(3, 0, false);
        TruckAvoidanceModel.getInstance().setTruckAvoidanceRemainder(true);
        RouteGuideFSM.getInstance().run("SimpleGuide");
        RGTruckAvoidanceReminderView item = new RGTruckAvoidanceReminderView(new UiContext(app),
                new ItemConfig(110, 110, 11, BNViewPriorityBucket.ItemLocation.START), (LifecycleOwner) null);
        int port = Configuration.ORIENTATION_PORTRAIT;
        View view = item.createView(new FrameLayout(app), port, app, false);
        TextView info = view.findViewById(R.id.aboidance_reminder_info);
        assertEquals(View.GONE, item.getVisibility(port));

        item.updateLimitInfo(2, 4500);
        assertEquals(View.VISIBLE, item.getVisibility(port));
        assertEquals("4.5公里", info.getText().toString());
        item.updateLimitInfo(1, 3);
        assertEquals("3米处", info.getText().toString());
        item.updateLimitInfo(3, -1);
        assertEquals("--", info.getText().toString());

        RouteGuideFSM.getInstance().run("Car3D");
        assertEquals(View.GONE, item.getVisibility(port));
        VehicleManager.getInstance().setVehicle(0, 0, false);
        RouteGuideFSM.getInstance().run("SimpleGuide");
        assertEquals(View.GONE, item.getVisibility(port));
    }
}
