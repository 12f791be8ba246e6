/*
 * Drives PathLineActivity under Robolectric: plan starts it from an intent carrying two places
 * made by poi and a mode index, and the Backend rule wraps each test. Route results arrive
 * asynchronously, so each test polls with waitFor from MapSearchScreensTest until the views show
 * them. The tests then check the distance and duration texts, the car route tabs, how the navigate
 * button depends on login and on free uses, and walk guidance responding to a simulated GPS fix.
 * poi and plan are public static and can be called from other test classes.
 */
package com.ralmelia.rwearth.ui;

import static com.ralmelia.rwearth.ui.MapSearchScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.rwearth.baiduroute.DriverNavigationActivity;
import com.ralmelia.rwearth.baiduroute.WalkNavigationActivity;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.dialog.LoginDialog;
import com.ralmelia.rwearth.dialog.ProgressTipDialog;
import com.ralmelia.rwearth.ui.activity.PathLineActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PathLineScreenTest {

    /**
     * Applied as a JUnit rule around each test; two tests call its signIn before planning, and
     * only those tests see the navigate button start a navigation screen.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Fills only name, latitude and longitude; every other PoiBean field stays at its default.
     */
    public static PoiBean poi(String name, double latitude, double longitude) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(latitude);
        poi.setLongitude(longitude);
        return poi;
    }

    /** Opens route planning from the first place to the second; index 1 starts on bike, 2 on walk, others on car. */
    public static PathLineActivity plan(PoiBean from, PoiBean to, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PathLineActivity.class)
                .putExtra("startPoi", from).putExtra("endPoi", to).putExtra("index", index);
        // setup() runs the whole create, start, resume and visible sequence, so the returned
        // activity already has its views and has begun planning.
        return Robolectric.buildActivity(PathLineActivity.class, intent).setup().get();
    }

    static String text(PathLineActivity activity, int id) {
        // The cast fails with ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walkAndBikeRoutesAreAsLongAsTheWayBetweenThePoints() throws Exception {
        // one meridian, so the way is the straight line between the points
        PoiBean from = poi("天安门广场", 39.911086, 116.404126), to = poi("北", 39.931086, 116.404126);
        // The expected text rounds to whole metres and then shows kilometres with one decimal:
        // 0.02° of latitude is about 2224 m, which reads as 2.2公里.
        long metres = Math.round(DistanceUtil.getDistance(new LatLng(39.911086, 116.404126), new LatLng(39.931086, 116.404126)));
        String expected = String.format("%.1f", metres / 1000.0) + "公里";

        PathLineActivity activity = plan(from, to, 2);
        // no action bar over the layout's own title bar with the start field
        assertNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.etAddress1).isShown());
        // tvDistance stays empty until the route result has reached the screen.
        waitFor(() -> !text(activity, R.id.tvDistance).isEmpty());
        assertEquals(expected, text(activity, R.id.tvDistance));
        // The walking duration is kept because the bike result is detected only by the duration
        // changing, while the distance stays the same.
        String walking = text(activity, R.id.tvDuration);

        activity.findViewById(R.id.bikeTab).performClick();
        // Both modes follow the same straight line, so a change in distance could not show that
        // the bike plan has arrived.
        waitFor(() -> !text(activity, R.id.tvDuration).equals(walking));
        assertEquals(expected, text(activity, R.id.tvDistance));
        assertNotEquals(walking, text(activity, R.id.tvDuration));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.simpleRouteLayout).getVisibility());
    }

    @Test
    public void carPlanShowsItsRoutesAndKeepsTheOneSelected() throws Exception {
        PathLineActivity activity = plan(poi("天安门广场", 39.911086, 116.404126), poi("颐和园", 40.005784, 116.281461), 0);
        // The first route tab becoming selected marks that the car plan finished and a default
        // route was chosen.
        waitFor(() -> activity.findViewById(R.id.route_0).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.routeTabsLayout).getVisibility());
        // A visible third tab means the plan returned at least three routes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.route_2).getVisibility());

        activity.findViewById(R.id.route_1).performClick();
        assertTrue(activity.findViewById(R.id.route_1).isSelected());
        assertEquals(false, activity.findViewById(R.id.route_0).isSelected());
        // Clicking a tab also passes the choice to the navigation SDK's route plan manager, and
        // that manager reads back id 1 here.
        assertEquals(1, BaiduNaviManagerFactory.getRoutePlanManager().getSelectRouteId());
    }

    @Test
    public void navigatingLoggedOutAsksToLogIn() throws Exception {
        PathLineActivity activity = plan(poi("天安门广场", 39.911086, 116.404126), poi("颐和园", 40.005784, 116.281461), 0);
        waitFor(() -> activity.findViewById(R.id.route_0).isSelected());
        activity.findViewById(R.id.btnNavigate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // Logged out, the click opens only the login dialog and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnpaidUserNavigatesOnlyTheFreeTimes() throws Exception {
        backend.signIn("13800000020", "secret");
        PathLineActivity activity = plan(poi("天安门广场", 39.911086, 116.404126), poi("颐和园", 40.005784, 116.281461), 0);
        waitFor(() -> activity.findViewById(R.id.route_0).isSelected());
        for (int i = 0; i < 3; i++) { // free_trials in stubs/backend/data/config.json
            activity.findViewById(R.id.btnNavigate).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            assertEquals(DriverNavigationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.btnNavigate).performClick();
        // Once the free uses run out, the click shows a ProgressTipDialog and starts no
        // navigation.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressTipDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void walkGuidanceFollowsThePositionToTheEnd() throws Exception {
        backend.signIn("13800000031", "secret");
        PathLineActivity activity = plan(poi("天安门广场", 39.911086, 116.404126), poi("北", 39.931086, 116.404126), 2);
        waitFor(() -> !text(activity, R.id.tvDistance).isEmpty());
        activity.findViewById(R.id.btnNavigate).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        WalkNavigationActivity walk = Robolectric.buildActivity(WalkNavigationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The guidance text is the first child of the walk screen's content root.
        TextView guidance = (TextView) ((ViewGroup) walk.findViewById(android.R.id.content)).getChildAt(0);
        String atStart = guidance.getText().toString();
        assertTrue(atStart, atStart.startsWith("从起点向北步行"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.931086);
        fix.setLongitude(116.404126);
        // The last known GPS location is set to the end point, so the next position the walk
        // screen reads is the destination.
        shadowOf((LocationManager) walk.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Advancing the looper clock by one second runs position updates scheduled within that
        // second, and the text then reports arrival with 0 m left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已到达终点，导航结束\n剩余0米", guidance.getText().toString());
    }
}
