// Stands in for the navigation SDK's speed state of the guidance page: the shown speed, the tunnel and
// dead-reckoning (VDR) speeds and modes, as the speed store sets them.
package com.baidu.navisdk.pronavi.data;

public class NaviSpeedState {
    private int speed;
    private int tunnelSpeed;
    private int vdrSpeed;
    private int vdrType;
    private boolean tunnelVdrMode;
    private boolean vdrState;

    public int getSpeed() { return speed; }
    public void setSpeed(int speed) { this.speed = speed; }
    public int getTunnelSpeed() { return tunnelSpeed; }
    public void setTunnelSpeed(int tunnelSpeed) { this.tunnelSpeed = tunnelSpeed; }
    public int getVdrSpeed() { return vdrSpeed; }
    public void setVdrSpeed(int vdrSpeed) { this.vdrSpeed = vdrSpeed; }
    public int getVdrType() { return vdrType; }
    public void setVdrType(int vdrType) { this.vdrType = vdrType; }
    public boolean isTunnelVdrMode() { return tunnelVdrMode; }
    public void setTunnelVdrMode(boolean on) { tunnelVdrMode = on; }
    public boolean isVdrState() { return vdrState; }
    public void setVdrState(boolean on) { vdrState = on; }

    /** The speed on screen: the VDR speed while in tunnel VDR mode, else the GPS speed. */
    public int getCurSpeed() { return tunnelVdrMode ? vdrSpeed : speed; }

    public boolean isGpsSpeed() { return !tunnelVdrMode; }

    public void reset() {
        speed = tunnelSpeed = vdrSpeed = vdrType = 0;
        tunnelVdrMode = vdrState = false;
    }

    private int speedLimit;
    private int superSpeedLimit;

    /** The road's speed limit; 0 or below is none. */
    public int getSpeedLimit() { return speedLimit; }
    public void setSpeedLimit(int limit) { speedLimit = limit; }
    public int getSuperSpeedLimit() { return superSpeedLimit; }

    /** The dead-reckoning (VDR) speed is the one shown: the tunnel VDR mode. */
    public boolean isVdrMode() { return tunnelVdrMode; }
}
