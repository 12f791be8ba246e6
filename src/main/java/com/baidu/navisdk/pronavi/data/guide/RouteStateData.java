/*
 * Keeps the route-guidance flags: car-logo free, pre-yaw, yaw, fake yaw and recalculation failure.
 * Each flag has a setter and a getter, and reset clears them all. The car-logo getter is the only
 * one that does not simply return its field, because it also checks the global
 * PronaviConfig.naviMode.
 */
package com.baidu.navisdk.pronavi.data.guide;

import com.baidu.navisdk.module.pronavi.PronaviConfig;

/**
 * 导航路线状态数据
 */
public final class  RouteStateData {

    private boolean carLogoFree;

    // 预偏航
    private boolean preYawing;

    // 偏航中
    private boolean yawing;

    // 伪偏航状态
    private boolean fakeYawing;

    // 异常：重算失败
    private boolean calcRouteFail;

    public final boolean isCalcRouteFail() {
        return calcRouteFail;
    }

    public final void setCarLogoFree(boolean free) {
        carLogoFree = free;
    }

    public final boolean isFakeYawing() {
        return fakeYawing;
    }

    public final boolean isPreYawing() {
        return preYawing;
    }

    public final boolean isYawing() {
        return yawing;
    }

    public final void reset() {
        carLogoFree = false;
        preYawing = false;
        yawing = false;
        fakeYawing = false;
        calcRouteFail = false;
    }

    @Override
    public String toString() {
        // The car-logo value is read through isCarLogoFree() and not from the field. The printed
        // value therefore already includes the naviMode override.
        return "RGRouteStateData(isCarLogoFree=" + isCarLogoFree() + ", isPreYawing=" + preYawing + ", isYawing=" + yawing + ", isFakeYawing=" + fakeYawing + ", isCalcRouteFail=" + calcRouteFail + ")";
    }

    public final void setCalcRouteFail(boolean fail) {
        calcRouteFail = fail;
    }

    public final boolean isCarLogoFree() {
        // When naviMode equals 2 this returns false whatever was stored through setCarLogoFree.
        // The stored flag is left unchanged, so it applies again once naviMode is some other
        // value.
        if (PronaviConfig.naviMode == 2) {
            return false;
        }
        return carLogoFree;
    }

    public final void setFakeYawing(boolean yawing) {
        fakeYawing = yawing;
    }

    public final void setPreYawing(boolean yawing) {
        preYawing = yawing;
    }

    public final void setYawing(boolean yawing) {
        this.yawing = yawing;
    }
}
