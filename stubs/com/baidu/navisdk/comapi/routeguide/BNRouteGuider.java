// Stands in for the navigation engine's route guider: no guidance engine runs here, so it keeps what it
// is told (J mode, browse state, rotate mode, demo speed, HD screen mode, pause, the lane map's screen
// state and the distance and time driven that drive guidance sets) and answers the engine's queries from
// that: no lane, no route info, no accumulated distance.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

import com.baidu.navisdk.ui.routeguide.model.LaneLineItem;

public final class BNRouteGuider {
    private static final BNRouteGuider INSTANCE = new BNRouteGuider();
    private boolean jMode;
    private boolean virtualHumanMode;
    private boolean browseStatus;
    private boolean paused;
    private int rotateMode;
    private int routeDemoSpeed;
    private int hdLaneMapScreenMode;
    private final LaneLineItem laneInfo = new LaneLineItem();

    public static BNRouteGuider getInstance() {
        return INSTANCE;
    }

    public void setJMode(boolean jMode, boolean virtualHumanMode, int jStyle, String jCall) {
        this.jMode = jMode;
        this.virtualHumanMode = virtualHumanMode;
    }

    public boolean isJMode() { return jMode; }

    public void setBrowseStatus(boolean browse) { browseStatus = browse; }
    public boolean isBrowseStatus() { return browseStatus; }

    public void pauseRouteGuide() { paused = true; }
    public void resumeRouteGuide() { paused = false; }
    public boolean isPaused() { return paused; }

    public void setRotateMode(int mode) { rotateMode = mode; }
    public void setRouteDemoSpeed(int speed) { routeDemoSpeed = speed; }
    public int getRouteDemoSpeed() { return routeDemoSpeed; }
    public void setHdLaneMapScreenMode(int mode) { hdLaneMapScreenMode = mode; }

    /** Distance travelled along the route, in metres: no car moves here. */
    public int getAddDist() { return 0; }

    public int GetCarRotateAngle() { return 0; }

    public int getACEABTag() { return 0; }

    public boolean isCrossRoadGreenWave() { return false; }

    /** Fills the bundle with the car's screen position; false: no engine has one. */
    public boolean getVehicleInfo(Bundle out) { return false; }

    public boolean getRouteInfoInUniform(int type, Bundle out) { return false; }

    public boolean getRouteInfoInUniform(int type, int sub, Bundle out) { return false; }

    private long drivenDistance;
    private long drivenTime;

    /** What drive guidance has driven so far: metres along the route and seconds since it started. */
    public void setRouteDrivingInfo(long distance, long time) {
        drivenDistance = distance;
        drivenTime = time;
    }

    public boolean getRouteDrivingInfo(Bundle out) {
        out.putLong("distance", drivenDistance);
        out.putLong("time", drivenTime);
        return true;
    }

    private int hdScreenState;

    /** The lane map's screen state while a route is guided (2: the lane map), 0 without guidance. */
    public void setHdScreenState(int state) { hdScreenState = state; }

    public boolean getHdMapData(Bundle out) {
        out.putInt("screenState", hdScreenState);
        return hdScreenState != 0;
    }

    public boolean getHdLaneDataInfo(Bundle out) { return false; }

    /** The coming junction's lanes: none without an engine. */
    public LaneLineItem getLaneInfo() { return laneInfo; }
}
