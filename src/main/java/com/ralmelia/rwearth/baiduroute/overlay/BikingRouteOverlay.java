/*
 * Turns a biking route into map overlay options: a marker at the start, one at the end, and a
 * single polyline through the way points of all steps in order. setData must be called first;
 * until then getOverlayOptions answers null. The click handlers answer true only for items held in
 * the inherited overlays collection.
 */
package com.ralmelia.rwearth.baiduroute.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.BikingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a biking route: start and end markers and one line through every step's points.
 */
public class BikingRouteOverlay extends RouteOverlay {
    private BikingRouteLine routeLine;

    public BikingRouteOverlay(BaiduMap map) {
        super(map);
    }

    public void setData(BikingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        if (routeLine == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        options.add(new MarkerOptions().position(routeLine.getStarting().getLocation()).icon(getStartIcon()));
        options.add(new MarkerOptions().position(routeLine.getTerminal().getLocation()).icon(getEndIcon()));
        List<LatLng> points = new ArrayList<>();
        // Points are joined step after step with nothing removed, e.g. steps of 3 and 4 points
        // give one 7-point line even when a shared corner repeats.
        for (RouteStep step : routeLine.getAllStep()) {
            points.addAll(step.getWayPoints());
        }
        // A line needs at least two points, so a shorter route gets only the two markers.
        if (points.size() > 1) {
            options.add(new PolylineOptions().points(points).width(10).color(getLineColor()));
        }
        return options;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker);
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return overlays.contains(polyline);
    }
}
