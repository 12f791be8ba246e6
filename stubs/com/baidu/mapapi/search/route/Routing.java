// Not an SDK class: the stand-ins' routing, shared by RoutePlanSearch, the walk and bike navigation
// helpers and the navigation adapter. With no road network here, a route runs from start to end in
// one of three shapes: variant 0 goes north/south then east/west, 1 east/west then north/south,
// 2 straight. Lengths come from DistanceUtil, times from the mode's speed.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Routing {
    /** Speeds in metres per second. */
    public static final double WALK = 1.2, BIKE = 4.0, TRANSIT = 6.0, DRIVE = 10.0;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public static <L extends RouteLine> L plan(L line, LatLng from, LatLng to, int variant, String verb, double speed) {
        List<LatLng> corners = new ArrayList<>();
        LatLng corner = variant == 0 ? new LatLng(to.latitude, from.longitude) : new LatLng(from.latitude, to.longitude);
        for (LatLng point : variant == 2 ? Arrays.asList(from, to) : Arrays.asList(from, corner, to)) {
            if (corners.isEmpty() || Math.round(DistanceUtil.getDistance(corners.get(corners.size() - 1), point)) > 0) {
                corners.add(point);
            }
        }
        if (corners.size() > 1) {
            corners.set(corners.size() - 1, to);
        }
        List<RouteStep> steps = new ArrayList<>();
        int lastBearing = -1;
        for (int i = 1; i < corners.size(); i++) {
            LatLng a = corners.get(i - 1), b = corners.get(i);
            int metres = (int) Math.round(DistanceUtil.getDistance(a, b));
            int bearing = (int) Math.round(Math.toDegrees(Math.atan2((b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude)),
                    b.latitude - a.latitude)) + 360) % 360;
            int turn = lastBearing < 0 ? 0 : (bearing - lastBearing + 360) % 360 < 180 ? 1 : -1;
            String text = (turn == 0 ? "从起点" : turn < 0 ? "左转，" : "右转，") + "向" + heading(bearing)
                    + verb + metres + "米" + (i == corners.size() - 1 ? "，到达终点" : "");
            steps.add(new RouteStep(text, Arrays.asList(a, b), metres, (int) Math.round(metres / speed), bearing, turn));
            lastBearing = bearing;
        }
        line.setRoute(from, to, steps);
        return line;
    }

    /** The compass point of a bearing in degrees, e.g. "东北". */
    public static String heading(int bearing) {
        return DIRECTIONS[((bearing + 22) / 45) % 8];
    }
}
