/*
 * Holds the figures for a camera-measured speed interval: the limit, total and remaining distance,
 * average speed, current speed and the average at the interval start. Callers fill it field by
 * field through the setters, print it with toString, clear it with reset, and check with isValid
 * whether it can be used.
 */
package com.baidu.navisdk.speed.data;

/**
 * 电子眼间距计算速度
 */
public final class IntervalSpeedData {

    // 电子眼限速
    private int cameraLimitSpeed;

    // 电子眼总距离
    private int cameraTotalDist;

    // 电子眼剩余距离
    private int cameraRemainDist;

    //电子眼平均速度
    private int cameraAverageSpeed;

    // 电子眼区间实时车速
    private int curSpeed;

    // 区间开始时的平均速度
    private int initAverageSpeed;

    public final void setCameraRemainDist(final int cameraRemainDist) {
        this.cameraRemainDist = cameraRemainDist;
    }

    public final void setCameraAverageSpeed(final int cameraAverageSpeed) {
        this.cameraAverageSpeed = cameraAverageSpeed;
    }

    public final void setCameraLimitSpeed(final int cameraLimitSpeed) {
        this.cameraLimitSpeed = cameraLimitSpeed;
    }

    public final void setCameraTotalDist(final int cameraTotalDist) {
        this.cameraTotalDist = cameraTotalDist;
    }

    public final void setCurSpeed(final int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public final void setInitAverageSpeed(final int initAverageSpeed) {
        this.initAverageSpeed = initAverageSpeed;
    }

    @Override
    public String toString() {
        return "CommonIntervalSpeedData(cameraLimitSpeed=" + cameraLimitSpeed + ", cameraTotalDist=" + cameraTotalDist + ", cameraRemainDist=" + cameraRemainDist + ", cameraAverageSpeed=" + cameraAverageSpeed + ", curSpeed=" + curSpeed + ')';
    }

    /**
     * Zeroes every field, so isValid returns false until a limit and a total distance are set
     * again.
     */
    public final void reset() {
        cameraLimitSpeed = 0;
        cameraRemainDist = 0;
        cameraTotalDist = 0;
        cameraAverageSpeed = 0;
        curSpeed = 0;
        initAverageSpeed = 0;
    }

    /**
     * Both must be positive: limit 80 with total distance 0 is invalid, and so is the state reset
     * leaves.
     */
    public final boolean isValid() {
        return (cameraLimitSpeed > 0) && (cameraTotalDist > 0);
    }

}
