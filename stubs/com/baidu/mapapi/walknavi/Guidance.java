// Not an SDK class: the guidance that WalkNavigateHelper, BikeNavigateHelper and the drive navigation
// stand-in extend. It plans through Routing (answering on the main thread), follows the device's
// position (LocationClient, every second) along the route, shows the current instruction with the
// distance left, and speaks each new instruction through WNTTSManager (report's default).
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.tts.WNTTSManager;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;
import java.util.function.Consumer;

public abstract class Guidance {
    /** Distance in metres at which a step's end counts as reached. */
    private static final double REACHED = 20;
    private final String verb;
    private final double speed;
    private RouteLine route;
    private int step;
    private TextView view;
    private LocationClient client;
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLatitude() != Double.MIN_VALUE) {
                follow(location);
            }
        }
    };

    protected Guidance(String verb, double speed) {
        this.verb = verb;
        this.speed = speed;
    }

    /** Plans from start to end; fails when a node is missing (missing is true) or both are the same point. */
    protected void plan(LatLng start, LatLng end, Runnable success, Consumer<Boolean> fail) {
        route = start == null || end == null ? null : Routing.plan(new RouteLine(), start, end, 0, verb, speed);
        boolean planned = route != null && !route.getAllStep().isEmpty();
        if (!planned) {
            route = null;
        }
        post(() -> {
            if (planned) {
                success.run();
            } else {
                fail.accept(start == null || end == null);
            }
        });
    }

    public View onCreate(Activity activity) {
        view = new TextView(activity);
        view.setTextSize(20);
        return view;
    }

    protected boolean start(Activity activity) {
        return guide(activity, route);
    }

    /** Guides along the line from its start; false without a line. */
    protected boolean guide(Context context, RouteLine line) {
        route = line;
        if (route == null) {
            return false;
        }
        step = 0;
        show(route.getStarting().getLocation(), true);
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setScanSpan(1000);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        client.start();
        return true;
    }

    protected void follow(BDLocation location) {
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        List<RouteStep> steps = route.getAllStep();
        int before = step;
        for (int i = steps.size() - 1; i >= step; i--) {
            if (DistanceUtil.getDistance(position, end(steps.get(i))) <= REACHED) {
                step = i + 1;
                break;
            }
        }
        show(position, step != before);
        if (step == steps.size()) {
            client.stop();
        }
    }

    private void show(LatLng position, boolean speak) {
        List<RouteStep> steps = route.getAllStep();
        double next = 0;
        double left = 0;
        if (step < steps.size()) {
            next = DistanceUtil.getDistance(position, end(steps.get(step)));
            left = next;
            for (int i = step + 1; i < steps.size(); i++) {
                left += steps.get(i).getDistance();
            }
        }
        report(steps, step, (int) Math.round(next), (int) Math.round(left), (int) Math.round(left / speed), speak);
    }

    /**
     * Tells of the position on the route: the step it is on (steps.size() once arrived), the metres to
     * that step's end and to the route's end, the seconds left, and whether the step is new.
     */
    protected void report(List<RouteStep> steps, int step, int next, int left, int time, boolean changed) {
        String text = instruction(steps, step);
        if (view != null) {
            view.setText(text + "\n剩余" + left + "米");
        }
        if (changed) {
            WNTTSManager.getInstance().playTTSText(text, 1);
        }
    }

    /** The step's instruction, or the arrival once every step is done. */
    protected static String instruction(List<RouteStep> steps, int step) {
        return step < steps.size() ? steps.get(step).getInstructions() : "已到达终点，导航结束";
    }

    private static LatLng end(RouteStep step) {
        return step.getWayPoints().get(step.getWayPoints().size() - 1);
    }

    public void resume() {
        if (client != null && step < route.getAllStep().size()) {
            client.start();
        }
    }

    public void pause() {
        if (client != null) {
            client.stop();
        }
    }

    public void quit() {
        pause();
        client = null;
        view = null;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
