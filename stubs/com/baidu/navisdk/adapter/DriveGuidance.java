// Not an SDK class: the navigation engine's stand-in for drive guidance. It follows the device's position
// along the route that route planning selected (Guidance, at the driving speed) and posts to the
// route-guide page what the engine would: the last fix (LocationManager), the lane map's screen state
// (4483), the next turn with its distance and the roads (4100, 4108), the distance and time left (4107),
// the speed (the speed service's api 500001) and the arrival (4098, arg1 6, and the ArriveDest state,
// guidance staying on until the page stops it); it starts the state machine in the user's map state and
// tells the route guider the distance and time driven; it speaks each new instruction through the app's
// outer TTS callback. A road is named by its heading, as no road network is had.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.walknavi.Guidance;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.logic.LocationManager;
import com.baidu.navisdk.vi.HandlerRegistry;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.List;

class DriveGuidance extends Guidance {
    private int length;
    private long started;

    DriveGuidance() {
        super("行驶", Routing.DRIVE);
    }

    boolean start(Context context, RouteLine line) {
        if (line == null) {
            return false;
        }
        RouteGuideFSM.getInstance().run(RouteGuideFSM.getInstance().getLastestMap2DOr3DStateFromLocal());
        RouteGuideManager.getInstance().setNavigating(true);
        BNRouteGuider.getInstance().setHdScreenState(2);
        length = line.getDistance();
        started = SystemClock.elapsedRealtime();
        HandlerRegistry.dispatch(4483, 0, 0, null);
        return guide(context, line);
    }

    void stop() {
        quit();
        RouteGuideManager.getInstance().setNavigating(false);
        BNRouteGuider.getInstance().setHdScreenState(0);
    }

    @Override
    protected void follow(BDLocation location) {
        LocationData fix = new LocationData();
        fix.point = new GeoPoint((int) (location.getLongitude() * 1e6), (int) (location.getLatitude() * 1e6));
        fix.state = 1;
        fix.speed = location.getSpeed();
        LocationManager.getInstance().setLastLocation(fix);
        UiContext page = RouteGuideManager.getInstance().getUiContext();
        if (page != null) {
            page.getApiCenter().target("BNSpeedService").find(500001).param("paramA", (double) location.getSpeed()).call();
        }
        super.follow(location);
    }

    @Override
    protected void report(List<RouteStep> steps, int step, int next, int left, int time, boolean changed) {
        RouteStep coming = step + 1 < steps.size() ? steps.get(step + 1) : null;
        Bundle guide = new Bundle();
        guide.putString("icon_name", coming == null ? "turn_front.png" : coming.getTurn() < 0 ? "turn_left.png" : "turn_right.png");
        guide.putString("road_name", coming == null ? "终点" : road(coming));
        guide.putInt("remain_dist", next);
        Bundle current = new Bundle();
        current.putString("road_name", road(steps.get(Math.min(step, steps.size() - 1))));
        guide.putString("cur_road_name", current.getString("road_name"));
        HandlerRegistry.dispatch(4100, 0, 0, guide);
        HandlerRegistry.dispatch(4108, 0, 0, current);
        HandlerRegistry.dispatch(4107, left, time, null);
        BNRouteGuider.getInstance().setRouteDrivingInfo(length - left, (SystemClock.elapsedRealtime() - started) / 1000);
        if (step == steps.size()) {
            HandlerRegistry.dispatch(4098, 6, 0, null);
            RouteGuideFSM.getInstance().run("ArriveDest");
        }
        IBNTTSManager.IBNOuterTTSPlayerCallback tts = BaiduNaviManagerFactory.getTTSManager().getOuterTTSPlayerCallback();
        if (changed && tts != null) {
            tts.playTTSText(instruction(steps, step), null, 1, null);
        }
    }

    private static String road(RouteStep step) {
        return Routing.heading(step.getDirection()) + "向道路";
    }
}
