/*
 * Runs driving navigation end to end under Robolectric with a signed-in Backend rule. A route is
 * chosen on the planning screen, and the intent it fires starts DriverNavigationActivity. The
 * device is then moved by setting the shadow LocationManager's last GPS fix and advancing the main
 * looper, while guide texts and RouteGuideFSM's top state are checked. The other tests set the
 * state machine directly, call page components through the ui context's api center by component
 * name and api id, or pick a vehicle through VehicleManager. VehicleManager is a singleton, so an
 * @After resets it for the next test.
 */
package com.ralmelia.rwearth.baiduroute;

import static com.ralmelia.rwearth.ui.MapSearchScreensTest.waitFor;
import static com.ralmelia.rwearth.ui.PathLineScreenTest.plan;
import static com.ralmelia.rwearth.ui.PathLineScreenTest.poi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.truck.RGTruckFrame;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.ralmelia.net.net.Backend;
import com.ralmelia.rwearth.ui.activity.PathLineActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DriverNavigationActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The device is at the point; a second passes for the guidance to follow it. */
    private static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the last known fix is replaced. Nothing is pushed to listeners, so guidance sees
        // the fix only through what runs on the main looper.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Advancing the main looper's clock by a second runs whatever tasks fall due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Fails with a ClassCastException if the id does not belong to a TextView.
     */
    private static String text(DriverNavigationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guidesAlongTheChosenRouteToArrivalAndLeavesByItsExitButton() throws Exception {
        backend.signIn("13800000030", "secret");
        PathLineActivity planning = plan(poi("天坛公园", 39.888125, 116.423848), poi("北京大学第三医院", 39.988114, 116.362741), 0);
        // Selection of the first route marks that the planning results have arrived, and only then
        // can another route be picked.
        waitFor(() -> planning.findViewById(com.momorufeng.dhxm.R.id.route_0).isSelected());
        planning.findViewById(com.momorufeng.dhxm.R.id.route_1).performClick(); // north, then west
        planning.findViewById(com.momorufeng.dhxm.R.id.btnNavigate).performClick();
        // This start intent is kept and reused for the second trip at the end.
        Intent start = shadowOf(planning).getNextStartedActivity();
        DriverNavigationActivity activity = Robolectric.buildActivity(DriverNavigationActivity.class, start).setup().get();
        // The start texts are kept so the checks after the first move can show that they changed.
        String turnAtStart = text(activity, R.id.guide_3d_default_mile);
        String leftAtStart = text(activity, R.id.bnav_rg_toolbox_remain_time_and_dist);
        assertEquals("西向道路", text(activity, R.id.bn_rg_main_guide_road_tv));

        // The device moves north along the start longitude, partway toward the turn.
        fix(39.94, 116.423848);
        assertNotEquals(turnAtStart, text(activity, R.id.guide_3d_default_mile));
        assertNotEquals(leftAtStart, text(activity, R.id.bnav_rg_toolbox_remain_time_and_dist));
        // This point has the destination's latitude and the start's longitude, the corner before
        // the westward leg, so the road text becomes "终点".
        fix(39.988114, 116.423848);
        assertEquals("终点", text(activity, R.id.bn_rg_main_guide_road_tv));
        // These are the destination's exact coordinates, which put the state machine into
        // ArriveDest.
        fix(39.988114, 116.362741);
        assertTrue(RouteGuideFSM.getInstance().isTopState("ArriveDest"));
        assertNotEquals("正在准备导航", text(activity, R.id.guide_3d_border_tv));

        activity.findViewById(R.id.bnav_rg_bottombar_new_right_btn).performClick();
        ViewGroup notifications = activity.findViewById(R.id.bnav_rg_notification_container);
        // The driven-distance text is read from the second child of the first notification. The
        // check requires a real figure, not the "--米" form.
        String driven = ((TextView) ((ViewGroup) notifications.getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(driven, driven.startsWith("已行驶") && !driven.contains("--米"));
        // Every touchable Button labelled "退出导航" is clicked, wherever it sits in the notification.
        for (View view : notifications.getTouchables()) {
            if (view instanceof Button && "退出导航".contentEquals(((Button) view).getText())) {
                view.performClick();
            }
        }
        assertTrue(activity.isFinishing());

        fix(39.888125, 116.423848); // back at the start for a second trip
        // The same intent starts a new page, and the top state returns to Car3D, so arriving on
        // the earlier trip does not carry over.
        Robolectric.buildActivity(DriverNavigationActivity.class, start).setup();
        assertEquals("Car3D", RouteGuideFSM.getInstance().getTopState());
    }

    @Test
    public void arrivingClosesThePagesDialogs() {
        RouteGuideFSM.getInstance().run("Car3D");
        Robolectric.buildActivity(DriverNavigationActivity.class).setup();
        // Calls api 10013 of "RGDialogsComponent", and the test expects that call to open a
        // dialog.
        RouteGuideManager.getInstance().getUiContext().getApiCenter().target("RGDialogsComponent").find(10013).call();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Passing through ArriveDest and then back to Car3D must dismiss the dialog opened before.
        RouteGuideFSM.getInstance().run("ArriveDest");
        RouteGuideFSM.getInstance().run("Car3D");
        assertFalse(exit.isShowing());
    }

    @Test
    public void theAddReportButtonOpensTheReportPanel() {
        RouteGuideFSM.getInstance().run("Car3D");
        DriverNavigationActivity activity = Robolectric.buildActivity(DriverNavigationActivity.class).setup().get();
        activity.findViewById(R.id.add_report).performClick();
        // The report panel's open state is read back through api 10001 of "RGUgcGroupComponent" as
        // the boolean "resultA".
        assertTrue(RouteGuideManager.getInstance().getUiContext().getApiCenter()
                .target("RGUgcGroupComponent").find(10001).call().getBoolean("resultA"));
    }

    @After
    public void resetVehicle() {
        // This resets the shared vehicle to (1, 0, false) so that the truck choice made in
        // aTruckGetsTheTruckPage does not reach later tests.
        VehicleManager.getInstance().setVehicle(1, 0, false);
    }

    @Test
    public void aTruckGetsTheTruckPage() {
        // With vehicle 3 set before launch, the page's ui context is expected to be an
        // RGTruckFrame.
        VehicleManager.getInstance().setVehicle(3, 0, false);
        Robolectric.buildActivity(DriverNavigationActivity.class).setup();
        assertTrue(RouteGuideManager.getInstance().getUiContext() instanceof RGTruckFrame);
    }
}
