package com.ralmelia.rwearth.baiduroute;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.ViewGroup;

import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.truck.RGTruckFrame;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DriverNavigationActivityTest {

    @Test
    public void showsTheRouteGuidePageOfTheCar() {
        DriverNavigationActivity activity = Robolectric.buildActivity(DriverNavigationActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertTrue(page.getChildAt(0) instanceof RGRootViewFrameLayout);
    }

    @Test
    public void arrivingClosesThePagesDialogs() {
        Robolectric.buildActivity(DriverNavigationActivity.class).setup();
        RouteGuideManager.getInstance().getUiContext().getApiCenter().target("RGDialogsComponent").find(10013).call();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        RouteGuideFSM.getInstance().run("ArriveDest");
        RouteGuideFSM.getInstance().run("Car3D");
        assertFalse(exit.isShowing());
    }

    @After
    public void resetVehicle() {
        VehicleManager.getInstance().setVehicle(1, 0, false);
    }

    @Test
    public void aTruckGetsTheTruckPage() {
        VehicleManager.getInstance().setVehicle(3, 0, false);
        Robolectric.buildActivity(DriverNavigationActivity.class).setup();
        assertTrue(RouteGuideManager.getInstance().getUiContext() instanceof RGTruckFrame);
    }
}
