// Stands in for the navigation SDK's lane-line data: the lanes of the coming junction as the guidance
// reports them (count, items, show/updated flags, position) and the lane icons resolved for them.
package com.baidu.navisdk.ui.routeguide.model;

import java.util.ArrayList;

public class LaneLineItem {
    private boolean updated;
    private boolean laneShow;
    private int distance;
    private int laneCount;
    private int type;
    private int id;
    private double x;
    private double y;
    private int aceUpdate;
    private int driveHabit;
    private RGLineItem[] lineItems = new RGLineItem[0];
    private RGLineItem[] rawLineItems = new RGLineItem[0];
    private final ArrayList<Integer> iconIds = new ArrayList<>();
    private final ArrayList<Integer> iconIdsWithB = new ArrayList<>();

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public boolean isLaneShow() {
        return laneShow;
    }

    public void setLaneShow(boolean laneShow) {
        this.laneShow = laneShow;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getLaneCount() {
        return laneCount;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public int getAceUpdate() {
        return aceUpdate;
    }

    public int getDriveHabit() {
        return driveHabit;
    }

    public RGLineItem[] getLineItems() {
        return lineItems;
    }

    public void setLineItems(RGLineItem[] lineItems) {
        this.lineItems = lineItems;
    }

    public void setRawLineItems(RGLineItem[] rawLineItems) {
        this.rawLineItems = rawLineItems;
    }

    public ArrayList<Integer> getIconIds() {
        return iconIds;
    }

    public ArrayList<Integer> getIconIdsWithB() {
        return iconIdsWithB;
    }
}
