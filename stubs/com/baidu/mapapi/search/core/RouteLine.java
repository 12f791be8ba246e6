// Stand-in for the Baidu search SDK's RouteLine: a route's steps, length and time.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteLine {
    private RouteNode starting, terminal;
    private List<RouteStep> steps;
    private int distance, duration;

    public void setRoute(LatLng from, LatLng to, List<RouteStep> steps) {
        this.starting = new RouteNode(from);
        this.terminal = new RouteNode(to);
        this.steps = steps;
        for (RouteStep step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<RouteStep> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    /** All points of the route, start to end. */
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(starting.getLocation());
        for (RouteStep step : steps) {
            points.addAll(step.getWayPoints().subList(1, step.getWayPoints().size()));
        }
        return points;
    }
}
