/*
 * Holds cruise speed readings: current speed, road limit, the speed pushed each second, a tunnel
 * estimation flag and whether to show the estimated speed. Setters and getters share these fields.
 * reset restores the defaults, where -1 marks the limit as having no data and showing the
 * estimated speed is on.
 */
package com.baidu.navisdk.speed.data;

public final class SpeedData {

    // Cruise 命令返回的速度（正常车速，隧道推算车速）
    private int curSpeed;

    // 道路限速，默认-1位默认值，没数据
    private int curLimitSpeed = -1;

    // cruise消息一秒推送的速度
    private int curVdrSpeed;

    // 是否隧道推算车速，默认false
    private boolean tunnelVdrMode;

    public final void setCurLimitSpeed(int curLimitSpeed) {
        this.curLimitSpeed = curLimitSpeed;
    }

    // 是否显示推算车速，默认true
    private boolean showSpeedByEngine = true;

    public final void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public final int getCurSpeed() {
        return curSpeed;
    }

    public final boolean isShowSpeedByEngine() {
        return showSpeedByEngine;
    }

    @Override
    public String toString() {
        return "CruiseSpeedData(curSpeed=" + curSpeed + ", curLimitSpeed=" + curLimitSpeed + ", curVdrSpeed=" + curVdrSpeed + ", isTunnelVdrMode=" + tunnelVdrMode + ", isShowSpeedByEngine=" + showSpeedByEngine + ')';
    }

    public final void setShowSpeedByEngine(boolean show) {
        showSpeedByEngine = show;
    }

    public final int getCurLimitSpeed() {
        return curLimitSpeed;
    }

    /**
     * These values match the field initializers, so a reset object behaves like a newly built one.
     */
    public final void reset() {
        curSpeed = 0;
        curLimitSpeed = -1;
        curVdrSpeed = 0;
        tunnelVdrMode = false;
        showSpeedByEngine = true;
    }

}
