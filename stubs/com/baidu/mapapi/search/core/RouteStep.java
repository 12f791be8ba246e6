// Stand-in for the Baidu search SDK's RouteStep: one leg of a route with its instruction.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteStep {
    private final String instructions;
    private final List<LatLng> wayPoints;
    private final int distance;
    private final int duration;
    private final int direction;
    private final int turn;

    public RouteStep(String instructions, List<LatLng> wayPoints, int distance, int duration, int direction, int turn) {
        this.instructions = instructions;
        this.wayPoints = wayPoints;
        this.distance = distance;
        this.duration = duration;
        this.direction = direction;
        this.turn = turn;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    /** Compass bearing of the leg in degrees, 0 = north. */
    public int getDirection() {
        return direction;
    }

    /** Turn taken onto this leg: 0 none (the start), -1 left, 1 right. */
    public int getTurn() {
        return turn;
    }
}
