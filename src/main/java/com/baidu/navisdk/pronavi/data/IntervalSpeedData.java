/*
 * Holds one snapshot of camera-monitored section data (limit speed, total and remaining distance,
 * average speed) and the current vehicle speed as plain mutable ints that callers fill through
 * setters. isCameraValid derives validity from two of those fields, and reset returns every field
 * to zero, which also makes the record invalid until new values are set.
 */
package com.baidu.navisdk.pronavi.data;

/**
 * 电子眼路况和实时速度的
 */
public final class  IntervalSpeedData {

    // 当前限速
    private int cameraLimitSpeed;

    // 摄像头总距离
    private int cameraTotalDist;

    // 摄像头剩余距离
    private int cameraRemainDist;

    // 摄像头平均速度
    private int cameraAverageSpeed;

    // 实时车速度
    private int curSpeed;

    /**
     * 是否电子眼有效
     * @return TRUE：有效， FALSE：无
     */
    public final boolean isCameraValid() {
        // Both the limit and the total distance must be positive. For example, limit 80 with total
        // distance 0 gives false, and so does a total of 1200 with limit 0; the remaining and
        // average values play no part in this check.
        return cameraLimitSpeed > 0 && cameraTotalDist > 0;
    }

    public final void setCameraAverageSpeed(int speed) {
        cameraAverageSpeed = speed;
    }

    public final void setCameraLimitSpeed(int speed) {
        cameraLimitSpeed = speed;
    }

    public final int getCameraLimitSpeed() {
        return cameraLimitSpeed;
    }

    public final void setCameraTotalDist(int distance) {
        cameraTotalDist = distance;
    }

    public final void setCurSpeed(int speed) {
        curSpeed = speed;
    }

    @Override
    public String toString() {
        return "RGIntervalSpeedData(cameraLimitSpeed=" + cameraLimitSpeed + ", cameraTotalDist=" + cameraTotalDist + ", cameraRemainDist=" + cameraRemainDist + ", cameraAverageSpeed=" + cameraAverageSpeed + ", curSpeed=" + curSpeed + ")";
    }

    /**
     * After this call isCameraValid returns false, because the limit and the total distance are
     * both 0.
     */
    public final void reset() {
        cameraLimitSpeed = 0;
        cameraRemainDist = 0;
        cameraTotalDist = 0;
        cameraAverageSpeed = 0;
        curSpeed = 0;
    }

    public final int getCameraAverageSpeed() {
        return this.cameraAverageSpeed;
    }

    public final void setCameraRemainDist(int distance) {
        this.cameraRemainDist = distance;
    }

    public final int getCameraRemainDist() {
        return cameraRemainDist;
    }

}
